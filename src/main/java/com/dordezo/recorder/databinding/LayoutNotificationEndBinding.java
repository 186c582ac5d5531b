/*
 * Binds the layout_notification_end layout, which must contain tv_stop and tv_time_record under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which returns a fully
 * populated, unchanging binding or throws.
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

public final class LayoutNotificationEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimeRecord;

  private LayoutNotificationEndBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStop,
      @NonNull TextView tvTimeRecord) {
    this.rootView = rootView;
    this.tvStop = tvStop;
    this.tvTimeRecord = tvTimeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tv_stop, then tv_time_record, and the first null one is the id named
   * in the exception.
   */
  @NonNull
  public static LayoutNotificationEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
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

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // wrong root type would show up as ClassCastException.
      return new LayoutNotificationEndBinding((RelativeLayout) rootView, tvStop, tvTimeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
