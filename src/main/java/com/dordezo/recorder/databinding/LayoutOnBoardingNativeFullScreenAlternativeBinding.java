/*
 * Declares the abstract data-binding type for layout_on_boarding_native_full_screen_alternative,
 * with final references to its views that a concrete subclass supplies through the protected
 * constructor. Every factory funnels into either ViewDataBinding.inflateInternal or the inherited
 * bind with this layout's id. The data-binding runtime then creates the instance, and the result
 * is typed as this class. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent()
 * as the binding component.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class LayoutOnBoardingNativeFullScreenAlternativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlAdsContainer;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Unlike the other fields this may be null: the subclass wraps the included view in its own
   * binding only when that view exists.
   */
  @Nullable
  public final LayoutLoadingNativeOnBoardingBinding icShimmerLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAction;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding along with the component and root.
   */
  protected LayoutOnBoardingNativeFullScreenAlternativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlAdsContainer, FrameLayout frAds,
      LayoutLoadingNativeOnBoardingBinding icShimmerLoading, TextView tvDescription,
      TextView tvTitle, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlAdsContainer = ctlAdsContainer;
    this.frAds = frAds;
    this.icShimmerLoading = icShimmerLoading;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtAction = txtAction;
  }

  @NonNull
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one; it may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding the runtime creates
    // for it, cast to this type by the type argument.
    return ViewDataBinding.<LayoutOnBoardingNativeFullScreenAlternativeBinding>inflateInternal(inflater, R.layout.layout_on_boarding_native_full_screen_alternative, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root with no attaching leaves the inflated root standalone, so its layout_* attributes
    // are not resolved until it is added to a container.
    return ViewDataBinding.<LayoutOnBoardingNativeFullScreenAlternativeBinding>inflateInternal(inflater, R.layout.layout_on_boarding_native_full_screen_alternative, null, false, component);
  }

  @NonNull
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnBoardingNativeFullScreenAlternativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id; the cast assumes the runtime's
    // mapper returns this type for that layout.
    return (LayoutOnBoardingNativeFullScreenAlternativeBinding)bind(component, view, R.layout.layout_on_boarding_native_full_screen_alternative);
  }
}
