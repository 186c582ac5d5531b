/*
 * Gives typed access to the activity_select_language layout: a back image, a continue TextView, a
 * RecyclerView and two views for an ads area. The inflate overloads go through inflateInternal and
 * the bind overloads through the inherited bind, all with R.layout.activity_select_language.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and fields are fixed
 * once the constructor finishes.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final RecyclerView rvSelectLanguage;

  @NonNull
  public final TextView txtContinue;

  /**
   * The subclass passes 0 local fields and must give the views in this exact order: FrameLayout,
   * ImageView, LinearLayout, RecyclerView, TextView.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frAds, ImageView imgBack, LinearLayout llAds, RecyclerView rvSelectLanguage, TextView txtContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.llAds = llAds;
    this.rvSelectLanguage = rvSelectLanguage;
    this.txtContinue = txtContinue;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the component handed to inflateInternal.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the top view's XML layout parameters are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  /**
   * Wraps an existing root of activity_select_language using the default component.
   */
  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind's result is cast to this type, so the view must come from this layout.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
