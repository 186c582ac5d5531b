package com.dordezo.recorder.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens this app's system settings pages through the caller's launcher, so the caller re-checks
 * the permission when the user comes back.
 */
public class PermissionUtils {
    public static void goToSettingApp(Activity activity, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public static void goToSettingAlarmApp(Activity activity, ActivityResultLauncher<Intent> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            launcher.launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
