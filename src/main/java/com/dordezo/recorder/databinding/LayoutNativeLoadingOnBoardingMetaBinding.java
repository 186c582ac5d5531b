/*
 * Gives typed access to the views of layout_native_loading_on_boarding_meta, a layout whose root
 * is a Shimmer library ShimmerFrameLayout. A caller either inflates the layout with one of the
 * inflate overloads or hands an existing root to bind; inflate also ends in bind. bind checks five
 * child ids in a fixed order. It builds the object through the private constructor only when all
 * five are found, and otherwise throws NullPointerException naming the first missing id.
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

public final class LayoutNativeLoadingOnBoardingMetaBinding implements ViewBinding {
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
     * Holds the root view under a second name; bind passes the same cast root for both this field
     * and rootView.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    @NonNull
    public final TextView textView4;

    private LayoutNativeLoadingOnBoardingMetaBinding(@NonNull ShimmerFrameLayout rootView,
                                                     @NonNull ImageView adAppIcon, @NonNull TextView adBody,
                                                     @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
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
    public static LayoutNativeLoadingOnBoardingMetaBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLoadingOnBoardingMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attaching is left to addView below, so
        // inflate returns the layout's root and not the parent.
        View root = inflater.inflate(R.layout.layout_native_loading_on_boarding_meta, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLoadingOnBoardingMetaBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the block so the throw after it can report whichever lookup
        // failed last.
        missingId:
        {
            id = R.id.ad_app_icon;
            // findChildViewById searches below rootView. The result type follows the variable, so
            // a view found under this id but of another class causes a ClassCastException, not a
            // null.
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
                            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
                            id = R.id.textView4;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                return new LayoutNativeLoadingOnBoardingMetaBinding((ShimmerFrameLayout) rootView,
                                        adAppIcon, adBody, adCallToAction, adHeadline, shimmerContainerNative,
                                        textView4);
                            }
                        }
                    }
                }
            }
        }
        // Example: with ad_headline missing, the first three lookups succeed and id is left at
        // R.id.ad_headline. textView4 is never searched, and the message ends with the resource
        // name for ad_headline.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
