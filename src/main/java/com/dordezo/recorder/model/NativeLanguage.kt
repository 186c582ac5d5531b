/*
 * Gson model reading the CTA link, id and image URL strings; any absent key leaves null.
 */
package com.dordezo.recorder.model

import com.google.gson.annotations.SerializedName

data class NativeLanguage(
    @SerializedName("CTA link")
    val cTALink: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image URL")
    val imageURL: String?
)
