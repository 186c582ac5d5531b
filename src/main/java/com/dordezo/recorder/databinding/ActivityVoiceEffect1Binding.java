/*
 * Declares the typed view fields for the activity_voice_effect_1 layout and the static factories
 * that produce them. Each inflate overload, directly or through the default-component variant,
 * reaches ViewDataBinding.inflateInternal with that layout id. Each bind overload reaches
 * ViewDataBinding.bind. The concrete subclass then looks up the twenty views and passes them to
 * the protected constructor. Fields are final and set once there, so a binding always refers to
 * the views of the one layout it was built from.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

public abstract class ActivityVoiceEffect1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCut;

  @NonNull
  public final FrameLayout frBannerAds;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevius;

  @NonNull
  public final ImageView imgRename;

  @NonNull
  public final RadioButton rdAll;

  @NonNull
  public final RadioButton rdOther;

  @NonNull
  public final RadioButton rdPeople;

  @NonNull
  public final RadioButton rdRobot;

  @NonNull
  public final RadioButton rdScary;

  @NonNull
  public final RadioGroup rgEffect;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration1;

  @NonNull
  public final TextView txtDate;

  /**
   * Declared as EditText, unlike the other txt fields, which are TextView.
   */
  @NonNull
  public final EditText txtNameFile;

  @NonNull
  public final TextView txtSave;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The twenty views follow in the same order
   * the fields are declared.
   */
  protected ActivityVoiceEffect1Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCut, FrameLayout frBannerAds, ImageView icPlay, ImageView imgBack, ImageView imgNext, ImageView imgPrevius, ImageView imgRename, RadioButton rdAll, RadioButton rdOther, RadioButton rdPeople, RadioButton rdRobot, RadioButton rdScary, RadioGroup rgEffect, RecyclerView rvEffect, SeekBar seekbar, TextView tvCurrentDuration, TextView tvDuration1, TextView txtDate, EditText txtNameFile, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCut = flCut;
    this.frBannerAds = frBannerAds;
    this.icPlay = icPlay;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgPrevius = imgPrevius;
    this.imgRename = imgRename;
    this.rdAll = rdAll;
    this.rdOther = rdOther;
    this.rdPeople = rdPeople;
    this.rdRobot = rdRobot;
    this.rdScary = rdScary;
    this.rgEffect = rgEffect;
    this.rvEffect = rvEffect;
    this.seekbar = seekbar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration1 = tvDuration1;
    this.txtDate = txtDate;
    this.txtNameFile = txtNameFile;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityVoiceEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceEffect1Binding>inflateInternal(inflater, R.layout.activity_voice_effect_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceEffect1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, ending in the detached-root inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityVoiceEffect1Binding>inflateInternal(inflater, R.layout.activity_voice_effect_1, null, false, component);
  }

  public static ActivityVoiceEffect1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceEffect1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_voice_effect_1, because the cast assumes
    // the binding ViewDataBinding.bind builds for that id is this type.
    return (ActivityVoiceEffect1Binding)bind(component, view, R.layout.activity_voice_effect_1);
  }
}
