/*
 * Binds the views of the layout_native_loading_lfo_meta layout to typed fields, with a
 * ShimmerFrameLayout from the Shimmer library as the root. Both inflate overloads end in bind, and
 * bind is also the entry point for a root inflated elsewhere. bind looks up each required child by
 * id and calls the private constructor only after every lookup has succeeded. All fields are final
 * and assigned once, so a binding keeps pointing at the tree it was built from.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dordezo.recorder.R;

public final class LayoutNativeLoadingLfoMetaBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * This is not a child lookup: bind stores the root itself here, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    @NonNull
    public final TextView textView4;

    private LayoutNativeLoadingLfoMetaBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView adAppIcon,
                                              @NonNull TextView adBody, @NonNull TextView adCallToAction,
                                              @NonNull TextView adHeadline,
                                              @NonNull ShimmerFrameLayout shimmerContainerNative,
                                              @NonNull TextView textView4) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.shimmerContainerNative = shimmerContainerNative;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeLoadingLfoMetaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLoadingLfoMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true inflate would return the
        // parent instead of the layout's root; the parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.layout_native_loading_lfo_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLoadingLfoMetaBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and control falls out
        // of the block, id holds the view that was missing.
        missingId:
        {
            id = R.id.ad_app_icon;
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
                            // This cast runs only after the four child lookups succeed; a root of
                            // another class throws ClassCastException here rather than the
                            // missing-view error.
                            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
                            id = R.id.textView4;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                return new LayoutNativeLoadingLfoMetaBinding((ShimmerFrameLayout) rootView, adAppIcon,
                                        adBody, adCallToAction, adHeadline, shimmerContainerNative, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_body is absent, id was last set to R.id.ad_body and the later lookups
        // never run. getResourceName then yields a package:id/ad_body name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
