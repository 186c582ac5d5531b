/*
 * Binds the activity_recording_results layout: a ConstraintLayout root plus twenty-one public view
 * fields, among them a BarVisualizer, a SeekBar and several ImageViews and TextViews. Callers get
 * an instance from either inflate method, which inflates the layout and delegates to bind, or call
 * bind on a tree they already hold. bind checks each id in a fixed order and throws on the first
 * missing one, so any instance has every field set. Unlike the others, clActivity is not searched
 * for: it is the root view itself, so clActivity and getRoot return the same object.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.dordezo.recorder.R;

public final class ActivityRecordingResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding root; bind passes the same ConstraintLayout for this
   * field and for clActivity.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarVisualizer barVisualizer;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivPre5;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llVisualizer;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * Bound to R.id.tv_duration_, not to tv_duration, which goes to tvDuration.
   */
  @NonNull
  public final TextView tvDuration1;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, as rootView and clActivity; only bind calls this, after every lookup
   * has succeeded.
   */
  private ActivityRecordingResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarVisualizer barVisualizer, @NonNull ConstraintLayout clActivity,
      @NonNull FrameLayout frAds, @NonNull ImageView icPlay, @NonNull ImageView imgHome,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext5, @NonNull ImageView ivOption,
      @NonNull ImageView ivPre5, @NonNull ImageView ivRename, @NonNull ImageView ivShare,
      @NonNull LinearLayout llVisualizer, @NonNull LinearLayout lnBottom,
      @NonNull RelativeLayout rlHeader, @NonNull SeekBar seekbar,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvDuration1, @NonNull TextView tvNameFile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barVisualizer = barVisualizer;
    this.clActivity = clActivity;
    this.frAds = frAds;
    this.icPlay = icPlay;
    this.imgHome = imgHome;
    this.ivBack = ivBack;
    this.ivNext5 = ivNext5;
    this.ivOption = ivOption;
    this.ivPre5 = ivPre5;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.llVisualizer = llVisualizer;
    this.lnBottom = lnBottom;
    this.rlHeader = rlHeader;
    this.seekbar = seekbar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDuration1 = tvDuration1;
    this.tvNameFile = tvNameFile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; the parent only supplies layout params,
    // and addView below attaches the root and dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recording_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for twenty ids in declaration order; it throws
   * NullPointerException rather than returning null, so callers never need a null check on the
   * result.
   */
  @NonNull
  public static ActivityRecordingResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both the BarVisualizer and a later view are absent, the error names
      // barVisualizer.
      id = R.id.barVisualizer;
      BarVisualizer barVisualizer = rootView.findViewById(id);
      if (barVisualizer == null) {
        break missingId;
      }

      // Cast of the root with no lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, before fr_ads is checked.
      ConstraintLayout clActivity = (ConstraintLayout) rootView;

      id = R.id.fr_ads;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next5;
      ImageView ivNext5 = rootView.findViewById(id);
      if (ivNext5 == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_pre5;
      ImageView ivPre5 = rootView.findViewById(id);
      if (ivPre5 == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llVisualizer;
      LinearLayout llVisualizer = rootView.findViewById(id);
      if (llVisualizer == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = rootView.findViewById(id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = rootView.findViewById(id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_;
      TextView tvDuration1 = rootView.findViewById(id);
      if (tvDuration1 == null) {
        break missingId;
      }

      id = R.id.tv_name_file;
      TextView tvNameFile = rootView.findViewById(id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast again and passed as
      // rootView alongside clActivity.
      return new ActivityRecordingResultsBinding((ConstraintLayout) rootView, barVisualizer,
          clActivity, frAds, icPlay, imgHome, ivBack, ivNext5, ivOption, ivPre5, ivRename, ivShare,
          llVisualizer, lnBottom, rlHeader, seekbar, tvCurrentDuration, tvDate, tvDuration,
          tvDuration1, tvNameFile, tvTitle);
    }
    // getResourceName gives the package:type/entry name, so a missing seekbar produces a message
    // ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
