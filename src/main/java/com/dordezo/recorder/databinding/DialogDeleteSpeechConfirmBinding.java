/*
 * Binds the dialog_delete_speech_confirm layout, a LinearLayout root holding txtCancel and
 * txtDelete, for plain view binding. inflate builds the tree and passes it to bind, which finds
 * both views by id and fails with a NullPointerException naming the first one missing.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class DialogDeleteSpeechConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  private DialogDeleteSpeechConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel, @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSpeechConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSpeechConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root proper layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_speech_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSpeechConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if txtCancel is
    // found but txtDelete is not, the message carries the resource name of R.id.txtDelete.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogDeleteSpeechConfirmBinding((LinearLayout) rootView, txtCancel, txtDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
