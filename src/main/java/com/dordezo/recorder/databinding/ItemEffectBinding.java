/*
 * Holds the three views of one effect row and the static factories that create or wrap that row.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads inflate R.layout.item_effect through inflateInternal or
 * look up an existing view with bind. ItemEffectBindingImpl fills ivAvt, ivEffect and tvEffect in
 * its constructor, and the fields are final, so they stay fixed afterwards.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.item_effect. ItemEffectBindingImpl supplies the view lookups.
 */
public abstract class ItemEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView tvEffect;

  /**
   * The subclass passes the three views in this parameter order, which differs from its slot order
   * only if sViewsWithIds changes.
   */
  protected ItemEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivEffect, TextView tvEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivEffect = ivEffect;
    this.tvEffect = tvEffect;
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, attachToRoot is normally false so the RecyclerView itself adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to root.
    return ViewDataBinding.<ItemEffectBinding>inflateInternal(inflater, R.layout.item_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container here.
    return ViewDataBinding.<ItemEffectBinding>inflateInternal(inflater, R.layout.item_effect, null, false, component);
  }

  public static ItemEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_effect layout.
    return (ItemEffectBinding)bind(component, view, R.layout.item_effect);
  }
}
