// Stand-in for the ads SDK's base Application (com.ads.control): it only provides the ad config.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        aperoAdConfig = new AperoAdConfig();
    }
}
