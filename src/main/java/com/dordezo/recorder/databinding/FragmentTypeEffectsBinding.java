/*
 * Holds the single RecyclerView of the effects-type screen and provides the static factories for
 * it. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which inflate R.layout.fragment_type_effects through inflateInternal. bind
 * wraps a view that is already inflated. Both paths yield the subclass instance whose constructor
 * has set rclEffect.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.fragment_type_effects. FragmentTypeEffectsBindingImpl supplies the view lookups.
 */
public abstract class FragmentTypeEffectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclEffect;

  /**
   * rclEffect is assigned once and never replaced. Adapters and layout managers are set on it by
   * callers, not here.
   */
  protected FragmentTypeEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclEffect = rclEffect;
  }

  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeEffectsBinding>inflateInternal(inflater, R.layout.fragment_type_effects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters from this call.
    return ViewDataBinding.<FragmentTypeEffectsBinding>inflateInternal(inflater, R.layout.fragment_type_effects, null, false, component);
  }

  public static FragmentTypeEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_type_effects layout.
    return (FragmentTypeEffectsBinding)bind(component, view, R.layout.fragment_type_effects);
  }
}
