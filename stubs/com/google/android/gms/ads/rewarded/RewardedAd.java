// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms.ads.rewarded): never created here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
