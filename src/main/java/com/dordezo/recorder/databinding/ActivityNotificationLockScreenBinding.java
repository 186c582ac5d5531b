/*
 * Abstract binding for the lock-screen notification layout, exposing nine views as final fields: a
 * container, two images and six text views. It observes nothing. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.activity_notification_lock_screen, and the
 * mappers supply the concrete subclass.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public abstract class ActivityNotificationLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView txtCTA;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescContent;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters run alphabetically by field name, not in layout order. The subclass must pass its
   * slots in this order, so slot 5 (clContent) comes first.
   */
  protected ActivityNotificationLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivClose, ImageView ivContent, TextView txtCTA, TextView txtDate, TextView txtDescContent, TextView txtHour, TextView txtMinute, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.txtCTA = txtCTA;
    this.txtDate = txtDate;
    this.txtDescContent = txtDescContent;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityNotificationLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins the given parent; either way the binding for
    // that root is returned.
    return ViewDataBinding.<ActivityNotificationLockScreenBinding>inflateInternal(inflater, R.layout.activity_notification_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityNotificationLockScreenBinding>inflateInternal(inflater, R.layout.activity_notification_lock_screen, null, false, component);
  }

  public static ActivityNotificationLockScreenBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the mappers by layout id and casts it; the view must be the
    // root of this layout.
    return (ActivityNotificationLockScreenBinding)bind(component, view, R.layout.activity_notification_lock_screen);
  }
}
