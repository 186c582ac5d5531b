/*
 * Binds the layout_notification_android_12 layout: inflate builds it and calls bind, which checks
 * for tv_stop and tv_time_record and wraps them with the root. Besides getRoot, the root is also
 * exposed as the public field rlParentLayout.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;

public final class LayoutNotificationAndroid12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimeRecord;

  private LayoutNotificationAndroid12Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParentLayout, @NonNull TextView tvStop,
      @NonNull TextView tvTimeRecord) {
    this.rootView = rootView;
    this.rlParentLayout = rlParentLayout;
    this.tvStop = tvStop;
    this.tvTimeRecord = tvTimeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAndroid12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAndroid12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's root. addView below attaches it
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notification_android_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAndroid12Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both text views are present.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time_record;
      TextView tvTimeRecord = rootView.findViewById(id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      return new LayoutNotificationAndroid12Binding((RelativeLayout) rootView, rlParentLayout,
          tvStop, tvTimeRecord);
    }
    // id is the first of tv_stop or tv_time_record found missing; if tv_stop is absent,
    // tv_time_record is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
