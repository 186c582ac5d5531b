/*
 * Declares the typed view fields for the activity_files layout on top of ViewDataBinding. Every
 * inflate and bind overload ends in a runtime call given R.layout.activity_files, and the runtime
 * builds the concrete subclass whose constructor fills these fields. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the
 * component as a plain Object.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.widget.CustomViewPager;

public abstract class ActivityFilesBinding extends ViewDataBinding {

    public final FrameLayout frAds;
    /**
     * The binding object of the included header layout rather than a view, so the header's own
     * views are reached through its fields.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    public final LinearLayout ivEmpty;
    public final LinearLayout llAds;
    public final ProgressBar pbLoading;
    public final SwipeRefreshLayout refresh;
    public final RelativeLayout rlLoading;
    public final RecyclerView rvAudio;
    public final CustomViewPager viewpagerHome;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. This
     * constructor only stores the views it is handed.
     */
    protected ActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frAds, LayoutHeaderBinding header, LinearLayout ivEmpty, LinearLayout llAds, ProgressBar pbLoading, SwipeRefreshLayout refresh, RelativeLayout rlLoading, RecyclerView rvAudio, CustomViewPager viewpagerHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frAds = frAds;
        this.header = header;
        this.ivEmpty = ivEmpty;
        this.llAds = llAds;
        this.pbLoading = pbLoading;
        this.refresh = refresh;
        this.rlLoading = rlLoading;
        this.rvAudio = rvAudio;
        this.viewpagerHome = viewpagerHome;
    }

    public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, unlike the no-parent overload below,
        // which fixes them to null and false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_files, root, attachToRoot, component);
    }

    public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_files, null, false, component);
    }

    public static ActivityFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning this binding type for a view that is the root
        // of an activity_files hierarchy.
        return (ActivityFilesBinding) bind(component, view, R.layout.activity_files);
    }
}
