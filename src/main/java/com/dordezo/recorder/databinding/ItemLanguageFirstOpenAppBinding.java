/*
 * Declares the views of one row in the first-open language list and the static factories for that
 * row. The overloads that take no component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions. Those versions inflate
 * R.layout.item_language_first_open_app or bind an existing view of it. The concrete subclass sets
 * imgCheck, imgCountry and tvLanguage once; the constructor stores them in parameter order and
 * does not check for null.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.item_language_first_open_app, a row of the first-open language list.
 */
public abstract class ItemLanguageFirstOpenAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Parameters are in the field order, which differs from the subclass's slot order: imgCheck
   * comes from slot 3, not slot 1.
   */
  protected ItemLanguageFirstOpenAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck,
      ImageView imgCountry,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgCountry = imgCountry;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters, which is
    // the usual choice for adapter rows.
    return ViewDataBinding.<ItemLanguageFirstOpenAppBinding>inflateInternal(inflater, R.layout.item_language_first_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the row with no container layout parameters.
    return ViewDataBinding.<ItemLanguageFirstOpenAppBinding>inflateInternal(inflater, R.layout.item_language_first_open_app, null, false, component);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_language_first_open_app layout.
    return (ItemLanguageFirstOpenAppBinding)bind(component, view, R.layout.item_language_first_open_app);
  }
}
