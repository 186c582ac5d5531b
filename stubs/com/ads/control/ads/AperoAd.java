// Stand-in for the ads SDK's entry point (com.ads.control): no ad ever loads; each load reports failure (posted).
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.config.AperoAdConfig;
import com.ads.control.funtion.AdCallback;
import com.dordezo.recorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    private static final String NO_AD = "No ad: ads are not served in this build";
    private static AperoAd instance;
    private AperoAdConfig config;
    private boolean showMessageTester;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    public void init(Application application, AperoAdConfig config, boolean enableDebug) {
        this.config = config;
    }

    /** 0 is AdMob. */
    public int getMediationProvider() {
        return 0;
    }

    public void initAdsNetwork() {
    }

    public boolean isShowMessageTester() {
        return showMessageTester;
    }

    public void setShowMessageTester(boolean showMessageTester) {
        this.showMessageTester = showMessageTester;
    }

    /** Posted, as a real load answers later (after the caller has finished its own setup). */
    private static void fail(AperoAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new ApAdError(NO_AD)));
    }

    /** Hides the SDK's banner slot in the activity, as a failed banner does. */
    private static void hideBanner(Activity activity) {
        View banner = activity.findViewById(R.id.banner_container);
        if (banner != null) banner.setVisibility(View.GONE);
    }

    public void loadSplashInterstitialAds(Context context, String id, long timeOut, long timeDelay,
                                          boolean showSplashIfReady, AperoAdCallback callback) {
        fail(callback);
    }

    /** Only called after onAdSplashReady, which never comes: there is nothing to show. */
    public void onShowSplash(AppCompatActivity activity, AperoAdCallback callback) {
        callback.onNextAction();
    }

    /** No splash ad ever failed to show after loading, so there is nothing to retry. */
    public void onCheckShowSplashWhenFail(AppCompatActivity activity, AperoAdCallback callback, int timeDelay) {
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        fail(callback);
    }

    /** The ad is never ready, so the flow goes straight on. */
    public void forceShowInterstitial(Context context, ApInterstitialAd ad, AperoAdCallback callback) {
        callback.onNextAction();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, AperoAdCallback callback, boolean shouldReload) {
        callback.onNextAction();
    }

    /** No reward without an ad: this reports a failed show, never onNextAction. */
    public void forceShowRewardAd(Activity activity, ApRewardAd ad, AperoAdCallback callback) {
        callback.onAdFailedToShow(new ApAdError(NO_AD));
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative, AperoAdCallback callback) {
        fail(callback);
    }

    public void populateNativeAdView(Activity activity, ApNativeAd ad, FrameLayout adPlaceHolder, ShimmerFrameLayout shimmer) {
        shimmer.setVisibility(View.GONE);
        adPlaceHolder.removeAllViews();
        if (ad.getNativeView() != null) adPlaceHolder.addView(ad.getNativeView());
    }

    public void loadBanner(Activity activity, String id, AperoAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            hideBanner(activity);
            callback.onAdFailedToLoad(new ApAdError(NO_AD));
        });
    }

    public void loadCollapsibleBanner(Activity activity, String id, String gravity, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            hideBanner(activity);
            callback.onAdFailedToLoad(new LoadAdError(3, NO_AD));
        });
    }
}
