package com.dordezo.recorder.utils;

import android.content.Context;

import java.io.File;

public class Const {
    /**
     * The recordings folder, inside the app's own external files dir (internal files dir when no
     * external storage is mounted), so no storage permission is needed. Set by App.onCreate.
     */
    public static String BASE_PATH;

    public static final String REMOVE_DIALOG_TYPE = "REMOVE_DIALOG_TYPE";
    public static final String MINIMUM_DURATION_DIALOG_TYPE = "MINIMUM_DURATION_DIALOG_TYPE";

    public static void init(Context context) {
        File dir = context.getExternalFilesDir(null);
        BASE_PATH = new File(dir != null ? dir : context.getFilesDir(), "Recordings").getAbsolutePath();
    }
}
