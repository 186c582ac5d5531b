/*
 * Gives typed handles to the views of the recording screen's layout, and offers factory methods
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_recording, which yields a
 * concrete subclass whose constructor hands each view to the constructor here. The fields are
 * final and set once, so a binding keeps referring to the views of the one hierarchy it was
 * created from.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordezo.recorder.R;
import com.visualizer.amplitude.AudioRecordView;

/**
 * Abstract so callers hold this type while ViewDataBinding supplies the concrete instance; no
 * binding variables are declared here, only view references.
 */
public abstract class FragmentRecordingBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final TextView ivDeleteRecord;

  @NonNull
  public final LottieAnimationView ivRecord;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final TextView ivStopRecord;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final RelativeLayout lnRecordView;

  @NonNull
  public final RelativeLayout rlPausePlay;

  @NonNull
  public final ConstraintLayout rlRecording;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTapToStart;

  @NonNull
  public final TextView tvTimeRecord2;

  @NonNull
  public final TextView txtConfig;

  @NonNull
  public final TextView txtNameFile;

  protected FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, LinearLayout bgMain, TextView ivDeleteRecord,
      LottieAnimationView ivRecord, ImageView ivResume, TextView ivStopRecord,
      LinearLayout lnHeader, RelativeLayout lnRecordView, RelativeLayout rlPausePlay,
      ConstraintLayout rlRecording, TextView tvDate, TextView tvResume, TextView tvTapToStart,
      TextView tvTimeRecord2, TextView txtConfig, TextView txtNameFile) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.bgMain = bgMain;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivRecord = ivRecord;
    this.ivResume = ivResume;
    this.ivStopRecord = ivStopRecord;
    this.lnHeader = lnHeader;
    this.lnRecordView = lnRecordView;
    this.rlPausePlay = rlPausePlay;
    this.rlRecording = rlRecording;
    this.tvDate = tvDate;
    this.tvResume = tvResume;
    this.tvTapToStart = tvTapToStart;
    this.tvTimeRecord2 = tvTimeRecord2;
    this.txtConfig = txtConfig;
    this.txtNameFile = txtNameFile;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so this is the overload to call unless a custom
    // DataBindingComponent is needed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, null, false, component);
  }

  public static FragmentRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id, so view must be the root of an inflated
    // fragment_recording for this cast to hold.
    return (FragmentRecordingBinding)bind(component, view, R.layout.fragment_recording);
  }
}
