// Stand-in for the ads SDK's interstitial wrapper (com.ads.control): no interstitial is ever ready.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
