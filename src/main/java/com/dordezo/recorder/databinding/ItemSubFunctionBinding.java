/*
 * Gives typed access to the two children of the item_sub_function layout, a RoundedImageView and a
 * TextView under a ConstraintLayout root. Inflating hands the new tree to bind, which looks up
 * both children by id and throws if either is absent, so a returned binding always holds non-null
 * views.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dordezo.recorder.R;

public final class ItemSubFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TextView tvContent;

  private ItemSubFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the next line adds the view to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out lands below the block with id still set to the failed lookup. If imgThumbnail
    // is absent, the message names it even when tvContent is missing too.
    missingId: {
      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemSubFunctionBinding((ConstraintLayout) rootView, imgThumbnail, tvContent);
    }
    // The message carries the resource name of the missing view rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
