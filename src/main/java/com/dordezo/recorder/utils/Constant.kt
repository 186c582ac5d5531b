/*
 * Holds app-wide constant keys, permission request codes, store product ids, file extensions and
 * notification action strings. It also has two helpers: one reads the bundled effects.json asset
 * into a String, and one builds a timestamped .mp3 path inside a given directory.
 */
package com.dordezo.recorder.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

object Constant {

    // purchase
    const val URL_CANCEL_SUB = "https://play.google.com/store/account/subscriptions"
    /**
     * Store product ids; each must match the product id set up in the store exactly.
     */
    const val SUB_MONTH = "voice.vip.month"
    const val SUB_YEAR = "voice.vip.trial3day"
    const val SUB_LIFETIME = "voice.vip.lifetime.new"

    const val FROM_LOCK_SCREEN = "FROM_LOCK_SCREEN"

    const val KEY_PATH_SPEECH_TO_TEXT = "path_speech_to_text"
    const val KEY_SPEECH_TEXT = "KEY_SPEECH_TEXT"
    const val KEY_LANGUAGE_SPEECH = "LANGUAGE_SPEECH"
    const val LANGUAGE_SPEECH_CHOOSE = "language_speech_choose"

    /**
     * Request permission code
     */
    const val MEDIA_PERMISSION = 1011
    /**
     * Distinct request codes, so the code on a permission result tells which permission was asked
     * for.
     */
    const val ALARM_PERMISSION = 1012
    const val AUDIO_PERMISSION = 1410


    /**
     * OPEN from
     */
    const val OPEN_FROM_RECOREDER = 0
    /**
     * Values that tell which screen opened the next one: 0 for the recorder, 1 for the file list.
     */
    const val OPEN_FROM_FILE = 1

    /**
     * format
     */
    const val FORMAT_PCM = ".wav"
    /**
     * Extensions include the leading dot, unlike AnalyticsUtils' *_KEY values; FORMAT_ACC holds
     * ".m4a".
     */
    const val FORMAT_ACC = ".m4a"
    const val FORMAT_MP3 = ".mp3"
    const val FORMAT_AMR = ".3gp"


    /**
     * Notification
     */
    const val ID_NOTIFICATION: Int = 123
    const val ID_REMINDER = "id_reminder"
    const val INFO_REMINDER = "info_reminder"


    /**
     * Intent Path
     */
    const val KEY_NAME = "name"
    const val KEY_PATH = "path"

    /**
     * Notification
     */
    const val KEY_ACTION_CLICK_NOTIFICATION = "KEY_ACTION_CLICK_NOTIFICATION"
    const val ACTION_CLICK_NOTIFICATION = "ACTION_CLICK_NOTIFICATION"
    const val ACTION_CLICK_RECORD_NOTIFICATION = "ACTION_CLICK_RECORD"
    const val ACTION_CLICK_PLAY_PAUSE_NOTIFICATION = "ACTION_CLICK_PLAY_PAUSE"
    const val ACTION_CLICK_SAVE_NOTIFICATION = "ACTION_CLICK_SAVE"
    const val ACTION_CLICK_CANCEL_NOTIFICATION = "ACTION_CLICK_CANCEL"
    const val ACTION_CLICK_SETTING_NOTIFICATION = "ACTION_CLICK_SETTING"

    const val SETTING_OPEN_FROM_NOTIFICATION = "SETTING_OPEN_FROM_SERVICE"

    const val SHOW_PREVIEW_SPEECH_TO_TEXT = "SHOW_PREVIEW_SPEECH_TO_TEXT"

    /**
     * Get Effects
     */
    fun getEffects(context: Context): String? {
        // Returns the whole effects.json asset as UTF-8 text, or null if opening or reading it
        // throws an IOException.
        var json: String? = null
        try {
            val input: InputStream = context.assets.open("effects.json")
            // The buffer is sized from available() and filled by a single read call.
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            // Decodes the bytes as UTF-8 with no BOM handling; a 0-byte asset yields an empty
            // String, not null.
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Builds a path only; no file or directory is created here.
     */
    fun setNameFileSpeechToText(file: File): String {
        // For a directory "/data/rec" at millisecond 1700000000000 this gives
        // "/data/rec/source1700000000000.mp3"; two calls in the same millisecond return the same
        // path.
        return file.absolutePath + "/source" + System.currentTimeMillis() + Constant.FORMAT_MP3
    }
}
