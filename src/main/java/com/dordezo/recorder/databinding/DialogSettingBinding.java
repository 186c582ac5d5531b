/*
 * Holds typed references to the views of the dialog_setting layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. On a failed lookup, the id it was searching for is turned into its resource name for
 * the exception message. Callers then use the views through the public final fields and get the
 * tree through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bgMain;

  @NonNull
  public final ImageView ivBit;

  /**
   * Declared as a TextView, so the layout must supply a TextView under iv_done or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivDone;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout lnBitrate;

  @NonNull
  public final LinearLayout lnRecordingFormat;

  @NonNull
  public final LinearLayout lnSampleRate;

  @NonNull
  public final ImageView sample;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordFormat;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvSampleRate;

  private DialogSettingBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView bgMain,
      @NonNull ImageView ivBit, @NonNull TextView ivDone, @NonNull ImageView ivRecord,
      @NonNull LinearLayout lnBitrate, @NonNull LinearLayout lnRecordingFormat,
      @NonNull LinearLayout lnSampleRate, @NonNull ImageView sample, @NonNull TextView tvBit,
      @NonNull TextView tvBitRate, @NonNull TextView tvRecord, @NonNull TextView tvRecordFormat,
      @NonNull TextView tvSample, @NonNull TextView tvSampleRate) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.ivBit = ivBit;
    this.ivDone = ivDone;
    this.ivRecord = ivRecord;
    this.lnBitrate = lnBitrate;
    this.lnRecordingFormat = lnRecordingFormat;
    this.lnSampleRate = lnSampleRate;
    this.sample = sample;
    this.tvBit = tvBit;
    this.tvBitRate = tvBitRate;
    this.tvRecord = tvRecord;
    this.tvRecordFormat = tvRecordFormat;
    this.tvSample = tvSample;
    this.tvSampleRate = tvSampleRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params,
    // and the root is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view is itself bgMain, and this cast throws ClassCastException before any child
      // lookup unless the layout root is a NestedScrollView.
      NestedScrollView bgMain = (NestedScrollView) rootView;
      id = R.id.iv_bit;
      // findChildViewById searches the descendants of rootView. The first null result jumps past
      // the constructor call to the error path, so later ids are never checked: with both iv_bit
      // and tv_bit absent, only iv_bit is reported.
      ImageView ivBit = ViewBindings.findChildViewById(rootView, id);
      if (ivBit == null) {
        break missingId;
      }

      id = R.id.iv_done;
      TextView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ln_bitrate;
      LinearLayout lnBitrate = ViewBindings.findChildViewById(rootView, id);
      if (lnBitrate == null) {
        break missingId;
      }

      id = R.id.ln_recording_format;
      LinearLayout lnRecordingFormat = ViewBindings.findChildViewById(rootView, id);
      if (lnRecordingFormat == null) {
        break missingId;
      }

      id = R.id.ln_sample_rate;
      LinearLayout lnSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (lnSampleRate == null) {
        break missingId;
      }

      id = R.id.sample;
      ImageView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.tv_bit;
      TextView tvBit = ViewBindings.findChildViewById(rootView, id);
      if (tvBit == null) {
        break missingId;
      }

      id = R.id.tv_bit_rate;
      TextView tvBitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitRate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_format;
      TextView tvRecordFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFormat == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_sample_rate;
      TextView tvSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new DialogSettingBinding((NestedScrollView) rootView, bgMain, ivBit, ivDone, ivRecord,
          lnBitrate, lnRecordingFormat, lnSampleRate, sample, tvBit, tvBitRate, tvRecord,
          tvRecordFormat, tvSample, tvSampleRate);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // full name of the missing view, such as com.dordezo.recorder:id/tv_sample.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
