/*
 * Exposes the single tvType view of item_type_effect and the static ways to obtain a binding for
 * it. Each overload without a component argument looks up DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin. That twin passes R.layout.item_type_effect to
 * ViewDataBinding.inflateInternal or bind. tvType is filled by whatever subclass constructor the
 * framework picks.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.item_type_effect. ItemTypeEffectBindingImpl supplies the view lookups.
 */
public abstract class ItemTypeEffectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  protected ItemTypeEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvType is final, so a subclass must find the view before calling this constructor and cannot
    // rebind it later.
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeEffectBinding>inflateInternal(inflater, R.layout.item_type_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemTypeEffectBinding>inflateInternal(inflater, R.layout.item_type_effect, null, false, component);
  }

  public static ItemTypeEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_type_effect tree for the cast to hold.
    return (ItemTypeEffectBinding)bind(component, view, R.layout.item_type_effect);
  }
}
