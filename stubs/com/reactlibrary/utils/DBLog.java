// Stand-in for the voice-effect library's logger (com.reactlibrary).
package com.reactlibrary.utils;

import android.util.Log;

public class DBLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
