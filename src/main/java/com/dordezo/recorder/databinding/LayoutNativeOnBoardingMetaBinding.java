/*
 * Exposes the child views of layout_native_on_boarding_meta, rooted at a NativeAdView, as final
 * typed fields. inflate builds the tree and delegates to bind, which callers can also use on an
 * already inflated root. bind resolves ad_app_icon, ad_body, ad_call_to_action, ad_headline and
 * textView4 in sequence and constructs the binding only when all five exist. The first missing id
 * is reported through a NullPointerException.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.recorder.R;

public final class LayoutNativeOnBoardingMetaBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    /**
     * A TextView here, so in this layout ad_call_to_action must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView textView4;

    /**
     * All arguments arrive from bind after their null checks, so every field holds a live view.
     */
    private LayoutNativeOnBoardingMetaBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
                                              @NonNull TextView adBody, @NonNull TextView adCallToAction,
                                              @NonNull TextView adHeadline, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeOnBoardingMetaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeOnBoardingMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled separately with addView, so this returns the NativeAdView root
        // even when a parent is supplied.
        View root = inflater.inflate(R.layout.layout_native_on_boarding_meta, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeOnBoardingMetaBinding bind(@NonNull View rootView) {
        int id;
        // id outlives the block so the final throw can name the lookup that failed.
        missingId:
        {
            id = R.id.ad_app_icon;
            // findChildViewById searches under rootView; a null result skips every later lookup
            // and falls through to the throw.
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = ViewBindings.findChildViewById(rootView, id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                        if (adHeadline != null) {
                            id = R.id.textView4;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                // The NativeAdView cast happens after all five lookups, so a wrong
                                // root class surfaces as ClassCastException here.
                                return new LayoutNativeOnBoardingMetaBinding((NativeAdView) rootView, adAppIcon,
                                        adBody, adCallToAction, adHeadline, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Example: if adAppIcon is absent, id is still R.id.ad_app_icon and no other view is
        // searched, so the message names ad_app_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
