/*
 * Gives typed access to the views of the layout_notification_big resource: a RelativeLayout root
 * holding five ImageViews, a LinearLayout, two nested RelativeLayouts and two TextViews. Both
 * inflate overloads always inflate detached, optionally add the result to a parent, and then pass
 * the root to bind. bind is also the entry point for a view inflated elsewhere. bind resolves
 * every child by id and only builds the binding when all are present, so every public field is
 * non-null for the binding's lifetime. A missing child instead raises an exception naming its
 * resource.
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
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class LayoutNotificationBigBinding implements ViewBinding {
  /**
   * The same object as rlParentLayout, exposed through getRoot as the concrete RelativeLayout type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlDefault;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final RelativeLayout rlRecording;

  @NonNull
  public final TextView tvTimeRecord;

  @NonNull
  public final TextView txtTitleNotification;

  private LayoutNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPlayPause, @NonNull ImageView imgRecord,
      @NonNull ImageView imgSave, @NonNull ImageView imgSetting, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlDefault, @NonNull RelativeLayout rlParentLayout,
      @NonNull RelativeLayout rlRecording, @NonNull TextView tvTimeRecord,
      @NonNull TextView txtTitleNotification) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgPlayPause = imgPlayPause;
    this.imgRecord = imgRecord;
    this.imgSave = imgSave;
    this.imgSetting = imgSetting;
    this.llButton = llButton;
    this.rlDefault = rlDefault;
    this.rlParentLayout = rlParentLayout;
    this.rlRecording = rlRecording;
    this.tvTimeRecord = tvTimeRecord;
    this.txtTitleNotification = txtTitleNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes, so whoever
    // later adds getRoot() to a container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated root, when it attaches itself. Passing parent still lets the root's layout params
    // be generated against it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_notification_big, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if only imgRecord is absent, imgCancel and imgPlayPause are found, id
    // is left at R.id.imgRecord and the message names that entry.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlDefault;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never take the missing-view
      // path; a root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rlRecording;
      RelativeLayout rlRecording = ViewBindings.findChildViewById(rootView, id);
      if (rlRecording == null) {
        break missingId;
      }

      id = R.id.tv_time_record;
      TextView tvTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      id = R.id.txt_title_notification;
      TextView txtTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotification == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeeded, which is what makes every field safe
      // to read without null checks.
      return new LayoutNotificationBigBinding((RelativeLayout) rootView, imgCancel, imgPlayPause,
          imgRecord, imgSave, imgSetting, llButton, rlDefault, rlParentLayout, rlRecording,
          tvTimeRecord, txtTitleNotification);
    }
    // getResourceName turns the numeric id left over from the failed step into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
