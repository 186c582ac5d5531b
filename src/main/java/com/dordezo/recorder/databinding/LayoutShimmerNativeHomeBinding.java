/*
 * Gives typed access to the views of the layout_shimmer_native_home resource, whose root is a
 * ShimmerFrameLayout from the Facebook shimmer library. The children are an icon ImageView, five
 * TextViews, a Google Mobile Ads MediaView and a ConstraintLayout. The inflate overloads produce a
 * detached root, attach it on request and pass it to bind. bind requires all eight children and
 * builds the immutable binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing id. Resource ids use snake_case entries such as
 * ad_app_icon while the fields use camelCase.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.dordezo.recorder.R;

public final class LayoutShimmerNativeHomeBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout so getRoot gives callers that class's own methods without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adCallToSub;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the Google Mobile Ads SDK; bind requires it like the plain views, so a layout
   * lacking ad_media cannot be bound.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final TextView txtAds;

  private LayoutShimmerNativeHomeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adCallToSub, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout ctlTitle, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adCallToSub = adCallToSub;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlTitle = ctlTitle;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root's layout_* attributes stay unresolved until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_shimmer_native_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNativeHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order and the first failure breaks to the throw with id set to
    // that child. For example, a missing ctlTitle means all six ad views were found and the
    // message names ctlTitle; txtAds is not checked.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_call_to_sub;
      TextView adCallToSub = ViewBindings.findChildViewById(rootView, id);
      if (adCallToSub == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutShimmerNativeHomeBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adCallToSub, adHeadline, adMedia, ctlTitle, txtAds);
    }
    // Converts the int left in id from the failed step into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
