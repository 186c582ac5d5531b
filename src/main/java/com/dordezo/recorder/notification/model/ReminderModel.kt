/*
 * Gson-mapped reminder with its ID, a days-of-week string and a list of timed Content entries.
 */
package com.dordezo.recorder.notification.model

import com.google.gson.annotations.SerializedName

data class ReminderModel(
    @SerializedName("ID Reminder") val idReminder: String,
    @SerializedName("daysOfWeek") val daysOfWeek: String,
    @SerializedName("content") val content: List<Content>,
)
