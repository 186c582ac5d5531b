/*
 * Wraps the views of the activity_on_boarding layout so callers reach its nine required children
 * through typed final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * tree to bind directly. bind resolves every child by id against the given root, and the private
 * constructor stores the results. Every instance therefore holds non-null references to views
 * inside one tree whose root must be a ConstraintLayout.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.widget.CustomViewPager;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; every other field is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAdsContainer;

  @NonNull
  public final ConstraintLayout ctlPagination;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View viewDotSlide1;

  @NonNull
  public final View viewDotSlide2;

  @NonNull
  public final View viewDotSlide3;

  @NonNull
  public final CustomViewPager vpSlideOnBoarding;

  /**
   * Only reached from bind after every lookup succeeded, so no argument is null here; the fields
   * keep the same view objects, not copies.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAdsContainer, @NonNull ConstraintLayout ctlPagination,
      @NonNull FrameLayout frAds, @NonNull ImageView imgBack, @NonNull TextView tvAction,
      @NonNull View viewDotSlide1, @NonNull View viewDotSlide2, @NonNull View viewDotSlide3,
      @NonNull CustomViewPager vpSlideOnBoarding) {
    this.rootView = rootView;
    this.ctlAdsContainer = ctlAdsContainer;
    this.ctlPagination = ctlPagination;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.tvAction = tvAction;
    this.viewDotSlide1 = viewDotSlide1;
    this.viewDotSlide2 = viewDotSlide2;
    this.viewDotSlide3 = viewDotSlide3;
    this.vpSlideOnBoarding = vpSlideOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params written on the XML root are not
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctlAdsContainer;
      ConstraintLayout ctlAdsContainer = rootView.findViewById(id);
      if (ctlAdsContainer == null) {
        break missingId;
      }

      id = R.id.ctlPagination;
      ConstraintLayout ctlPagination = rootView.findViewById(id);
      if (ctlPagination == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.viewDotSlide1;
      View viewDotSlide1 = rootView.findViewById(id);
      if (viewDotSlide1 == null) {
        break missingId;
      }

      id = R.id.viewDotSlide2;
      View viewDotSlide2 = rootView.findViewById(id);
      if (viewDotSlide2 == null) {
        break missingId;
      }

      id = R.id.viewDotSlide3;
      View viewDotSlide3 = rootView.findViewById(id);
      if (viewDotSlide3 == null) {
        break missingId;
      }

      id = R.id.vpSlideOnBoarding;
      CustomViewPager vpSlideOnBoarding = rootView.findViewById(id);
      if (vpSlideOnBoarding == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, ctlAdsContainer,
          ctlPagination, frAds, imgBack, tvAction, viewDotSlide1, viewDotSlide2, viewDotSlide3,
          vpSlideOnBoarding);
    }
    // Turns the numeric id into its resource name: if only ctlPagination is absent, the checks
    // stop there and the message ends in id/ctlPagination.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
