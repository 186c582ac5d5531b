// Stand-in for the ads SDK's native-ad slot helper (com.ads.control): a request fails; a disabled slot is cancelled.
package com.ads.control.helper.adnative;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.ads.control.helper.AdOptionVisibility;
import com.ads.control.helper.adnative.params.AdNativeState;
import com.ads.control.helper.adnative.params.NativeAdParam;
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NativeAdHelper {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final NativeAdConfig config;
    private final List<AperoAdCallback> listeners = new ArrayList<>();
    private final MutableStateFlow<AdNativeState> adNativeState =
            StateFlowKt.MutableStateFlow(AdNativeState.None.INSTANCE);
    private FrameLayout nativeContentView;
    private ShimmerFrameLayout shimmerLayoutView;
    private ApNativeAd nativeAd;
    private boolean enablePreload;
    private AdOptionVisibility adVisibility;
    private NativeAdPreloadClientOption preloadAdOption;

    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    public NativeAdHelper setNativeContentView(FrameLayout nativeContentView) {
        this.nativeContentView = nativeContentView;
        return this;
    }

    public NativeAdHelper setShimmerLayoutView(ShimmerFrameLayout shimmerLayoutView) {
        this.shimmerLayoutView = shimmerLayoutView;
        return this;
    }

    public void registerAdListener(AperoAdCallback listener) {
        listeners.add(listener);
    }

    public Flow<AdNativeState> getAdNativeState() {
        return adNativeState;
    }

    public ApNativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean getEnablePreload() {
        return enablePreload;
    }

    public void setEnablePreload(boolean enablePreload) {
        this.enablePreload = enablePreload;
    }

    public AdOptionVisibility getAdVisibility() {
        return adVisibility;
    }

    public void setAdVisibility(AdOptionVisibility adVisibility) {
        this.adVisibility = adVisibility;
    }

    public NativeAdPreloadClientOption getPreloadAdOption() {
        return preloadAdOption;
    }

    public void setPreloadAdOption(NativeAdPreloadClientOption preloadAdOption) {
        this.preloadAdOption = preloadAdOption;
    }

    public void requestAds(NativeAdParam param) {
        if (param instanceof NativeAdParam.Ready) {
            nativeAd = ((NativeAdParam.Ready) param).getNativeAd();
            adNativeState.setValue(new AdNativeState.Loaded(nativeAd));
            for (AperoAdCallback listener : listeners) listener.onNativeAdLoaded(nativeAd);
            return;
        }
        if (!config.isShowAd() || AppPurchase.getInstance().isPurchased(activity)) {
            cancel();
            return;
        }
        adNativeState.setValue(AdNativeState.Loading.INSTANCE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            adNativeState.setValue(AdNativeState.Fail.INSTANCE);
            hideSlot();
            for (AperoAdCallback listener : listeners) {
                listener.onAdFailedToLoad(new ApAdError("No ad: ads are not served in this build"));
            }
        });
    }

    public void cancel() {
        adNativeState.setValue(AdNativeState.Cancel.INSTANCE);
        hideSlot();
    }

    private void hideSlot() {
        if (nativeContentView != null) {
            nativeContentView.setVisibility(adVisibility == AdOptionVisibility.INVISIBLE ? View.INVISIBLE : View.GONE);
        }
        if (shimmerLayoutView != null) shimmerLayoutView.setVisibility(View.GONE);
    }
}
