/*
 * Declares the fields and factory methods for this layout, where two of the three fields are
 * bindings of included layouts rather than plain views. icShimmerLoading and layoutAlternative
 * reach the views inside their includes, while frAds is an ordinary FrameLayout. All inflate and
 * bind overloads resolve to R.layout.fragment_on_boarding_native_full_screen, and those without a
 * component argument use DataBindingUtil's default component.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.fragment_on_boarding_native_full_screen, the full-screen native ad page.
 */
public abstract class FragmentOnBoardingNativeFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  /**
   * Wraps an included layout's root view. The subclass builds it with the included class's own
   * bind, so its fields reach the included views.
   */
  @NonNull
  public final LayoutLoadingNativeOnBoardingBinding icShimmerLoading;

  /**
   * A nested binding created while the tree is mapped. The concrete subclass registers it as a
   * contained binding so its rebinds follow this one.
   */
  @NonNull
  public final LayoutOnBoardingNativeFullScreenAlternativeBinding layoutAlternative;

  protected FragmentOnBoardingNativeFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      LayoutLoadingNativeOnBoardingBinding icShimmerLoading,
      LayoutOnBoardingNativeFullScreenAlternativeBinding layoutAlternative) {
    // The subclass passes 1 here, giving one observed slot, which the included layoutAlternative
    // binding occupies.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.icShimmerLoading = icShimmerLoading;
    this.layoutAlternative = layoutAlternative;
  }

  @NonNull
  public static FragmentOnBoardingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingNativeFullScreenBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_native_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentOnBoardingNativeFullScreenBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_native_full_screen, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingNativeFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingNativeFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise the view must be the
    // root of this layout.
    return (FragmentOnBoardingNativeFullScreenBinding)bind(component, view, R.layout.fragment_on_boarding_native_full_screen);
  }
}
