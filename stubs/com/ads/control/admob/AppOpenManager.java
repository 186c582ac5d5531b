// Stand-in for the ads SDK's app-open (resume) ad manager (com.ads.control): records its switches; no ad shows.
package com.ads.control.admob;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    private boolean disabledByClickAction;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResume() {
        appResumeEnabled = true;
        disabledByClickAction = false;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAdResumeByClickAction() {
        disabledByClickAction = true;
    }
}
