/*
 * Turns the stored JSON string into a CrossAd through a lazily created singleton.
 */
package com.dordezo.recorder.data

import com.dordezo.recorder.model.CrossAd
import com.google.gson.Gson

/**
 * Reads the cross-promotion content stored by CrossSharedPreferences.
 */
class DataManagerImpl private constructor() {

    /**
     * CrossAd(null) when nothing, or no valid JSON, is stored.
     */
    fun getDataCross(): CrossAd {
        val json = CrossSharedPreferences.getPrefsInstance().crossDataConfig
        // Gson yields null for empty input and throws on malformed JSON; both become
        // CrossAd(null). getPrefsInstance sits outside runCatching, so a store that was never
        // initialized still throws.
        return runCatching { Gson().fromJson(json, CrossAd::class.java) }.getOrNull() ?: CrossAd(null)
    }

    companion object {
        @Volatile
        private var instance: DataManagerImpl? = null

        fun getInstance(): DataManagerImpl =
            instance ?: synchronized(this) { instance ?: DataManagerImpl().also { instance = it } }
    }
}
