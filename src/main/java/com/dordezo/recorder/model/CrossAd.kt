/*
 * Gson model holding the nullable object found under the "native language" key.
 */
package com.dordezo.recorder.model

import com.google.gson.annotations.SerializedName

data class CrossAd(
    @SerializedName("native language")
    val nativeLanguage: NativeLanguage?
)
