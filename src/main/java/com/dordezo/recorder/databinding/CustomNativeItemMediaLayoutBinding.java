/*
 * Wraps the custom_native_item_media_layout layout, a LinearLayout root that holds one FrameLayout
 * placeholder. inflate creates the tree and calls bind. bind either finds the placeholder or
 * throws with its resource name.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;

public final class CustomNativeItemMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private CustomNativeItemMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView, never by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_native_item_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeItemMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only break out of this block is a missing placeholder; normal completion returns from
    // inside the block.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomNativeItemMediaLayoutBinding((LinearLayout) rootView, flAdplaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
