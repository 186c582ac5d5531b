// Stand-in for the ads SDK's AdMob-level callback (com.ads.control): every method is a no-op to override.
package com.ads.control.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onRewardAdLoaded(RewardedAd rewardedAd) {
    }
}
