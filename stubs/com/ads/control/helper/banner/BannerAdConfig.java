// Stand-in for the ads SDK's banner slot config (com.ads.control).
package com.ads.control.helper.banner;

public class BannerAdConfig {
    final String idAds;
    final boolean canShowAds;
    final boolean canReloadAds;
    private String collapsibleGravity;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
    }

    public String getCollapsibleGravity() {
        return collapsibleGravity;
    }

    public void setCollapsibleGravity(String collapsibleGravity) {
        this.collapsibleGravity = collapsibleGravity;
    }
}
