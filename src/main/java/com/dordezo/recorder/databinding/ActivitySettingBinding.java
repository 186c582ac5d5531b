/*
 * Gives typed access to the 22 views of the activity_setting layout, mostly the settings rows plus
 * the labels that show current values. The inflate overloads end in inflateInternal and the bind
 * overloads in the inherited bind, both with R.layout.activity_setting. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Every field is final and assigned once
 * in the constructor, so it keeps referring to the same view.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ConstraintLayout ctlBuySub;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout lnBitrate;

  @NonNull
  public final LinearLayout lnCancelSub;

  @NonNull
  public final LinearLayout lnFeedback;

  /**
   * Typed as RelativeLayout, unlike the other ln fields, which are LinearLayout; code that casts
   * it must use that type.
   */
  @NonNull
  public final RelativeLayout lnIap;

  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnRecordingFormat;

  @NonNull
  public final LinearLayout lnSampleRate;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final LinearLayout lnTheme;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvRecordFormat;

  @NonNull
  public final TextView tvSampleRate;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so just the View API is available without a cast.
   */
  @NonNull
  public final View viewBelowRate;

  /**
   * Takes the 22 views in the same alphabetical order as the fields. A concrete subclass has to
   * supply them in exactly this order, so reordering parameters silently swaps same-typed views
   * such as the LinearLayout rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnUpgrade, ConstraintLayout ctlBuySub, ImageView imgBack, ImageView ivVip, LinearLayout lnBitrate, LinearLayout lnCancelSub, LinearLayout lnFeedback, RelativeLayout lnIap, LinearLayout lnLanguage, LinearLayout lnMore, LinearLayout lnPolicy, LinearLayout lnRate, LinearLayout lnRecordingFormat, LinearLayout lnSampleRate, LinearLayout lnShare, LinearLayout lnTheme, TextView tvBitRate, TextView tvRecordFormat, TextView tvSampleRate, TextView tvTheme, TextView tvVersion, View viewBelowRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ctlBuySub = ctlBuySub;
    this.imgBack = imgBack;
    this.ivVip = ivVip;
    this.lnBitrate = lnBitrate;
    this.lnCancelSub = lnCancelSub;
    this.lnFeedback = lnFeedback;
    this.lnIap = lnIap;
    this.lnLanguage = lnLanguage;
    this.lnMore = lnMore;
    this.lnPolicy = lnPolicy;
    this.lnRate = lnRate;
    this.lnRecordingFormat = lnRecordingFormat;
    this.lnSampleRate = lnSampleRate;
    this.lnShare = lnShare;
    this.lnTheme = lnTheme;
    this.tvBitRate = tvBitRate;
    this.tvRecordFormat = tvRecordFormat;
    this.tvSampleRate = tvSampleRate;
    this.tvTheme = tvTheme;
    this.tvVersion = tvVersion;
    this.viewBelowRate = viewBelowRate;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the component passed to inflateInternal.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the top view's XML layout parameters are not resolved against
   * any parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an existing activity_setting root with the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind's result is cast to this type, so the view must come from
    // activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
