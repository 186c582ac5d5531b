// Stand-in for the ads SDK's banner slot helper (com.ads.control): the slot hides; a request fails.
package com.ads.control.helper.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class BannerAdHelper {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final BannerAdConfig config;
    private final List<AdCallback> listeners = new ArrayList<>();
    private FrameLayout bannerContentView;

    public BannerAdHelper(Activity activity, LifecycleOwner lifecycleOwner, BannerAdConfig config) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    public void setBannerContentView(FrameLayout bannerContentView) {
        this.bannerContentView = bannerContentView;
    }

    public void registerAdListener(AdCallback listener) {
        listeners.add(listener);
    }

    public void requestAds(BannerAdParam param) {
        hideSlot();
        if (!config.canShowAds || AppPurchase.getInstance().isPurchased(activity)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            for (AdCallback listener : listeners) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad: ads are not served in this build"));
            }
        });
    }

    private void hideSlot() {
        if (bannerContentView != null) bannerContentView.setVisibility(View.GONE);
    }
}
