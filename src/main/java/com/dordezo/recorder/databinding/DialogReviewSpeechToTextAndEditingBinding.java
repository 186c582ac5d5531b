/*
 * Declares the typed views of the dialog_review_speech_to_text_and_editing layout (llTryNow,
 * txtGoIt, txtOk, txtTryNow) and static inflate and bind methods for data binding. The fields are
 * set only by the constructor, which a concrete subclass calls with views from the mapped tree.
 * Every static path ends in ViewDataBinding with this layout id and casts the result.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class DialogReviewSpeechToTextAndEditingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTryNow;

  @NonNull
  public final TextView txtGoIt;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTryNow;

  /**
   * Views arrive in alphabetical field order, and _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected DialogReviewSpeechToTextAndEditingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTryNow, TextView txtGoIt, TextView txtOk, TextView txtTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTryNow = llTryNow;
    this.txtGoIt = txtGoIt;
    this.txtOk = txtOk;
    this.txtTryNow = txtTryNow;
  }

  @NonNull
  public static DialogReviewSpeechToTextAndEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewSpeechToTextAndEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewSpeechToTextAndEditingBinding>inflateInternal(inflater, R.layout.dialog_review_speech_to_text_and_editing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewSpeechToTextAndEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewSpeechToTextAndEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false leave the root detached, with no layout params from a
    // container.
    return ViewDataBinding.<DialogReviewSpeechToTextAndEditingBinding>inflateInternal(inflater, R.layout.dialog_review_speech_to_text_and_editing, null, false, component);
  }

  public static DialogReviewSpeechToTextAndEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewSpeechToTextAndEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (DialogReviewSpeechToTextAndEditingBinding)bind(component, view, R.layout.dialog_review_speech_to_text_and_editing);
  }
}
