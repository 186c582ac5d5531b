/*
 * Binds the dialog_exit_recording layout, a LinearLayout root holding flNativeAdsExit,
 * shimmerContainerNativeExit, txtCancel and txtExit, for view binding. inflate creates the tree
 * and hands it to bind, which resolves the four views in order. It then either builds the binding
 * with all of them or throws a NullPointerException naming the first absent id.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DialogExitRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdsExit;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeExit;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtExit;

  private DialogExitRecordingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNativeAdsExit, @NonNull ShimmerFrameLayout shimmerContainerNativeExit, @NonNull TextView txtCancel, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.flNativeAdsExit = flNativeAdsExit;
    this.shimmerContainerNativeExit = shimmerContainerNativeExit;
    this.txtCancel = txtCancel;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand gives the root the parent's layout params in both
    // cases; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in the order below, and later ones are skipped after a miss: if
    // shimmerContainerNativeExit is absent, txtCancel and txtExit are never searched and the
    // message names shimmerContainerNativeExit.
    missingId: {
      id = R.id.flNativeAdsExit;
      FrameLayout flNativeAdsExit = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdsExit == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNativeExit;
      ShimmerFrameLayout shimmerContainerNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNativeExit == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is not a LinearLayout.
      return new DialogExitRecordingBinding((LinearLayout) rootView, flNativeAdsExit, shimmerContainerNativeExit, txtCancel, txtExit);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
