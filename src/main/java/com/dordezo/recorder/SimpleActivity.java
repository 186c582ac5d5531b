/*
 * A screen with no layout that either launches the splash or does nothing, then finishes inside
 * onCreate.
 */
package com.dordezo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dordezo.recorder.view.activity.SplashActivity;

/**
 * Opened by the idle recording notification. The app's task comes to the front with it; when no
 * screen of the app is open the splash starts the app. Then it closes itself.
 */
public class SimpleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the static App.appIsRunning is false is the splash started; otherwise
        // finishing alone leaves the already open task showing.
        if (!App.appIsRunning) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        finish();
    }
}
