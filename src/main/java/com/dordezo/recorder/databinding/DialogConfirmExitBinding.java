/*
 * Declares the typed views of the dialog_confirm_exit layout (btnExitNo, btnExitYes,
 * frNativeAdsExit and shimmerContainerNativeExit) and static inflate and bind methods for data
 * binding. The fields are set once in the constructor, which DialogConfirmExitBindingImpl calls
 * with views picked from its mapped array. Every static method ends in ViewDataBinding with this
 * layout id and casts what comes back.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DialogConfirmExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExitNo;

  @NonNull
  public final TextView btnExitYes;

  @NonNull
  public final FrameLayout frNativeAdsExit;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeExit;

  /**
   * Views come in alphabetical field order, not layout order, so callers must match each argument
   * to its field by position.
   */
  protected DialogConfirmExitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExitNo, TextView btnExitYes, FrameLayout frNativeAdsExit, ShimmerFrameLayout shimmerContainerNativeExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitNo = btnExitNo;
    this.btnExitYes = btnExitYes;
    this.frNativeAdsExit = frNativeAdsExit;
    this.shimmerContainerNativeExit = shimmerContainerNativeExit;
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload that does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmExitBinding>inflateInternal(inflater, R.layout.dialog_confirm_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false leave the root detached and without container layout params.
    return ViewDataBinding.<DialogConfirmExitBinding>inflateInternal(inflater, R.layout.dialog_confirm_exit, null, false, component);
  }

  public static DialogConfirmExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only for a view inflated from dialog_confirm_exit.
    return (DialogConfirmExitBinding)bind(component, view, R.layout.dialog_confirm_exit);
  }
}
