/*
 * Declares typed view fields for the activity_first_language layout. The layout holds a
 * RecyclerView, a toolbar with a done image and a title, and a native ad container. This class
 * never looks up views itself. Each inflate and bind overload passes
 * R.layout.activity_first_language to the ViewDataBinding runtime, which builds the concrete
 * subclass whose constructor supplies these fields.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

public abstract class ActivityFirstLanguageBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    /**
     * The layout's root ConstraintLayout; the concrete binding takes it from slot 0.
     */
    @NonNull
    public final ConstraintLayout ctlParent;
    public final ConstraintLayout ctlToolbar;
    public final ImageView imgCrossAds;
    public final ImageView imgDone;
    public final FrameLayout layoutAdNative;
    public final RecyclerView rcvLanguage;
    public final TextView txtTitleLanguage;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewHide;

    protected ActivityFirstLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout ctlParent, ConstraintLayout ctlToolbar, ImageView imgCrossAds, ImageView imgDone, FrameLayout layoutAdNative, RecyclerView rcvLanguage, TextView txtTitleLanguage, View viewHide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ctlParent = ctlParent;
        this.ctlToolbar = ctlToolbar;
        this.imgCrossAds = imgCrossAds;
        this.imgDone = imgDone;
        this.layoutAdNative = layoutAdNative;
        this.rcvLanguage = rcvLanguage;
        this.txtTitleLanguage = txtTitleLanguage;
        this.viewHide = viewHide;
    }

    /**
     * Supplies the default component from DataBindingUtil, so callers need not hold one.
     */
    public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_language, root, attachToRoot, component);
    }

    public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false, so the returned root carries no
        // parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_language, null, false, component);
    }

    public static ActivityFirstLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an activity_first_language hierarchy.
        return (ActivityFirstLanguageBinding) bind(component, view, R.layout.activity_first_language);
    }

}
