/*
 * Data binding type for the fragment_files layout, exposing a SwipeRefreshLayout, a RecyclerView,
 * a LinearLayout, a RelativeLayout and a ProgressBar. Inflate and bind calls forward the layout id
 * and a component to ViewDataBinding, which creates the concrete subclass. The short overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentFilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvAudio;

  protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivEmpty, ProgressBar pbLoading, SwipeRefreshLayout refresh,
      RelativeLayout rlLoading, RecyclerView rvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.pbLoading = pbLoading;
    this.refresh = refresh;
    this.rlLoading = rlLoading;
    this.rvAudio = rvAudio;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root receives matching layout params; with attachToRoot true it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_files, since the binding is chosen by
    // that layout id.
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }
}
