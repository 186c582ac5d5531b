/*
 * Holds direct references to the views of the activity_cut_file_recoring layout. That layout is a
 * RelativeLayout root with start and end MarkerViews and their EditTexts, a WaveformView, play and
 * save images, a header and an ad container. Both inflate overloads end in bind, which looks up
 * each view by id beneath the root and stops at the first one that is absent. Only bind calls the
 * private constructor, so every public field of a built instance refers to a view that was found.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.MarkerView;
import com.dordezo.recorder.view.WaveformView;

public final class ActivityCutFileRecoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final EditText endtext;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llCutAudio;

  @NonNull
  public final TextView markEnd;

  @NonNull
  public final TextView markStart;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final EditText starttext;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WaveformView waveform;

  private ActivityCutFileRecoringBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkerView endmarker, @NonNull EditText endtext, @NonNull FrameLayout frAds,
      @NonNull ImageView ivBack, @NonNull ImageView ivSave, @NonNull LinearLayout llCutAudio,
      @NonNull TextView markEnd, @NonNull TextView markStart, @NonNull ImageView play,
      @NonNull RelativeLayout rlHeader, @NonNull MarkerView startmarker,
      @NonNull EditText starttext, @NonNull TextView tvTitleName, @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llCutAudio = llCutAudio;
    this.markEnd = markEnd;
    this.markStart = markStart;
    this.play = play;
    this.rlHeader = rlHeader;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.tvTitleName = tvTitleName;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutFileRecoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the returned root is not in any view tree until the
    // caller adds getRoot() somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutFileRecoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The root is then added with addView, so root stays the layout's own root rather than
    // the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_cut_file_recoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutFileRecoringBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step assigns id before searching, and any null breaks out of missingId. Views are
    // checked in this order, so if both iv_back and play were absent the error would name iv_back.
    missingId: {
      id = R.id.endmarker;
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      EditText endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llCutAudio;
      LinearLayout llCutAudio = ViewBindings.findChildViewById(rootView, id);
      if (llCutAudio == null) {
        break missingId;
      }

      id = R.id.mark_end;
      TextView markEnd = ViewBindings.findChildViewById(rootView, id);
      if (markEnd == null) {
        break missingId;
      }

      id = R.id.mark_start;
      TextView markStart = ViewBindings.findChildViewById(rootView, id);
      if (markStart == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      EditText starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so a root of another type fails here with
      // ClassCastException even when all fourteen children were found.
      return new ActivityCutFileRecoringBinding((RelativeLayout) rootView, endmarker, endtext,
          frAds, ivBack, ivSave, llCutAudio, markEnd, markStart, play, rlHeader, startmarker,
          starttext, tvTitleName, waveform);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing waveform
    // gives a message ending in id/waveform rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
