// Stand-in for the ads SDK's native-ad request kinds (com.ads.control): a new request, or an ad already loaded.
package com.ads.control.helper.adnative.params;

import com.ads.control.ads.wrapper.ApNativeAd;

public abstract class NativeAdParam {
    public static final class Request extends NativeAdParam {
        public static Request create() {
            return new Request();
        }
    }

    public static final class Ready extends NativeAdParam {
        private final ApNativeAd nativeAd;

        public Ready(ApNativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public ApNativeAd getNativeAd() {
            return nativeAd;
        }
    }
}
