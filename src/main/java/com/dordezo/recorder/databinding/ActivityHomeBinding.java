/*
 * Declares typed fields for the activity_home layout. These cover the FrameLayouts llRecord,
 * llMyRecording and llTextToSpeech with their text and image views, banner and native ad
 * containers, and three included layouts exposed as their own binding objects. The class finds no
 * views itself: every inflate and bind overload passes R.layout.activity_home to the
 * ViewDataBinding runtime, which produces the concrete subclass that supplies the constructor
 * arguments. Overloads without a component use DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component as a plain Object.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final AppCompatImageView appCompatImageView2;
    public final AppCompatImageView appCompatImageView3;
    public final AppCompatImageView appCompatImageView4;
    public final FrameLayout frBannerAds;
    /**
     * header, icShimmerLoadingMeta and shimmerNativeHome are binding objects of included layouts,
     * not views, so their views are reached through each binding's own fields.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final LayoutNativeLoadingHomeMetaBinding icShimmerLoadingMeta;
    public final ImageView imgBackgroundNative;
    public final FrameLayout layoutAdNative;
    public final FrameLayout llMyRecording;
    public final FrameLayout llRecord;
    public final FrameLayout llTextToSpeech;
    /**
     * A ConstraintLayout separate from the FrameLayout llTextToSpeech above, although the two
     * names differ only by the trailing 1.
     */
    public final ConstraintLayout llTextToSpeech1;
    @NonNull
    public final LayoutShimmerNativeHomeBinding shimmerNativeHome;
    public final AppCompatTextView txtMyRecording;
    public final AppCompatTextView txtRecord;
    public final AppCompatTextView txtSpeechToText;

    /**
     * Arguments arrive in field order, and several share a type, such as the five FrameLayouts and
     * three AppCompatImageViews. A subclass that swapped two of them would still compile but would
     * store the wrong views.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, FrameLayout frBannerAds, LayoutHeaderBinding header, LayoutNativeLoadingHomeMetaBinding icShimmerLoadingMeta, ImageView imgBackgroundNative, FrameLayout layoutAdNative, FrameLayout llMyRecording, FrameLayout llRecord, FrameLayout llTextToSpeech, ConstraintLayout llTextToSpeech1, LayoutShimmerNativeHomeBinding shimmerNativeHome, AppCompatTextView txtMyRecording, AppCompatTextView txtRecord, AppCompatTextView txtSpeechToText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.frBannerAds = frBannerAds;
        this.header = header;
        this.icShimmerLoadingMeta = icShimmerLoadingMeta;
        this.imgBackgroundNative = imgBackgroundNative;
        this.layoutAdNative = layoutAdNative;
        this.llMyRecording = llMyRecording;
        this.llRecord = llRecord;
        this.llTextToSpeech = llTextToSpeech;
        this.llTextToSpeech1 = llTextToSpeech1;
        this.shimmerNativeHome = shimmerNativeHome;
        this.txtMyRecording = txtMyRecording;
        this.txtRecord = txtRecord;
        this.txtSpeechToText = txtSpeechToText;
    }

    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot to the runtime unchanged; with attachToRoot false the
        // parent only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an activity_home hierarchy.
        return (ActivityHomeBinding) bind(component, view, R.layout.activity_home);
    }

}
