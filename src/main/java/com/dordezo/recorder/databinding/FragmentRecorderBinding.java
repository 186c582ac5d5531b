/*
 * Declares the eight view fields of the recording screen and the static ways to obtain a binding
 * for it. The inflate and bind overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.fragment_recorder to inflateInternal or bind, which return the concrete subclass
 * for that layout. The subclass sets every field once in its constructor, and the fields are
 * final, so they stay fixed for the life of the binding.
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
import com.visualizer.amplitude.AudioRecordView;

/**
 * Abstract holder for R.layout.fragment_recorder, the screen of a running recording.
 */
public abstract class FragmentRecorderBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Declared as a TextView despite its prefix, like ivStopRecord, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView ivDeleteRecord;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final TextView ivStopRecord;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final TextView txtTimeRecord;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields. Each view is
   * stored exactly as it is passed in, with no null check.
   */
  protected FragmentRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView,
      ImageView imgPlay,
      TextView ivDeleteRecord,
      ImageView ivResume,
      TextView ivStopRecord,
      TextView txtFormat,
      TextView txtNameFile,
      TextView txtTimeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.imgPlay = imgPlay;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivResume = ivResume;
    this.ivStopRecord = ivStopRecord;
    this.txtFormat = txtFormat;
    this.txtNameFile = txtNameFile;
    this.txtTimeRecord = txtTimeRecord;
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentRecorderBinding>inflateInternal(inflater, R.layout.fragment_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no container layout
    // parameters until someone adds it to a parent.
    return ViewDataBinding.<FragmentRecorderBinding>inflateInternal(inflater, R.layout.fragment_recorder, null, false, component);
  }

  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_recorder layout, because the lookup
    // keys on that layout id.
    return (FragmentRecorderBinding)bind(component, view, R.layout.fragment_recorder);
  }
}
