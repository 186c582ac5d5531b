/*
 * Declares the views of one row in the language selection list and the static factories for that
 * row. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate
 * R.layout.item_select_language through inflateInternal or bind an existing view. The concrete
 * subclass fills the four final fields once. bgSelectLanguage is an inner LinearLayout, not the
 * row's root, so changes to it affect only that container.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Abstract holder for R.layout.item_select_language, a row of the speech language list.
 */
public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgSelectLanguage;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtNameLanguage;

  /**
   * The subclass passes bgSelectLanguage from slot 1, imgLanguage from slot 2, imgSelect from slot
   * 4 and txtNameLanguage from slot 3.
   */
  protected ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgSelectLanguage,
      ImageView imgLanguage,
      ImageView imgSelect,
      TextView txtNameLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSelectLanguage = bgSelectLanguage;
    this.imgLanguage = imgLanguage;
    this.imgSelect = imgSelect;
    this.txtNameLanguage = txtNameLanguage;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to root.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row has no container layout parameters until it is added.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, null, false, component);
  }

  @NonNull
  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_select_language layout.
    return (ItemSelectLanguageBinding)bind(component, view, R.layout.item_select_language);
  }
}
