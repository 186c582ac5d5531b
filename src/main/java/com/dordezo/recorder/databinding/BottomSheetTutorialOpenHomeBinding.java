/*
 * Wraps the bottom_sheet_tutorial_open_home layout with a view binding that exposes its root
 * LinearLayout, two nested page bindings and two text views. inflate inflates the layout and, if
 * asked, adds it to the parent. bind then looks up each child by id and wraps the two page views
 * with LayoutTutorial1OpenHomeBinding.bind. It returns the binding only when all four children are
 * present, and otherwise throws naming the missing id.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.recorder.R;

public final class BottomSheetTutorialOpenHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTutorial1OpenHomeBinding tutorialPage1;

  @NonNull
  public final LayoutTutorial1OpenHomeBinding tutorialPage2;

  @NonNull
  public final TextView txtNextPage;

  @NonNull
  public final TextView txtPageIndex;

  private BottomSheetTutorialOpenHomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutTutorial1OpenHomeBinding tutorialPage1, @NonNull LayoutTutorial1OpenHomeBinding tutorialPage2, @NonNull TextView txtNextPage, @NonNull TextView txtPageIndex) {
    this.rootView = rootView;
    this.tutorialPage1 = tutorialPage1;
    this.tutorialPage2 = tutorialPage2;
    this.txtNextPage = txtNextPage;
    this.txtPageIndex = txtPageIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTutorialOpenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTutorialOpenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent only as the source of layout parameters. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_tutorial_open_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTutorialOpenHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view. For example, a layout without txtNextPage puts that id's resource name in the
    // exception.
    missingId: {
      id = R.id.tutorialPage1;
      View tutorialPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPage1 == null) {
        break missingId;
      }
      LayoutTutorial1OpenHomeBinding binding_tutorialPage1 = LayoutTutorial1OpenHomeBinding.bind(tutorialPage1);

      id = R.id.tutorialPage2;
      View tutorialPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPage2 == null) {
        break missingId;
      }
      LayoutTutorial1OpenHomeBinding binding_tutorialPage2 = LayoutTutorial1OpenHomeBinding.bind(tutorialPage2);

      id = R.id.txtNextPage;
      TextView txtNextPage = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPage == null) {
        break missingId;
      }

      id = R.id.txtPageIndex;
      TextView txtPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPageIndex == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new BottomSheetTutorialOpenHomeBinding((LinearLayout) rootView, binding_tutorialPage1, binding_tutorialPage2, txtNextPage, txtPageIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
