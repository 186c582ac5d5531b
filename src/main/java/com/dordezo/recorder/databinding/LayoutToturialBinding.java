/*
 * Binds the layout_toturial layout: a RelativeLayout root, a BottomNavigationView, a header
 * RelativeLayout and two text views. inflate delegates to bind, which looks the children up in a
 * fixed order and either builds an unchanging binding or throws, naming the first absent id. The
 * root is also exposed as rlTutorial.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordezo.recorder.R;

public final class LayoutToturialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomControlView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout rlTutorial;

  @NonNull
  public final TextView tvSettingQualizer;

  @NonNull
  public final TextView tvTitle;

  private LayoutToturialBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomControlView, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlTutorial, @NonNull TextView tvSettingQualizer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.rlHeader = rlHeader;
    this.rlTutorial = rlTutorial;
    this.tvSettingQualizer = tvSettingQualizer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToturialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToturialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees this layout's root. The explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toturial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bottom_control_view, rl_header, tvSettingQualizer, tv_title, and with several
   * children missing only the first in that order is reported. For example, a tree lacking
   * rl_header and tv_title yields a message naming rl_header.
   */
  @NonNull
  public static LayoutToturialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bottom_control_view;
      BottomNavigationView bottomControlView = rootView.findViewById(id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only when
      // the first two children exist.
      RelativeLayout rlTutorial = (RelativeLayout) rootView;

      id = R.id.tvSettingQualizer;
      TextView tvSettingQualizer = rootView.findViewById(id);
      if (tvSettingQualizer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToturialBinding((RelativeLayout) rootView, bottomControlView, rlHeader,
          rlTutorial, tvSettingQualizer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
