/*
 * Holds typed references to the views of the activity_play layout and creates them through static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_play. Every bind overload ends in the inherited bind with the same layout id,
 * so the concrete subclass chosen for that layout does the view lookup. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). All fields are final and set
 * once in the constructor, so each keeps pointing at the same view for the binding's whole life.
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

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeVoiceEffect;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frDrunkEffect;

  @NonNull
  public final FrameLayout frExtraterrestrialEffect;

  @NonNull
  public final FrameLayout frHexaFluorideEffect;

  @NonNull
  public final FrameLayout frRobotEffect;

  /**
   * A nested binding for an included item_voice_effect layout, not a plain view. Its inner views
   * are reached through it, and it is rebound in the same pass as this binding.
   */
  @NonNull
  public final ItemVoiceEffectBinding iclDrunkEffect;

  @NonNull
  public final ItemVoiceEffectBinding iclExtraterrestrialEffect;

  @NonNull
  public final ItemVoiceEffectBinding iclHexaFluorideEffect;

  @NonNull
  public final ItemVoiceEffectBinding iclRobotEffect;

  @NonNull
  public final ImageView imgMoreEffect;

  @NonNull
  public final ImageView imgRename;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivPre5;

  @NonNull
  public final ImageView ivShare;

  /**
   * Also a nested binding, but attached from an existing view with
   * LayoutNativeLoadingPreviewAudioBinding.bind rather than being one of the includes tracked for
   * changes.
   */
  @NonNull
  public final LayoutNativeLoadingPreviewAudioBinding shimmerContainerNative;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final TextView txtSave;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 4, one per voice-effect include. Views arrive in the same order as the fields are declared, so
   * adding a view means changing this signature and the subclass call together.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeVoiceEffect, FrameLayout flAdplaceholder, FrameLayout frDrunkEffect, FrameLayout frExtraterrestrialEffect, FrameLayout frHexaFluorideEffect, FrameLayout frRobotEffect, ItemVoiceEffectBinding iclDrunkEffect, ItemVoiceEffectBinding iclExtraterrestrialEffect, ItemVoiceEffectBinding iclHexaFluorideEffect, ItemVoiceEffectBinding iclRobotEffect, ImageView imgMoreEffect, ImageView imgRename, ImageView ivBack, ImageView ivNext5, ImageView ivPre5, ImageView ivShare, LayoutNativeLoadingPreviewAudioBinding shimmerContainerNative, TextView tvDate, TextView tvDuration, TextView tvDurationTotal, TextView txtNameFile, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeVoiceEffect = changeVoiceEffect;
    this.flAdplaceholder = flAdplaceholder;
    this.frDrunkEffect = frDrunkEffect;
    this.frExtraterrestrialEffect = frExtraterrestrialEffect;
    this.frHexaFluorideEffect = frHexaFluorideEffect;
    this.frRobotEffect = frRobotEffect;
    this.iclDrunkEffect = iclDrunkEffect;
    this.iclExtraterrestrialEffect = iclExtraterrestrialEffect;
    this.iclHexaFluorideEffect = iclHexaFluorideEffect;
    this.iclRobotEffect = iclRobotEffect;
    this.imgMoreEffect = imgMoreEffect;
    this.imgRename = imgRename;
    this.ivBack = ivBack;
    this.ivNext5 = ivNext5;
    this.ivPre5 = ivPre5;
    this.ivShare = ivShare;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDurationTotal = tvDurationTotal;
    this.txtNameFile = txtNameFile;
    this.txtSave = txtSave;
  }

  /**
   * Uses the default component. With attachToRoot true the new hierarchy is added to root; with
   * false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the component that inflateInternal hands to the binding, instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the top view's XML layout parameters are not
   * resolved against any parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same null-parent, non-attaching inflate as above, with a caller-chosen component.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view should be the
   * root of activity_play for the cast below to hold.
   */
  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for this layout id, and the result is
    // cast to this type.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
