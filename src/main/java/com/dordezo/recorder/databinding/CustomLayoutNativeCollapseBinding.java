/*
 * Binds the custom_layout_native_collapse layout, whose root is a NativeAdView, to six required
 * child views: two ImageViews, three TextViews and a LinearLayout. The inflate methods inflate
 * that layout and hand it to bind, and bind resolves each child by id, constructing the binding
 * only when all six are found. Any instance therefore holds non-null references into a single
 * NativeAdView tree, reachable through getRoot.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.recorder.R;

public final class CustomLayoutNativeCollapseBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Only bind calls this, after all six lookups returned views.
   */
  private CustomLayoutNativeCollapseBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView imgCollapse,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.imgCollapse = imgCollapse;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutNativeCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutNativeCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because attachToRoot is false; addView below
    // attaches instead and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout_native_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutNativeCollapseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are tried in declaration order, so with several absent only the earliest one is
    // reported.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = rootView.findViewById(id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other root type makes this cast throw
      // ClassCastException.
      return new CustomLayoutNativeCollapseBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, imgCollapse, linearLayout4);
    }
    // If ad_body is the first id not found, id still equals R.id.ad_body and the message ends in
    // id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
