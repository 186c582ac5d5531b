/*
 * Abstract binding for the onboarding reload layout, exposing a pagination container, an action
 * text, three plain dot views and the custom view pager. It observes no fields. The static methods
 * funnel inflation and binding into ViewDataBinding with R.layout.activity_on_boarding_reload, so
 * the mappers yield the concrete subclass.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.widget.CustomViewPager;

public abstract class ActivityOnBoardingReloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlPagination;

  @NonNull
  public final TextView tvAction;

  /**
   * Typed only as View, so callers get no widget-specific API on the dots.
   */
  @NonNull
  public final View viewDotSlide1;

  @NonNull
  public final View viewDotSlide2;

  @NonNull
  public final View viewDotSlide3;

  @NonNull
  public final CustomViewPager vpSlideOnBoarding;

  /**
   * The constructor order is alphabetical by field name: the subclass passes slot 2
   * (ctlPagination) first and slot 1 (vpSlideOnBoarding) last.
   */
  protected ActivityOnBoardingReloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlPagination, TextView tvAction, View viewDotSlide1, View viewDotSlide2, View viewDotSlide3, CustomViewPager vpSlideOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPagination = ctlPagination;
    this.tvAction = tvAction;
    this.viewDotSlide1 = viewDotSlide1;
    this.viewDotSlide2 = viewDotSlide2;
    this.viewDotSlide3 = viewDotSlide3;
    this.vpSlideOnBoarding = vpSlideOnBoarding;
  }

  @NonNull
  public static ActivityOnBoardingReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityOnBoardingReloadBinding>inflateInternal(inflater, R.layout.activity_on_boarding_reload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so adding the root is left to the caller.
    return ViewDataBinding.<ActivityOnBoardingReloadBinding>inflateInternal(inflater, R.layout.activity_on_boarding_reload, null, false, component);
  }

  public static ActivityOnBoardingReloadBinding bind(@NonNull View view) {
    // For a view inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingReloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Mapper lookup by layout id; the cast assumes the mapper returns this layout's binding.
    return (ActivityOnBoardingReloadBinding)bind(component, view, R.layout.activity_on_boarding_reload);
  }
}
