/*
 * Gives typed access to the activity_recording layout: two FrameLayouts, a LinearLayout and a
 * nested LayoutHeaderBinding for the included header. The inflate overloads route to
 * inflateInternal and the bind overloads to the inherited bind, all with
 * R.layout.activity_recording. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class ActivityRecordingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frContent;

  /**
   * A binding for an included layout, not a plain view, and it is rebound together with this
   * binding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llAds;

  /**
   * The subclass passes 1 as _localFieldCount, a single observed slot for header. Argument order
   * must match the field order used in the subclass call.
   */
  protected ActivityRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frAds, FrameLayout frContent, LayoutHeaderBinding header, LinearLayout llAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.frContent = frContent;
    this.header = header;
    this.llAds = llAds;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the top view's XML layout parameters stay unresolved until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, null, false, component);
  }

  /**
   * Wraps an existing activity_recording root with the default component; the cast in the next
   * overload requires that layout.
   */
  public static ActivityRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordingBinding)bind(component, view, R.layout.activity_recording);
  }
}
