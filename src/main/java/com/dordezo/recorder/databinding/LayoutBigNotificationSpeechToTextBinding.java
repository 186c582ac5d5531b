/*
 * Gives typed access to the layout_big_notification_speech_to_text layout: an ImageView and two
 * TextViews inside a RelativeLayout root. The root is exposed both by getRoot and by the public
 * viewNotification field. Both inflate overloads pass the new tree to bind, which finds the three
 * children by id and throws with the missing view's resource name if any is absent. Every field of
 * a returned binding is therefore non-null.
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

public final class LayoutBigNotificationSpeechToTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtContentNotification;

  @NonNull
  public final TextView txtTitleNotification;

  @NonNull
  public final RelativeLayout viewNotification;

  private LayoutBigNotificationSpeechToTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull TextView txtContentNotification,
      @NonNull TextView txtTitleNotification, @NonNull RelativeLayout viewNotification) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.txtContentNotification = txtContentNotification;
    this.txtTitleNotification = txtTitleNotification;
    this.viewNotification = viewNotification;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNotificationSpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNotificationSpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added to it only on the next line, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_big_notification_speech_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNotificationSpeechToTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after the block with id naming that view. With
    // imgNotification present but both text views absent, txtContentNotification is reported
    // because it is checked first.
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txtContentNotification;
      TextView txtContentNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNotification == null) {
        break missingId;
      }

      id = R.id.txtTitleNotification;
      TextView txtTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotification == null) {
        break missingId;
      }

      // No lookup is needed for this field, because it reuses the root view. id still names the
      // last successful lookup, but nothing can fail after this point. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewNotification = (RelativeLayout) rootView;

      return new LayoutBigNotificationSpeechToTextBinding((RelativeLayout) rootView,
          imgNotification, txtContentNotification, txtTitleNotification, viewNotification);
    }
    // The numeric id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
