/*
 * Contract for posting and cancelling the app's notifications; getInstance builds a new
 * NotificationFactoryImpl on every call, and createRecordNotification only builds what
 * showRecordNotification also posts.
 */
package com.dordezo.recorder.notification.factory

import android.app.Notification
import android.content.Context
import com.dordezo.recorder.notification.model.ContentReminder
import com.dordezo.recorder.notification.model.DataNotificationSpeechToText
import kotlin.jvm.JvmStatic

interface NotificationFactory {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): NotificationFactory {
            return NotificationFactoryImpl(context)
        }
    }

    fun createNotifySpeechToText(dataNotificationSpeechToText: DataNotificationSpeechToText)
    fun cancelNotification(id: Int)
    fun showRecordNotification(statusRecord: Int, mElapsedSeconds: Int)
    /**
     * When idReminder is omitted it becomes "unknown", and contentReminder must then be passed by
     * name because it follows a defaulted parameter.
     */
    fun createNotifyWithData(idReminder: String = "unknown", contentReminder: ContentReminder)
    fun createRecordNotification(statusRecord: Int, mElapsedSeconds: Int): Notification

}
