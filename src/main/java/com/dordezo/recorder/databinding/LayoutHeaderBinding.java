/*
 * Declares typed fields for the layout_header views under the data binding library: four
 * ImageViews, a RelativeLayout and a TextView. The class is abstract, and the library supplies the
 * subclass that fills these fields. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout's id, and bind reaches ViewDataBinding.bind, which chooses the subclass for
 * that id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and
 * the ones taking one are deprecated.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgSubFake;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TextView txtTitle;

  /**
   * The view arguments are assigned once and never change. _localFieldCount goes to the base class
   * as the number of observable fields to track.
   */
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgSettings, ImageView imgSub, ImageView imgSubFake,
      RelativeLayout rltHeader, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSettings = imgSettings;
    this.imgSub = imgSub;
    this.imgSubFake = imgSubFake;
    this.rltHeader = rltHeader;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_header, since the subclass is chosen by
    // that layout id.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
