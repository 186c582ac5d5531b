/*
 * Binds layout_native_on_boarding_full_screen, a NativeAdView-rooted layout with headline, body,
 * call-to-action button and a MediaView, to final fields. The inflate overloads build the tree and
 * pass its root to bind, and callers with an existing root can call bind directly. bind checks
 * ad_body, ad_call_to_action, ad_headline and ad_media in that order, and it throws
 * NullPointerException naming the first id that is not found.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.recorder.R;

public final class LayoutNativeOnBoardingFullScreenBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * MediaView from the Google Mobile Ads library, found as a child of the root like the text
     * views.
     */
    @NonNull
    public final MediaView adMedia;

    /**
     * Private; reached only from bind once all four children are confirmed non-null.
     */
    private LayoutNativeOnBoardingFullScreenBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
                                                    @NonNull Button adCallToAction, @NonNull TextView adHeadline,
                                                    @NonNull MediaView adMedia) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root; the parent, if any,
        // contributes only LayoutParams.
        View root = inflater.inflate(R.layout.layout_native_on_boarding_full_screen, parent, false);
        if (attachToParent) {
            // Callers must pass a parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, it names the failed view when control drops out of
        // this block to the throw.
        missingId:
        {
            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        // This lookup is for the MediaView, and a view under ad_media of another
                        // class triggers ClassCastException at this assignment.
                        MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
                        if (adMedia != null) {
                            // The root is cast to NativeAdView only here; any other root class
                            // throws ClassCastException.
                            return new LayoutNativeOnBoardingFullScreenBinding((NativeAdView) rootView, adBody,
                                    adCallToAction, adHeadline, adMedia);
                        }
                    }
                }
            }
        }
        // Example: if ad_media is missing, the three earlier lookups succeed, id is R.id.ad_media,
        // and the message ends with that resource's id/ad_media name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
