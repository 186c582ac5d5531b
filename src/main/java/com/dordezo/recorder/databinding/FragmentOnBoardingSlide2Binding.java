/*
 * Wraps the fragment_on_boarding_slide2 layout, a ConstraintLayout root with a title and a
 * description text view. inflate builds the tree and then calls bind. bind resolves both text
 * views by id and throws if either is missing.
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

import com.dordezo.recorder.R;

public final class FragmentOnBoardingSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnBoardingSlide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params for the root. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSlide2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: tvDescription is checked before tvTitle.
      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type makes this cast throw.
      return new FragmentOnBoardingSlide2Binding((ConstraintLayout) rootView, tvDescription,
          tvTitle);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
