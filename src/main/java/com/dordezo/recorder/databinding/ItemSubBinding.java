/*
 * Wraps the item_sub layout so callers reach its seven children (one ConstraintLayout, one
 * ImageView, one LinearLayout and four TextViews) through typed final fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * child by id and constructs the instance, so a returned binding never holds a null view. bind can
 * also wrap a view that was inflated elsewhere, and getRoot returns the same view bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class ItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSale;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView txtPrice;

  private ItemSubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlSale,
      @NonNull ImageView imgChecked, @NonNull LinearLayout lnContainer,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvPrice, @NonNull TextView tvSubType,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.ctlSale = ctlSale;
    this.imgChecked = imgChecked;
    this.lnContainer = lnContainer;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPrice = tvPrice;
    this.tvSubType = tvSubType;
    this.txtPrice = txtPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding happens on the next line only when asked, so the binding's
    // root is the same view either way.
    View root = inflater.inflate(R.layout.item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor, and id still holds the first lookup
    // that returned null. Lookups run in this fixed order, so if tvPrice and txtPrice are both
    // absent, the error names tvPrice.
    missingId: {
      id = R.id.ctlSale;
      ConstraintLayout ctlSale = ViewBindings.findChildViewById(rootView, id);
      if (ctlSale == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      TextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here. The cast requires the layout's top element to be
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new ItemSubBinding((ConstraintLayout) rootView, ctlSale, imgChecked, lnContainer,
          tvFreeTrial, tvPrice, tvSubType, txtPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
