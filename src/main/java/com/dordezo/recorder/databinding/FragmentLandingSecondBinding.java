/*
 * Declares the typed view fields for the second landing layout and the static entry points that
 * produce a concrete binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_landing_second, and every bind overload ends in the base class bind with the
 * same layout id. The concrete subclass picked from the root's tag fills the three final fields
 * through the protected constructor. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.fragment_landing_second, the second landing screen.
 */
public abstract class FragmentLandingSecondBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCTA;

  protected FragmentLandingSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      ImageView imgClose,
      TextView txtCTA) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgClose = imgClose;
    this.txtCTA = txtCTA;
  }

  @NonNull
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingSecondBinding>inflateInternal(inflater, R.layout.fragment_landing_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentLandingSecondBinding>inflateInternal(inflater, R.layout.fragment_landing_second, null, false, component);
  }

  @NonNull
  public static FragmentLandingSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that instance is returned. Otherwise the root view's
    // layout tag must name this layout or the lookup fails.
    return (FragmentLandingSecondBinding)bind(component, view, R.layout.fragment_landing_second);
  }
}
