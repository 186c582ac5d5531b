/*
 * Binds layout_native_on_boarding, whose root is a Google Mobile Ads NativeAdView, to seven final
 * fields for its child views. inflate creates the tree and forwards the root to bind, which can
 * also be called on a root inflated elsewhere. bind searches ad_app_icon, ad_body,
 * ad_call_to_action, ad_headline, linearLayout3, linearLayout4 and textView4 in that order, then
 * casts the root. This class only exposes the views and does not itself register any of them with
 * the NativeAdView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.recorder.R;

public final class LayoutNativeOnBoardingBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the bound view in bind, so bind must be given a
     * NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    /**
     * Typed as AppCompatButton here, so bind requires the ad_call_to_action view in this layout to
     * be that class.
     */
    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView4;

    /**
     * Only bind calls this constructor, passing each child after its null check, so no field is
     * ever null.
     */
    private LayoutNativeOnBoardingBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
                                          @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
                                          @NonNull TextView adHeadline, @NonNull LinearLayout linearLayout3,
                                          @NonNull LinearLayout linearLayout4, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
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
    public static LayoutNativeOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true inflate would hand back the parent rather than
        // the NativeAdView root that bind needs.
        View root = inflater.inflate(R.layout.layout_native_on_boarding, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; falling out of this block after any null result leaves it
        // pointing at the view that was missing.
        missingId:
        {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = ViewBindings.findChildViewById(rootView, id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    // The generic lookup infers AppCompatButton, so a plain view with this id
                    // would throw ClassCastException at this line instead of reaching the
                    // missing-view message.
                    AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                        if (adHeadline != null) {
                            id = R.id.linearLayout3;
                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout3 != null) {
                                id = R.id.linearLayout4;
                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout4 != null) {
                                    id = R.id.textView4;
                                    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView4 != null) {
                                        // The root cast comes last, after all seven lookups; a
                                        // root that is not a NativeAdView fails here with
                                        // ClassCastException.
                                        return new LayoutNativeOnBoardingBinding((NativeAdView) rootView, adAppIcon,
                                                adBody, adCallToAction, adHeadline, linearLayout3, linearLayout4,
                                                textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if linearLayout4 is missing, the first five lookups succeed, id is
        // R.id.linearLayout4, and textView4 is never looked up; getResourceName turns that id into
        // a package:id/linearLayout4 name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
