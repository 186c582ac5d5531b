// Stand-in for the ads SDK's consent (UMP) manager (com.ads.control): consent is not needed; ads may be requested.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;

public class AdsConsentManager {
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    public AdsConsentManager(Activity activity) {
    }

    public void requestUMP(UMPResultListener listener) {
        listener.onCheckUMPSuccess(true);
    }

    public static boolean getConsentResult(Context context) {
        return true;
    }
}
