/*
 * Declares the typed view fields for the speech-to-text screen and the static factories that
 * create them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_speech_to_text. The concrete subclass then supplies the eight views found
 * in the layout through the protected constructor. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.activity_speech_to_text. ActivitySpeechToTextBindingImpl supplies the view lookups.
 */
public abstract class ActivitySpeechToTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtStatus;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views are stored once
   * here and never reassigned.
   */
  protected ActivitySpeechToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgLanguage, ImageView imgMic, LinearLayout llLanguage, RecyclerView rvResult, TextView txtDone, TextView txtLanguage, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLanguage = imgLanguage;
    this.imgMic = imgMic;
    this.llLanguage = llLanguage;
    this.rvResult = rvResult;
    this.txtDone = txtDone;
    this.txtLanguage = txtLanguage;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeechToTextBinding>inflateInternal(inflater, R.layout.activity_speech_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout's root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivitySpeechToTextBinding>inflateInternal(inflater, R.layout.activity_speech_to_text, null, false, component);
  }

  public static ActivitySpeechToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeechToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_speech_to_text, because the cast assumes the binding
    // built for that layout id is this type.
    return (ActivitySpeechToTextBinding)bind(component, view, R.layout.activity_speech_to_text);
  }
}
