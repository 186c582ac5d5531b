/*
 * Pairs a Time with a ContentReminder, which Gson fills from the key "reminder".
 */
package com.dordezo.recorder.notification.model

import com.google.gson.annotations.SerializedName

data class Content(
    val time: Time,
    @SerializedName("reminder") val contentReminder: ContentReminder
)
