/*
 * Declares the typed view fields of the item_voice_effect layout for the data binding library,
 * which instantiates a concrete subclass rather than this abstract class. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. bind goes through
 * ViewDataBinding.bind, which picks the subclass registered for that layout id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), and those taking one
 * explicitly are marked deprecated.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class ItemVoiceEffectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEffect;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final ConstraintLayout llEffect;

  @NonNull
  public final TextView txtAdIcon;

  @NonNull
  public final TextView txtEffectName;

  /**
   * _localFieldCount tells the base class how many observable fields it must listen to. The view
   * arguments arrive already located in the tree by the subclass.
   */
  protected ItemVoiceEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEffect, AppCompatImageView imgSelect, ConstraintLayout llEffect,
      TextView txtAdIcon, TextView txtEffectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEffect = imgEffect;
    this.imgSelect = imgSelect;
    this.llEffect = llEffect;
    this.txtAdIcon = txtAdIcon;
    this.txtEffectName = txtEffectName;
  }

  @NonNull
  public static ItemVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemVoiceEffectBinding>inflateInternal(inflater, R.layout.item_voice_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceEffectBinding>inflateInternal(inflater, R.layout.item_voice_effect, null, false, component);
  }

  public static ItemVoiceEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_voice_effect, because the base bind
    // chooses the subclass by that layout id.
    return (ItemVoiceEffectBinding)bind(component, view, R.layout.item_voice_effect);
  }
}
