// Stand-in for the ads SDK's Adjust settings (com.ads.control): recorded only, nothing is sent.
package com.ads.control.config;

public class AdjustConfig {
    private final String appToken;
    private String eventNamePurchase;
    private String eventAdImpression;

    public AdjustConfig(String appToken) {
        this.appToken = appToken;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }
}
