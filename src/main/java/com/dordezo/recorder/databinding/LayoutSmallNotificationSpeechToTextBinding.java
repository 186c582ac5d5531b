/*
 * Gives typed access to the views of the layout_small_notification_speech_to_text resource: a
 * RelativeLayout root with one ImageView and two TextViews. Both inflate overloads inflate
 * detached, optionally add the root to a parent, and hand it to bind. bind looks up the three
 * children by id and returns a binding whose fields are all non-null, or throws naming the first
 * absent id. viewNotification is not a child but the root itself.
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

public final class LayoutSmallNotificationSpeechToTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtContentNotification;

  @NonNull
  public final TextView txtTitleNotification;

  /**
   * Set from the root by cast in bind, so it always refers to the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout viewNotification;

  private LayoutSmallNotificationSpeechToTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull TextView txtContentNotification,
      @NonNull TextView txtTitleNotification, @NonNull RelativeLayout viewNotification) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.txtContentNotification = txtContentNotification;
    this.txtTitleNotification = txtTitleNotification;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNotificationSpeechToTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated for the root; the code that later adds it to a
    // container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNotificationSpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call yields this layout's root instead of the parent; with
    // attachToParent true a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_small_notification_speech_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNotificationSpeechToTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks to the throw below with id naming that child. For example, if only
    // txtTitleNotification is absent, the first two lookups succeed and the message names
    // txtTitleNotification.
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

      // The root stands in for this field without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout viewNotification = (RelativeLayout) rootView;

      return new LayoutSmallNotificationSpeechToTextBinding((RelativeLayout) rootView,
          imgNotification, txtContentNotification, txtTitleNotification, viewNotification);
    }
    // getResourceName turns the id of the failed lookup into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
