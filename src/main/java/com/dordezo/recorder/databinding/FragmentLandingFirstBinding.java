/*
 * Declares the data binding type for fragment_landing_first, whose fields expose a
 * LottieAnimationView, an ImageView, a FrameLayout, a LinearLayout and three TextViews. It stores
 * only the views a concrete subclass passes in. Its static inflate and bind overloads pass the
 * layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when none is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dordezo.recorder.R;

public abstract class FragmentLandingFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView lavGift;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView txtCTA;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtDescription;

  /**
   * This parameter order fixes the argument order a subclass must follow when handing over the
   * mapped views.
   */
  protected FragmentLandingFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgClose, LottieAnimationView lavGift, LinearLayout llAds,
      TextView txtCTA, TextView txtCongratulation, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgClose = imgClose;
    this.lavGift = lavGift;
    this.llAds = llAds;
    this.txtCTA = txtCTA;
    this.txtCongratulation = txtCongratulation;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and attachToRoot decides
    // whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingFirstBinding>inflateInternal(inflater, R.layout.fragment_landing_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<FragmentLandingFirstBinding>inflateInternal(inflater, R.layout.fragment_landing_first, null, false, component);
  }

  @NonNull
  public static FragmentLandingFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id, and the cast assumes the view came
    // from fragment_landing_first.
    return (FragmentLandingFirstBinding)bind(component, view, R.layout.fragment_landing_first);
  }
}
