// Stand-in for the ads SDK's view binding of its banner slot layout layout_banner_control (com.ads.control).
package com.ads.control.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordezo.recorder.R;

public final class LayoutBannerControlBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout bannerContainer;

    private LayoutBannerControlBinding(FrameLayout rootView, FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutBannerControlBinding bind(View rootView) {
        // A missing banner_container gives a null field here, while generated view bindings throw
        // NullPointerException instead.
        return new LayoutBannerControlBinding((FrameLayout) rootView, rootView.findViewById(R.id.banner_container));
    }
}
