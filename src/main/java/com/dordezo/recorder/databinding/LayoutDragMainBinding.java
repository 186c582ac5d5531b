/*
 * Gives typed access to the views of the layout_drag_main layout. The inflate overloads build the
 * view tree from that layout and pass its root to bind. Callers holding a tree inflated elsewhere
 * may call bind directly. bind finds each required child by id in a fixed order and hands them to
 * the private constructor, so a returned binding has every field set and never changes afterwards.
 * All fields point into the single tree that getRoot returns, and a missing child ends binding
 * with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;
import com.visualizer.amplitude.AudioRecordView;

public final class LayoutDragMainBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; it is also what dragView holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioRecordView audioRecordViewCollapes;

  @NonNull
  public final AudioRecordView audioRecordViewExpand;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final ImageView ivResume;

  /**
   * Typed as TextView, unlike the other iv fields, which are ImageViews, so only TextView methods
   * apply to it.
   */
  @NonNull
  public final TextView ivStopRecord;

  @NonNull
  public final ImageView ivStopRecordCollapes;

  @NonNull
  public final LinearLayout lnAnchored;

  @NonNull
  public final RelativeLayout lnExpand;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnRecordView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameFileCollapes;

  @NonNull
  public final TextView tvNameFileExpand;

  @NonNull
  public final TextView tvRuntimeCollapes;

  @NonNull
  public final TextView tvRuntimeExpand;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private LayoutDragMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioRecordView audioRecordViewCollapes,
      @NonNull AudioRecordView audioRecordViewExpand, @NonNull RelativeLayout dragView,
      @NonNull ImageView ivDirect, @NonNull ImageView ivResume, @NonNull TextView ivStopRecord,
      @NonNull ImageView ivStopRecordCollapes, @NonNull LinearLayout lnAnchored,
      @NonNull RelativeLayout lnExpand, @NonNull LinearLayout lnHeader,
      @NonNull LinearLayout lnRecordView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvDate, @NonNull TextView tvNameFileCollapes,
      @NonNull TextView tvNameFileExpand, @NonNull TextView tvRuntimeCollapes,
      @NonNull TextView tvRuntimeExpand) {
    this.rootView = rootView;
    this.audioRecordViewCollapes = audioRecordViewCollapes;
    this.audioRecordViewExpand = audioRecordViewExpand;
    this.dragView = dragView;
    this.ivDirect = ivDirect;
    this.ivResume = ivResume;
    this.ivStopRecord = ivStopRecord;
    this.ivStopRecordCollapes = ivStopRecordCollapes;
    this.lnAnchored = lnAnchored;
    this.lnExpand = lnExpand;
    this.lnHeader = lnHeader;
    this.lnRecordView = lnRecordView;
    this.rlBottom = rlBottom;
    this.tvDate = tvDate;
    this.tvNameFileCollapes = tvNameFileCollapes;
    this.tvNameFileExpand = tvNameFileExpand;
    this.tvRuntimeCollapes = tvRuntimeCollapes;
    this.tvRuntimeExpand = tvRuntimeExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutDragMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must also pass a non-null parent, because it is
   * dereferenced to add the root.
   */
  @NonNull
  public static LayoutDragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The inflater can still derive layout
    // params from parent, and the explicit addView below does the attaching, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_drag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws, and never returns null. findViewById searches rootView and its
   * descendants, so a view nested at any depth is found. A view of another class under a listed id
   * fails with ClassCastException at its assignment rather than with the missing-id message.
   */
  @NonNull
  public static LayoutDragMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.audio_record_view_collapes;
      AudioRecordView audioRecordViewCollapes = rootView.findViewById(id);
      if (audioRecordViewCollapes == null) {
        break missingId;
      }

      id = R.id.audio_record_view_expand;
      AudioRecordView audioRecordViewExpand = rootView.findViewById(id);
      if (audioRecordViewExpand == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as dragView. This cast throws ClassCastException for
      // a root that is not a RelativeLayout, before the later ids are checked.
      RelativeLayout dragView = (RelativeLayout) rootView;

      id = R.id.iv_direct;
      ImageView ivDirect = rootView.findViewById(id);
      if (ivDirect == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ImageView ivResume = rootView.findViewById(id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_stop_record;
      TextView ivStopRecord = rootView.findViewById(id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.iv_stop_record_collapes;
      ImageView ivStopRecordCollapes = rootView.findViewById(id);
      if (ivStopRecordCollapes == null) {
        break missingId;
      }

      id = R.id.ln_anchored;
      LinearLayout lnAnchored = rootView.findViewById(id);
      if (lnAnchored == null) {
        break missingId;
      }

      id = R.id.ln_expand;
      RelativeLayout lnExpand = rootView.findViewById(id);
      if (lnExpand == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = rootView.findViewById(id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.ln_record_view;
      LinearLayout lnRecordView = rootView.findViewById(id);
      if (lnRecordView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_file_collapes;
      TextView tvNameFileCollapes = rootView.findViewById(id);
      if (tvNameFileCollapes == null) {
        break missingId;
      }

      id = R.id.tv_name_file_expand;
      TextView tvNameFileExpand = rootView.findViewById(id);
      if (tvNameFileExpand == null) {
        break missingId;
      }

      id = R.id.tv_runtime_collapes;
      TextView tvRuntimeCollapes = rootView.findViewById(id);
      if (tvRuntimeCollapes == null) {
        break missingId;
      }

      id = R.id.tv_runtime_expand;
      TextView tvRuntimeExpand = rootView.findViewById(id);
      if (tvRuntimeExpand == null) {
        break missingId;
      }

      return new LayoutDragMainBinding((RelativeLayout) rootView, audioRecordViewCollapes,
          audioRecordViewExpand, dragView, ivDirect, ivResume, ivStopRecord, ivStopRecordCollapes,
          lnAnchored, lnExpand, lnHeader, lnRecordView, rlBottom, tvDate, tvNameFileCollapes,
          tvNameFileExpand, tvRuntimeCollapes, tvRuntimeExpand);
    }
    // Reached only by a break, so id holds the first id, in lookup order, whose view was null. For
    // example, if iv_resume is absent, the lookups for the two audio views and iv_direct pass, the
    // break leaves id at R.id.iv_resume, and the message ends with a name of the form
    // package:id/iv_resume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
