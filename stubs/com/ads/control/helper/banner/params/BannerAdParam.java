// Stand-in for the ads SDK's banner request kind (com.ads.control).
package com.ads.control.helper.banner.params;

public abstract class BannerAdParam {
    public static final class Request extends BannerAdParam {
        public static Request create() {
            return new Request();
        }
    }
}
