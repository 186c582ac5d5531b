/*
 * Binds the view_native_ads_language_first layout, whose root is a NativeAdView from the Google
 * Mobile Ads library. inflate creates the tree and hands its root to bind, which locates eight
 * required children by id, in a fixed order, and passes them with the root to the private
 * constructor. The resulting object never changes its fields, all of which point into the tree
 * returned by getRoot. An absent child ends binding with an exception naming its id.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.recorder.R;

public final class ViewNativeAdsLanguageFirstBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot gives callers that class directly rather than a plain View.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * A RelativeLayout here, not a Button, so the call-to-action is a container and callers cannot
   * use Button methods on it.
   */
  @NonNull
  public final RelativeLayout adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as MediaView from the same ads library as the root.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  private ViewNativeAdsLanguageFirstBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull RelativeLayout adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdsLanguageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdsLanguageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NativeAdView root is returned and bound. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_native_ads_language_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the eight ids in field order, stopping at the first one whose findViewById result is
   * null. A view present under an id but of another class throws ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static ViewNativeAdsLanguageFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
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
      RelativeLayout adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to NativeAdView only here, after every child has been found.
      return new ViewNativeAdsLanguageFirstBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, linearLayout3, linearLayout4, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
