// Stand-in for the ads SDK's AdMob layer (com.ads.control): records its switches; no rewarded ad ever loads.
package com.ads.control.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admob {
    private static Admob instance;
    private boolean openActivityAfterShowInterAds;
    private boolean fan;
    private boolean appLovin;
    private boolean disableAdResumeWhenClickAds;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    public void setAppLovin(boolean appLovin) {
        this.appLovin = appLovin;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }

    public void initRewardAds(Activity activity, String id, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(3, "No ad: ads are not served in this build")));
    }

    /** There is never a loaded ad to put into the view. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
