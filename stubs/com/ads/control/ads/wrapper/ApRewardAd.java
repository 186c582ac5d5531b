// Stand-in for the ads SDK's rewarded-ad wrapper (com.ads.control).
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class ApRewardAd {
    private RewardedAd admobReward;

    public RewardedAd getAdmobReward() {
        return admobReward;
    }

    public void setAdmobReward(RewardedAd admobReward) {
        this.admobReward = admobReward;
    }

    public boolean isReady() {
        return admobReward != null;
    }
}
