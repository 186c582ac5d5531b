/*
 * Gives typed access to the first onboarding layout's txtAction, frAds and two included-layout
 * bindings, and offers the inflate and bind entry points for it. The two included-layout fields
 * are bindings, so their inner views are reached through them rather than through this class. Each
 * factory method resolves to R.layout.fragment_on_boarding_slide1_reload, and overloads without a
 * component argument pass DataBindingUtil's default component. The concrete class chosen from the
 * root's tag fills the fields through the protected constructor.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.fragment_on_boarding_slide1_reload, the first onboarding page.
 */
public abstract class FragmentOnBoardingSlide1ReloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  /**
   * The subclass builds this from the included layout's root view using that layout's own bind.
   */
  @NonNull
  public final LayoutLoadingNativeOnBoardingBinding icShimmerLoading;

  /**
   * Same shape as icShimmerLoading but for a second included layout, with its own binding class
   * LayoutNativeLoadingOnBoardingMetaBinding.
   */
  @NonNull
  public final LayoutNativeLoadingOnBoardingMetaBinding icShimmerLoadingMeta;

  @NonNull
  public final TextView txtAction;

  protected FragmentOnBoardingSlide1ReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      LayoutLoadingNativeOnBoardingBinding icShimmerLoading,
      LayoutNativeLoadingOnBoardingMetaBinding icShimmerLoadingMeta,
      TextView txtAction) {
    // The base class stores the component and root first; after that, the four final fields are
    // set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.icShimmerLoading = icShimmerLoading;
    this.icShimmerLoadingMeta = icShimmerLoadingMeta;
    this.txtAction = txtAction;
  }

  @NonNull
  public static FragmentOnBoardingSlide1ReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingSlide1ReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingSlide1ReloadBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_slide1_reload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingSlide1ReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingSlide1ReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingSlide1ReloadBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_slide1_reload, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingSlide1ReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingSlide1ReloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already on view; otherwise the view's layout tag must name this layout
    // for the lookup and cast to succeed.
    return (FragmentOnBoardingSlide1ReloadBinding)bind(component, view, R.layout.fragment_on_boarding_slide1_reload);
  }
}
