/*
 * Static entry points for binding shimmer_layout_small_native_1. Each overload without a component
 * argument resolves DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin passes the layout id to ViewDataBinding.inflateInternal or bind. The constructor
 * receives no views, only the component, root and local field count, so the type exposes nothing
 * beyond its root.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.shimmer_layout_small_native_1, a loading placeholder with no bound views.
 */
public abstract class ShimmerLayoutSmallNative1Binding extends ViewDataBinding {
  protected ShimmerLayoutSmallNative1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerLayoutSmallNative1Binding>inflateInternal(inflater, R.layout.shimmer_layout_small_native_1, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutSmallNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and attachToRoot false, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ShimmerLayoutSmallNative1Binding>inflateInternal(inflater, R.layout.shimmer_layout_small_native_1, null, false, component);
  }

  @NonNull
  public static ShimmerLayoutSmallNative1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutSmallNative1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind works from the layout id, so view must be the root inflated from
    // shimmer_layout_small_native_1 for this cast to hold.
    return (ShimmerLayoutSmallNative1Binding)bind(component, view, R.layout.shimmer_layout_small_native_1);
  }
}
