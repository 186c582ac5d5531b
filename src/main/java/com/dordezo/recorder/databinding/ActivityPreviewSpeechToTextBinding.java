/*
 * Gives typed access to the four views of activity_preview_speech_to_text: a back image, a loading
 * ProgressBar, a result RecyclerView and a save TextView. The inflate overloads go through
 * inflateInternal and the bind overloads through the inherited bind, all with that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Each field is final and
 * fixed once the constructor has run.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

/**
 * Data-binding base for R.layout.activity_preview_speech_to_text. ActivityPreviewSpeechToTextBindingImpl supplies the view lookups.
 */
public abstract class ActivityPreviewSpeechToTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView txtSave;

  /**
   * Views arrive in field order (ImageView, ProgressBar, RecyclerView, TextView), and the subclass
   * must pass its slots in that order. The subclass passes 0 as _localFieldCount because nothing
   * is observed.
   */
  protected ActivityPreviewSpeechToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ProgressBar pbLoading, RecyclerView rvResult, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.pbLoading = pbLoading;
    this.rvResult = rvResult;
    this.txtSave = txtSave;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreviewSpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewSpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the component passed on to inflateInternal.
    return ViewDataBinding.<ActivityPreviewSpeechToTextBinding>inflateInternal(inflater, R.layout.activity_preview_speech_to_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view's XML layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityPreviewSpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewSpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewSpeechToTextBinding>inflateInternal(inflater, R.layout.activity_preview_speech_to_text, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static ActivityPreviewSpeechToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewSpeechToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view must come from
    // activity_preview_speech_to_text.
    return (ActivityPreviewSpeechToTextBinding)bind(component, view, R.layout.activity_preview_speech_to_text);
  }
}
