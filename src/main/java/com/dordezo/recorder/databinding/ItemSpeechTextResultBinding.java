/*
 * Declares the four views of one speech-to-text result row and the static factories that produce a
 * binding for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * name R.layout.item_speech_text_result and return the concrete subclass registered for that
 * layout. Callers read imgActive, imgDelete, txtContent and txtDate directly, because the layout
 * binds no variables to them.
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
 * Abstract holder for R.layout.item_speech_text_result, a row of speech-to-text results.
 */
public abstract class ItemSpeechTextResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  /**
   * The subclass passes the views in this parameter order; the constructor stores them as given
   * and does not check for null.
   */
  protected ItemSpeechTextResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActive,
      ImageView imgDelete,
      TextView txtContent,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActive = imgActive;
    this.imgDelete = imgDelete;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemSpeechTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeechTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false, the usual choice inside an adapter, only uses
    // root's layout parameters.
    return ViewDataBinding.<ItemSpeechTextResultBinding>inflateInternal(inflater, R.layout.item_speech_text_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpeechTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeechTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent gives the row no container layout parameters.
    return ViewDataBinding.<ItemSpeechTextResultBinding>inflateInternal(inflater, R.layout.item_speech_text_result, null, false, component);
  }

  @NonNull
  public static ItemSpeechTextResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeechTextResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_speech_text_result layout.
    return (ItemSpeechTextResultBinding)bind(component, view, R.layout.item_speech_text_result);
  }
}
