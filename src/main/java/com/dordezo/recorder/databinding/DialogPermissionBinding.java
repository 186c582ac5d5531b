/*
 * Binds the dialog_permission layout, a FrameLayout root with imgPermission, txtNoThanks,
 * txtSettings and txtTitle, for view binding. Both inflate overloads end in bind, which finds the
 * four views by id in that order and throws a NullPointerException naming the first one missing. A
 * complete set produces a binding whose fields never change.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView txtNoThanks;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtTitle;

  private DialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPermission, @NonNull TextView txtNoThanks, @NonNull TextView txtSettings, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPermission = imgPermission;
    this.txtNoThanks = txtNoThanks;
    this.txtSettings = txtSettings;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is attached after inflation and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id first, so a break leaves id on the view that was absent: if only
    // txtSettings is missing, the message names that resource and txtTitle is never searched.
    missingId: {
      id = R.id.imgPermission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.txtNoThanks;
      TextView txtNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoThanks == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws if the root view is of another type.
      return new DialogPermissionBinding((FrameLayout) rootView, imgPermission, txtNoThanks, txtSettings, txtTitle);
    }
    // The message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
