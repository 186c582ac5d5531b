/*
 * Wraps the views of layout_native_loading_preview_audio, whose root is a ShimmerFrameLayout, in a
 * binding object with one final field per view. The two inflate methods create the view tree and
 * pass its root to bind, while callers that already hold an inflated root call bind directly. bind
 * resolves ad_app_icon, ad_body, ad_call_to_action, ad_headline and textView4 in that order. It
 * stops at the first one it cannot find by throwing NullPointerException.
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

public final class LayoutNativeLoadingPreviewAudioBinding implements ViewBinding {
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
     * Same instance as rootView, because bind casts the root and passes it twice; no child of that
     * class is searched for.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    @NonNull
    public final TextView textView4;

    /**
     * Private so that a binding exists only once bind has confirmed every view is present.
     */
    private LayoutNativeLoadingPreviewAudioBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static LayoutNativeLoadingPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller gets a detached
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLoadingPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that bind receives the inflated layout's root even
        // when a parent is supplied.
        View root = inflater.inflate(R.layout.layout_native_loading_preview_audio, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but this call requires it to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLoadingPreviewAudioBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below overwrites id just before it searches, so after a failed lookup the
        // throw at the end reads the id that was not found.
        missingId:
        {
            id = R.id.ad_app_icon;
            // Looks among the descendants of rootView. A missing view yields null and ends the
            // chain; a view with this id but a different class throws ClassCastException at the
            // assignment.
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
                            // rootView must be a ShimmerFrameLayout; this cast, reached after four
                            // successful lookups, throws ClassCastException otherwise.
                            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
                            id = R.id.textView4;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                return new LayoutNativeLoadingPreviewAudioBinding((ShimmerFrameLayout) rootView,
                                        adAppIcon, adBody, adCallToAction, adHeadline, shimmerContainerNative,
                                        textView4);
                            }
                        }
                    }
                }
            }
        }
        // Example: if textView4 is the only absent view, every earlier check passes, id equals
        // R.id.textView4, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
