// Stand-in for the ads SDK's native preload option (com.ads.control): recorded only.
package com.ads.control.helper.adnative.preload;

public class NativeAdPreloadClientOption {
    private final boolean preloadOnResume;

    private NativeAdPreloadClientOption(boolean preloadOnResume) {
        this.preloadOnResume = preloadOnResume;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean preloadOnResume;

        public Builder setPreloadOnResume(boolean preloadOnResume) {
            this.preloadOnResume = preloadOnResume;
            return this;
        }

        public NativeAdPreloadClientOption build() {
            return new NativeAdPreloadClientOption(preloadOnResume);
        }
    }
}
