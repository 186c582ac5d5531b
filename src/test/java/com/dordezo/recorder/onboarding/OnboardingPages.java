/*
 * Test helpers that act on screens as a user does: one returns the onboarding pager's current
 * page, found by the tag its adapter gives that page, and one taps the first visible view whose
 * text matches exactly.
 */
package com.dordezo.recorder.onboarding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dordezo.recorder.R;

/** What the user of these screens looks at and taps: the shown pager page, a view by its text. */
final class OnboardingPages {
  private OnboardingPages() {}

  /** The page the pager shows (FragmentPagerAdapter tags pages with the pager id and position). */
  static Fragment shown(Activity activity) {
    // The activity must be a FragmentActivity or the cast throws, and if no fragment carries that
    // tag the result is null.
    ViewPager pager = activity.findViewById(R.id.vpSlideOnBoarding);
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(
        "android:switcher:" + R.id.vpSlideOnBoarding + ":" + pager.getCurrentItem());
  }

  /**
   * Only the first match in depth-first child order is tapped.
   */
  static void clickText(View view, String text) {
    View found = withText(view, text);
    if (found == null) {
      throw new AssertionError("no view shows " + text);
    }
    found.performClick();
  }

  private static View withText(View view, String text) {
    // A view that is not visible hides its whole subtree, so none of its children can match.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares characters only, so styled text still matches, but the match is exact
    // and case-sensitive.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
