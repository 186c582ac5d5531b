/*
 * Declares the data binding type for the fragment_ab_test_on_boarding_slide3_reload layout,
 * exposing its views and the bindings of two included layouts as public final fields. Its static
 * inflate and bind methods build no views themselves. They pass the layout id and a binding
 * component to the ViewDataBinding helpers, which create the concrete subclass for that layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
 * every path ends in one of the deprecated methods.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class FragmentAbTestOnBoardingSlide3ReloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlAdsContainer;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Holds the binding object of an included layout rather than a View; the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingNativeOnBoardingBinding icShimmerLoading;

  @NonNull
  public final LayoutNativeLoadingOnBoardingMetaBinding icShimmerLoadingMeta;

  @NonNull
  public final LinearLayout llPagination;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final View viewDotSlide1;

  @NonNull
  public final View viewDotSlide2;

  @NonNull
  public final View viewDotSlide3;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentAbTestOnBoardingSlide3ReloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlAdsContainer, FrameLayout frAds,
      LayoutLoadingNativeOnBoardingBinding icShimmerLoading,
      LayoutNativeLoadingOnBoardingMetaBinding icShimmerLoadingMeta, LinearLayout llPagination,
      TextView tvDescription, TextView tvTitle, TextView txtAction, View viewDotSlide1,
      View viewDotSlide2, View viewDotSlide3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlAdsContainer = ctlAdsContainer;
    this.frAds = frAds;
    this.icShimmerLoading = icShimmerLoading;
    this.icShimmerLoadingMeta = icShimmerLoadingMeta;
    this.llPagination = llPagination;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtAction = txtAction;
    this.viewDotSlide1 = viewDotSlide1;
    this.viewDotSlide2 = viewDotSlide2;
    this.viewDotSlide3 = viewDotSlide3;
  }

  @NonNull
  public static FragmentAbTestOnBoardingSlide3ReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbTestOnBoardingSlide3ReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentAbTestOnBoardingSlide3ReloadBinding>inflateInternal(inflater, R.layout.fragment_ab_test_on_boarding_slide3_reload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbTestOnBoardingSlide3ReloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbTestOnBoardingSlide3ReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<FragmentAbTestOnBoardingSlide3ReloadBinding>inflateInternal(inflater, R.layout.fragment_ab_test_on_boarding_slide3_reload, null, false, component);
  }

  @NonNull
  public static FragmentAbTestOnBoardingSlide3ReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbTestOnBoardingSlide3ReloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view by layout id, and the
    // cast assumes the view was inflated from this layout.
    return (FragmentAbTestOnBoardingSlide3ReloadBinding)bind(component, view, R.layout.fragment_ab_test_on_boarding_slide3_reload);
  }
}
