/*
 * Abstract binding for the main layout, exposing frAds, llAds, viewpagerHome and the included
 * header binding as non-null final fields. The subclass fills them from its slot array. The static
 * methods route inflation and binding through ViewDataBinding with R.layout.activity_main.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.widget.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  /**
   * This field holds the include's own binding, not a view. The subclass registers it as a child,
   * so its changes and bindings propagate through the parent.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final CustomViewPager viewpagerHome;

  /**
   * Assigns the fields in parameter order. The subclass casts each slot before this call, so a
   * view of the wrong type fails there.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frAds, LayoutHeaderBinding header, LinearLayout llAds, CustomViewPager viewpagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.header = header;
    this.llAds = llAds;
    this.viewpagerHome = viewpagerHome;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers using R.layout.activity_main and casts
    // the result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
