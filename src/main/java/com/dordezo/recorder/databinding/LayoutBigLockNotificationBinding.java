/*
 * Gives typed access to the layout_big_lock_notification layout: an ImageView, two TextViews and
 * the RelativeLayout root. The root is exposed both through getRoot and through the public
 * llLockNotification field, so both refer to one object. Inflating passes the new tree to bind,
 * which checks the three children by id. If one is absent, bind throws with that view's resource
 * name, so a returned binding holds only non-null views.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class LayoutBigLockNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final RelativeLayout llLockNotification;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtStart;

  private LayoutBigLockNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGift, @NonNull RelativeLayout llLockNotification,
      @NonNull TextView txtDescription, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.llLockNotification = llLockNotification;
    this.txtDescription = txtDescription;
    this.txtStart = txtStart;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigLockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigLockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_big_lock_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigLockNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order imgGift, txtDescription, txtStart; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child. id is left unchanged, so a
      // later missing view still reports its own id. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout llLockNotification = (RelativeLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // rootView and llLockNotification are passed the same view here.
      return new LayoutBigLockNotificationBinding((RelativeLayout) rootView, imgGift,
          llLockNotification, txtDescription, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
