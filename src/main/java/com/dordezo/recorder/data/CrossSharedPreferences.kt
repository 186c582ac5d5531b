/*
 * A process-wide singleton over one private preferences file with two keys. initPrefs must run
 * before getPrefsInstance, and the getters read the file afresh on every access.
 */
package com.dordezo.recorder.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Remote cross-promotion settings: whether the own "native language" promotion may stand in for a
 * failed ad, and its content JSON. Kotlin callers set them through the set functions.
 */
class CrossSharedPreferences private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    val aperoNativeLanguage: Boolean
        get() = prefs.getBoolean(KEY_NATIVE_LANGUAGE, false)

    /**
     * apply updates the in-memory values at once, so the getter sees the new value immediately
     * while the disk write may finish later.
     */
    fun setAperoNativeLanguage(value: Boolean) {
        prefs.edit().putBoolean(KEY_NATIVE_LANGUAGE, value).apply()
    }

    /**
     * The elvis only satisfies getString's nullable return type; an absent key already yields the
     * empty default, which DataManagerImpl turns into CrossAd(null).
     */
    val crossDataConfig: String
        get() = prefs.getString(KEY_CROSS_DATA, "") ?: ""

    fun setCrossDataConfig(value: String) {
        prefs.edit().putString(KEY_CROSS_DATA, value).apply()
    }

    companion object {
        private const val SHARED_PREF_NAME = "CROSS_SHARED_PRE"
        private const val KEY_NATIVE_LANGUAGE = "Apero_native_language"
        private const val KEY_CROSS_DATA = "Apero_ad_custom_content"

        @Volatile
        private var INSTANCE: CrossSharedPreferences? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * instance. Later calls ignore their context and return the first instance.
         */
        fun initPrefs(context: Context): CrossSharedPreferences {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) INSTANCE = CrossSharedPreferences(context)
                }
            }
            return INSTANCE!!
        }

        /**
         * Throws instead of creating an instance, because no Context is available here.
         */
        fun getPrefsInstance(): CrossSharedPreferences =
            INSTANCE ?: throw IllegalStateException("CrossSharedPreferences is not initialized!")
    }
}
