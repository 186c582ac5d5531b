// Stand-in for the in-app update helper (com.apero.inappupdate): records its settings, never finds an update.
package com.apero.inappupdate;

import android.app.Activity;

public class AppUpdateManager {
    private static AppUpdateManager instance;
    private String styleUpdate;
    private int times;
    private boolean startSessionFromOtherApp;

    public static synchronized AppUpdateManager getInstance(Activity activity) {
        if (instance == null) instance = new AppUpdateManager();
        return instance;
    }

    public void setupUpdate(String styleUpdate, int times) {
        this.styleUpdate = styleUpdate;
        this.times = times;
    }

    public String getStyleUpdate() {
        return styleUpdate;
    }

    public boolean isStartSessionFromOtherApp() {
        return startSessionFromOtherApp;
    }

    public void setStartSessionFromOtherApp(boolean startSessionFromOtherApp) {
        this.startSessionFromOtherApp = startSessionFromOtherApp;
    }

    public void checkUpdateApp(Activity activity, Runnable onUpdateShown) {
    }

    public void checkNewAppVersionState(Activity activity) {
    }

    public void onCheckResultUpdate(int requestCode, int resultCode, Runnable onUpdateShownAgain) {
    }
}
