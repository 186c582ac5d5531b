/*
 * Declares typed fields for the views of layout_bottom_bar under the data binding library: one
 * ConstraintLayout, one LinearLayout, two FrameLayouts, four ImageViews and one plain View. The
 * class is abstract, and the library supplies the concrete subclass that fills these fields from
 * the inflated tree. The three-argument and one-argument inflate overloads, and the
 * single-argument bind, add DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * variants that take a component. Those variants reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class LayoutBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSpeedToText;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final FrameLayout frFile;

  @NonNull
  public final FrameLayout frRecord;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgSpeedToText;

  @NonNull
  public final View view2;

  /**
   * Fields are assigned once here and never reassigned. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected LayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSpeedToText, LinearLayout constraintLayout3, FrameLayout frFile,
      FrameLayout frRecord, ImageView imgFile, ImageView imgNew, ImageView imgRecord,
      ImageView imgSpeedToText, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpeedToText = clSpeedToText;
    this.constraintLayout3 = constraintLayout3;
    this.frFile = frFile;
    this.frRecord = frRecord;
    this.imgFile = imgFile;
    this.imgNew = imgNew;
    this.imgRecord = imgRecord;
    this.imgSpeedToText = imgSpeedToText;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, following
    // LayoutInflater.inflate.
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, null, false, component);
  }

  public static LayoutBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the subclass by layout id. The cast therefore holds only for views
    // inflated from layout_bottom_bar.
    return (LayoutBottomBarBinding)bind(component, view, R.layout.layout_bottom_bar);
  }
}
