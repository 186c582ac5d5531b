/*
 * Wraps one private SharedPreferences file in a process-wide singleton with typed getters and
 * setters. initializeInstance must run before any getInstance call, otherwise getInstance throws
 * IllegalStateException. Later initialize calls are ignored, so the first context wins.
 */
package com.dordezo.recorder.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Utility class for sharePreferences
 */
class SharePreferencesManager(context: Context) {
    private val mPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setValue(key: String?, value: String?) {
        // commit writes synchronously and its Boolean result is discarded. The int and long
        // setters instead use the asynchronous Editor.apply.
        mPref.edit().putString(key, value).commit()
    }

    fun getValue(key: String?, defaultValue: String?): String? {
        return mPref.getString(key, defaultValue)
    }

    fun getValue(key: String?): String? {
        // A missing key returns an empty string.
        return mPref.getString(key, "")
    }

    fun setIntValue(key: String?, value: Int) {
        mPref.edit().putInt(key, value).apply()
    }

    fun setLongValue(key: String?, value: Long) {
        mPref.edit().putLong(key, value).apply()
    }

    fun getIntValue(key: String?, defaultValue: Int): Int {
        return mPref.getInt(key, defaultValue)
    }

    fun getLongValue(key: String?, defaultValue: Long): Long {
        return mPref.getLong(key, defaultValue)
    }

    fun setValueBool(key: String?, value: Boolean) {
        // Here apply is Kotlin's scope function, not Editor.apply, so the block calls commit and
        // the write is synchronous.
        mPref.edit().putBoolean(key, value).apply{commit()}
    }

    /**
     * A missing key reads as true.
     */
    fun getValueBool(key: String?): Boolean {
        return mPref.getBoolean(key, true)
    }

    fun getValueBool(key: String?, def: Boolean): Boolean {
        return mPref.getBoolean(key, def)
    }

    fun remove(key: String?) {
        mPref.edit().remove(key).apply{commit()}
    }

    fun clear() =
        mPref.edit().clear().commit()

    companion object {
        private val PREF_NAME = "ceo_integration"
        @Volatile
        private var sInstance: SharePreferencesManager? = null

        @Synchronized
        fun initializeInstance(context: Context) {
            // Together with the volatile field, synchronization lets concurrent callers create
            // only one instance.
            if (sInstance == null) {
                sInstance = SharePreferencesManager(context)
            }
        }

        @Synchronized
        fun getInstance(): SharePreferencesManager {
                check(sInstance != null) {
                    (SharePreferencesManager::class.java.simpleName
                            + " is not initialized, call initializeInstance(..) method first.")
                }
                return sInstance!!
            }
    }
}
