// Stand-in for the ads SDK's native-ad wrapper (com.ads.control): it never holds a loaded ad.
package com.ads.control.ads.wrapper;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    private final StatusAd status;

    public ApNativeAd(StatusAd status) {
        this.status = status;
    }

    public NativeAd getAdmobNativeAd() {
        return null;
    }

    public View getNativeView() {
        return null;
    }
}
