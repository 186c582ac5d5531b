/*
 * Holds the seventeen typed view fields of the activity_voice_effect layout, including a
 * RecyclerView, a ViewPager and a shimmer container, along with the static factories that create
 * them. All inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. A concrete subclass passes the looked-up views to
 * the protected constructor, where each final field is set once.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.activity_voice_effect. ActivityVoiceEffectBindingImpl supplies the view lookups.
 */
public abstract class ActivityVoiceEffectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivPre5;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final RecyclerView rclTypeEffect;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration1;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field declaration order, from flAdplaceholderActivity to viewPager.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityVoiceEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity, ImageView icPlay, ImageView ivBack, ImageView ivNext5, ImageView ivPre5, ImageView ivRename, RecyclerView rclTypeEffect, SeekBar seekbar, ShimmerFrameLayout shimmerContainerNative1, TextView tvCurrentDuration, TextView tvDate, TextView tvDuration, TextView tvDuration1, TextView tvNameFile, TextView txtSave, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icPlay = icPlay;
    this.ivBack = ivBack;
    this.ivNext5 = ivNext5;
    this.ivPre5 = ivPre5;
    this.ivRename = ivRename;
    this.rclTypeEffect = rclTypeEffect;
    this.seekbar = seekbar;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDuration1 = tvDuration1;
    this.tvNameFile = tvNameFile;
    this.txtSave = txtSave;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the result is added to root; with false,
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the instance built for R.layout.activity_voice_effect, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityVoiceEffectBinding>inflateInternal(inflater, R.layout.activity_voice_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, ending in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityVoiceEffectBinding>inflateInternal(inflater, R.layout.activity_voice_effect, null, false, component);
  }

  public static ActivityVoiceEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_voice_effect, because the cast assumes the
    // binding found for that layout id is this type.
    return (ActivityVoiceEffectBinding)bind(component, view, R.layout.activity_voice_effect);
  }
}
