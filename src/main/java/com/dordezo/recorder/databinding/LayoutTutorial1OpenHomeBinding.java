/*
 * Wraps the LinearLayout root of layout_tutorial_1_open_home and references no children, so bind
 * only rejects a null view and casts it; the inflate overloads inflate detached, optionally add
 * the root to the parent, and delegate to bind.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;

public final class LayoutTutorial1OpenHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTutorial1OpenHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorial1OpenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorial1OpenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutorial_1_open_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorial1OpenHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, covering callers
    // that pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class than LinearLayout throws ClassCastException here.
    return new LayoutTutorial1OpenHomeBinding((LinearLayout) rootView);
  }
}
