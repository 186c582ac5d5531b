/*
 * Static helpers that read and write flags and counters in the private "data2.pref"
 * SharedPreferences file, plus update settings kept through SharePreferencesManager. The rate
 * prompt uses three keys together: setVoiceRecorded sets "is_recorded", inCreaseCount raises
 * "counts" only after that, and shouldShowRatePopup checks the count until forceRated sets
 * "rated". Some "first" getters clear their flag as they read it, so only the first call ever sees
 * true. Each write uses apply(), which changes the in-memory values at once and saves them to disk
 * in the background.
 */
package com.dordezo.recorder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharePreferenceUtils {

    /**
     * Returns false once rated. Otherwise it returns true only when the stored count is 1, 2, 3,
     * 4, 6, 8 or 10. A missing count reads as 1, so it returns true before any increment; a count
     * of 5 gives false, and any count above 10 gives false from then on.
     */
    public static boolean shouldShowRatePopup(Context context) {
        if (isRated(context)) {
            return false;
        }
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        int count = pref.getInt("counts", 1);

        Log.e("shouldShowRatePopup", "cout:" + count);
        // The rate popup is only offered at these counts
        return count == 1
                || count == 2
                || count == 3
                || count == 4
                || count == 6
                || count == 8
                || count == 10;
    }

    /**
     * Returns true at most once per rolling 24-hour window, not per calendar day. BEFORE_TIME
     * reads as 0 when never stored, so the first call returns true. Each true result stores the
     * current time as the new start of the window. If the clock moves backwards, the difference is
     * negative and calls return false.
     */
    public static boolean isFirstTimesPerDay(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        long beforeTime = pref.getLong("BEFORE_TIME", 0);
        long currentTimes = System.currentTimeMillis();

        // One day in milliseconds
        if (currentTimes - beforeTime >= 86_400_000) {
            pref.edit().putLong("BEFORE_TIME", currentTimes).apply();
            return true;
        } else return false;
    }

    public static boolean isRated(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return pref.getBoolean("rated", false);
    }

    /**
     * The first call returns true and stores false, so every later call returns false.
     */
    public static boolean isFirstTimes(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        boolean isFirst = pref.getBoolean("first", true);
        if (isFirst) {
            pref.edit().putBoolean("first", false).apply();
        }
        return isFirst;
    }

    /**
     * Reading does not clear this flag; it stays true until setFirstOpenApp stores false.
     */
    public static boolean isFirstOpenApp(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return pref.getBoolean("first_open_app", true);
    }

    public static void setFirstOpenApp(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        pref.edit().putBoolean("first_open_app", value).apply();
    }

    public static boolean isShowDialogAndNotificationReviewSpeechToText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return pref.getBoolean("review_speech_to_text", true);
    }

    public static void setShowDialogAndNotificationReviewSpeechToText(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        pref.edit().putBoolean("review_speech_to_text", value).apply();
    }

    /**
     * Unlike the other "first" flags, this one reads as false when it was never stored.
     */
    public static boolean isFirstSaveSpeechToText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return pref.getBoolean("first_save_speech_to_text", false);
    }

    public static void setFirstSaveSpeechToText(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        pref.edit().putBoolean("first_save_speech_to_text", value).apply();
    }

    public static boolean isFirstOpenHome(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return pref.getBoolean("first_open_home", true);
    }

    public static void setFirstOpenHome(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        pref.edit().putBoolean("first_open_home", value).apply();
    }

    /**
     * Clears its flag on read in the same way as isFirstTimes.
     */
    public static boolean isFirstTimesShowToturial(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        boolean isFirst = pref.getBoolean("ShowTutorialOneTime", true);
        if (isFirst) {
            pref.edit().putBoolean("ShowTutorialOneTime", false).apply();
        }
        return isFirst;
    }

    /**
     * Does nothing until setVoiceRecorded has run. The count starts from the default of 1, so the
     * first counted increment stores 2.
     */
    public static void inCreaseCount(Context context) {
        if (SharePreferenceUtils.isVoiceRecorded(context)) {
            SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            int count = pref.getInt("counts", 1);
            editor.putInt("counts", ++count);
            editor.apply();
        }
    }


    public static void forceRated(Context context) {
        SharedPreferences pref = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }


    public static void setVoiceRecorded(Context c) {
        SharedPreferences pref = c.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("is_recorded", true);
        editor.apply();
    }

    /**
     * Any exception while reading is logged, and the result is false, meaning nothing is recorded.
     */
    public static boolean isVoiceRecorded(Context c) {
        try {
            SharedPreferences pref = c.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
            return pref.getBoolean("is_recorded", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setStyleUpdate(String style) {
        SharePreferencesManager.Companion.getInstance().setValue("update_app", style);
    }

    /**
     * Returns "off_pop_up_update" when no style has been stored.
     */
    public static String getStyleUpdate() {
        return SharePreferencesManager.Companion.getInstance().getValue("update_app", "off_pop_up_update");
    }

    public static void setUpdateTime(Long time){
        SharePreferencesManager.Companion.getInstance().setLongValue("optional_update_times_show", time);
    }

    /**
     * Returns 1 when no time has been stored.
     */
    public static Long getUpdateTime(){
        return SharePreferencesManager.Companion.getInstance().getLongValue("optional_update_times_show", 1L);
    }

}
