/*
 * Holds a notification's title, content text and an integer image value.
 */
package com.dordezo.recorder.notification.model

data class DataNotificationSpeechToText(
    val title: String,
    val content: String,
    val image: Int
)
