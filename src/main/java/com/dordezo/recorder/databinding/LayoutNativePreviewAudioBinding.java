/*
 * Maps the views of layout_native_preview_audio, whose root is a NativeAdView, onto final typed
 * fields. Both inflate overloads inflate the layout and return bind(root), and bind alone serves
 * roots inflated elsewhere. bind walks five ids, ad_app_icon, ad_body, ad_call_to_action,
 * ad_headline and textView4, and throws NullPointerException at the first absent one. Only a fully
 * resolved set of views reaches the private constructor.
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

public final class LayoutNativePreviewAudioBinding implements ViewBinding {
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
    public final TextView textView4;

    /**
     * Private so that the only path in is bind, which has verified each view.
     */
    private LayoutNativePreviewAudioBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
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
    public static LayoutNativePreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the new root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativePreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false the result is the layout's root, which is what bind
        // expects, and the parent supplies only LayoutParams.
        View root = inflater.inflate(R.layout.layout_native_preview_audio, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativePreviewAudioBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every search lets the throw after this block name the view that
        // returned null.
        missingId:
        {
            id = R.id.ad_app_icon;
            // A view with this id but another class raises ClassCastException on assignment rather
            // than returning null.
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
                                // rootView is cast to NativeAdView only once all five children are
                                // found; another class throws ClassCastException.
                                return new LayoutNativePreviewAudioBinding((NativeAdView) rootView, adAppIcon,
                                        adBody, adCallToAction, adHeadline, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_call_to_action is missing, id is R.id.ad_call_to_action, ad_headline and
        // textView4 are not searched, and getResourceName turns the id into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
