/*
 * Holds typed references to the views of the settings layout, whose root is a NestedScrollView,
 * and builds them either by inflating fragment_setting or by binding a view already inflated from
 * it. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and passes all results to the private constructor in one call. If any child is absent,
 * bind throws at once with the first missing id, so every field of a returned binding refers to a
 * found view. Nothing is re-bound after construction; the fields stay tied to one hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

/**
 * Final and created only through bind, since the constructor is private; implementing ViewBinding
 * lets callers use it through getRoot alone.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * bgMain is filled with this same object by bind, not with a separate lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bgMain;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ConstraintLayout ctlBuySub;

  @NonNull
  public final ImageView ivBit;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIap;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout lnBitrate;

  @NonNull
  public final LinearLayout lnCancelSub;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnFeedback;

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
  public final ImageView sample;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIap;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordFormat;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvSampleRate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitleTheme;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so any view class found under viewBelowRate is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewBelowRate;

  /**
   * Only stores the references, without checks; bind has already verified that each one is
   * non-null before calling.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView bgMain,
      @NonNull AppCompatButton btnUpgrade, @NonNull ConstraintLayout ctlBuySub,
      @NonNull ImageView ivBit, @NonNull ImageView ivFeedback, @NonNull ImageView ivIap,
      @NonNull ImageView ivMore, @NonNull ImageView ivPolicy, @NonNull ImageView ivRate,
      @NonNull ImageView ivRecord, @NonNull ImageView ivShare, @NonNull ImageView ivTheme,
      @NonNull ImageView ivVip, @NonNull LinearLayout lnBitrate, @NonNull LinearLayout lnCancelSub,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnFeedback,
      @NonNull RelativeLayout lnIap, @NonNull LinearLayout lnLanguage,
      @NonNull LinearLayout lnMore, @NonNull LinearLayout lnPolicy, @NonNull LinearLayout lnRate,
      @NonNull LinearLayout lnRecordingFormat, @NonNull LinearLayout lnSampleRate,
      @NonNull LinearLayout lnShare, @NonNull LinearLayout lnTheme, @NonNull ImageView sample,
      @NonNull TextView tvBit, @NonNull TextView tvBitRate, @NonNull TextView tvFeedback,
      @NonNull TextView tvIap, @NonNull TextView tvLanguage, @NonNull TextView tvMore,
      @NonNull TextView tvPolicy, @NonNull TextView tvRate, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordFormat, @NonNull TextView tvSample, @NonNull TextView tvSampleRate,
      @NonNull TextView tvShare, @NonNull TextView tvTheme, @NonNull TextView tvTitleTheme,
      @NonNull TextView tvVersion, @NonNull View viewBelowRate) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.btnUpgrade = btnUpgrade;
    this.ctlBuySub = ctlBuySub;
    this.ivBit = ivBit;
    this.ivFeedback = ivFeedback;
    this.ivIap = ivIap;
    this.ivMore = ivMore;
    this.ivPolicy = ivPolicy;
    this.ivRate = ivRate;
    this.ivRecord = ivRecord;
    this.ivShare = ivShare;
    this.ivTheme = ivTheme;
    this.ivVip = ivVip;
    this.lnBitrate = lnBitrate;
    this.lnCancelSub = lnCancelSub;
    this.lnContent = lnContent;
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
    this.sample = sample;
    this.tvBit = tvBit;
    this.tvBitRate = tvBitRate;
    this.tvFeedback = tvFeedback;
    this.tvIap = tvIap;
    this.tvLanguage = tvLanguage;
    this.tvMore = tvMore;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvRecord = tvRecord;
    this.tvRecordFormat = tvRecordFormat;
    this.tvSample = tvSample;
    this.tvSampleRate = tvSampleRate;
    this.tvShare = tvShare;
    this.tvTheme = tvTheme;
    this.tvTitleTheme = tvTitleTheme;
    this.tvVersion = tvVersion;
    this.viewBelowRate = viewBelowRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root passed in, which is the same object as bgMain.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a container, and no parent's layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the view returned is the
    // layout's own root rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the failing one.
    // Example: if iv_bit is absent, btnUpgrade and ctlBuySub succeed, id becomes R.id.iv_bit, that
    // lookup returns null, and the break carries R.id.iv_bit to the throw below.
    missingId: {
      // A cast, not a lookup: rootView itself must be a NestedScrollView or this line throws
      // ClassCastException before any child is checked.
      NestedScrollView bgMain = (NestedScrollView) rootView;

      id = R.id.btnUpgrade;
      // findChildViewById searches the views below rootView, not rootView itself, and its return
      // type is inferred from the variable, so a view with this id but another class fails with a
      // cast exception on assignment rather than reaching the null check.
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ctlBuySub;
      ConstraintLayout ctlBuySub = ViewBindings.findChildViewById(rootView, id);
      if (ctlBuySub == null) {
        break missingId;
      }

      id = R.id.iv_bit;
      ImageView ivBit = ViewBindings.findChildViewById(rootView, id);
      if (ivBit == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_iap;
      ImageView ivIap = ViewBindings.findChildViewById(rootView, id);
      if (ivIap == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      // This ivRecord is an ImageView from this layout; it shares only its field name with the
      // LottieAnimationView in the recording binding, since each binding is built from its own
      // layout.
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ln_bitrate;
      LinearLayout lnBitrate = ViewBindings.findChildViewById(rootView, id);
      if (lnBitrate == null) {
        break missingId;
      }

      // Id names here mix camelCase and snake_case, so R.id.lnCancelSub must match the layout's
      // spelling exactly, while the field name stays camelCase either way.
      id = R.id.lnCancelSub;
      LinearLayout lnCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelSub == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_feedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      // Unlike the other ln_ rows this one is a RelativeLayout, so the view at ln_iap must be of
      // that class.
      id = R.id.ln_iap;
      RelativeLayout lnIap = ViewBindings.findChildViewById(rootView, id);
      if (lnIap == null) {
        break missingId;
      }

      id = R.id.ln_language;
      LinearLayout lnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguage == null) {
        break missingId;
      }

      id = R.id.ln_more;
      LinearLayout lnMore = ViewBindings.findChildViewById(rootView, id);
      if (lnMore == null) {
        break missingId;
      }

      id = R.id.ln_policy;
      LinearLayout lnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.ln_rate;
      LinearLayout lnRate = ViewBindings.findChildViewById(rootView, id);
      if (lnRate == null) {
        break missingId;
      }

      id = R.id.ln_recording_format;
      LinearLayout lnRecordingFormat = ViewBindings.findChildViewById(rootView, id);
      if (lnRecordingFormat == null) {
        break missingId;
      }

      id = R.id.ln_sample_rate;
      LinearLayout lnSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (lnSampleRate == null) {
        break missingId;
      }

      id = R.id.ln_share;
      LinearLayout lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.ln_theme;
      LinearLayout lnTheme = ViewBindings.findChildViewById(rootView, id);
      if (lnTheme == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.sample;
      ImageView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.tv_bit;
      TextView tvBit = ViewBindings.findChildViewById(rootView, id);
      if (tvBit == null) {
        break missingId;
      }

      id = R.id.tv_bit_rate;
      TextView tvBitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitRate == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_iap;
      TextView tvIap = ViewBindings.findChildViewById(rootView, id);
      if (tvIap == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_format;
      TextView tvRecordFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFormat == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_sample_rate;
      TextView tvSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title_theme;
      TextView tvTitleTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTheme == null) {
        break missingId;
      }

      // As with every text view here, only presence and class are checked; the binding sets no
      // text.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child was found.
      id = R.id.viewBelowRate;
      View viewBelowRate = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowRate == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bgMain, and the other arguments must follow
      // the constructor's parameter order exactly, since many share a type and a swap would still
      // compile.
      return new FragmentSettingBinding((NestedScrollView) rootView, bgMain, btnUpgrade, ctlBuySub,
          ivBit, ivFeedback, ivIap, ivMore, ivPolicy, ivRate, ivRecord, ivShare, ivTheme, ivVip,
          lnBitrate, lnCancelSub, lnContent, lnFeedback, lnIap, lnLanguage, lnMore, lnPolicy,
          lnRate, lnRecordingFormat, lnSampleRate, lnShare, lnTheme, sample, tvBit, tvBitRate,
          tvFeedback, tvIap, tvLanguage, tvMore, tvPolicy, tvRate, tvRecord, tvRecordFormat,
          tvSample, tvSampleRate, tvShare, tvTheme, tvTitleTheme, tvVersion, viewBelowRate);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, so a layout change that drops or renames a required id
    // fails here at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
