/*
 * Offers typed inflate and bind entry points for the custom_loading_native_my_recording layout,
 * which has no child view fields. Each overload either fills in
 * DataBindingUtil.getDefaultComponent() or passes the layout id to ViewDataBinding, and the result
 * is cast to this type; CustomLoadingNativeMyRecordingBindingImpl supplies the concrete object.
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

public abstract class CustomLoadingNativeMyRecordingBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0.
   */
  protected CustomLoadingNativeMyRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomLoadingNativeMyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, so that overload holds
    // the single inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingNativeMyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLoadingNativeMyRecordingBinding>inflateInternal(inflater, R.layout.custom_loading_native_my_recording, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingNativeMyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingNativeMyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<CustomLoadingNativeMyRecordingBinding>inflateInternal(inflater, R.layout.custom_loading_native_my_recording, null, false, component);
  }

  public static CustomLoadingNativeMyRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingNativeMyRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (CustomLoadingNativeMyRecordingBinding)bind(component, view, R.layout.custom_loading_native_my_recording);
  }
}
