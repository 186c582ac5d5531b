/*
 * Handles the reminder alarm by reading an optional Schedule extra. When the remote flag and the
 * stored preference both allow it, the receiver either shows a random speech-to-text notification
 * or only reschedules the next daily alarm, depending on App.isOpenApp. Any failure inside
 * onReceive is swallowed.
 */
package com.dordezo.recorder.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dordezo.recorder.App
import com.dordezo.recorder.notification.NotificationType.Companion.PUSH_NOTIFICATION_HOUR_DAILY
import com.dordezo.recorder.notification.NotificationType.Companion.PUSH_NOTIFICATION_MIN_DAILY
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.executor.NotificationExecutor
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.notification.getRandomNotification
import com.dordezo.recorder.utils.Constant.ID_NOTIFICATION
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SharePreferenceUtils

class RemindNotificationReceiver : BroadcastReceiver() {
    companion object {
        const val ARG_TYPE_NOTIFICATION = "ARG_TYPE_NOTIFICATION"
        const val ARG_SCHEDULE_CONFIG = "ARG_SCHEDULE_CONFIG"
        const val ARG_ID_NOTIFICATION = "ARG_ID_NOTIFICATION"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        runCatching {
            // A missing or unreadable parcel gives null, and the checks below still run with that
            // null schedule.
            val schedule = runCatching {
                intent.getParcelableExtra<Schedule?>(ARG_SCHEDULE_CONFIG)
            }.getOrNull()
            if (RemoteUtils.isShowNotificationSpeechToText()) {
                if (SharePreferenceUtils.isShowDialogAndNotificationReviewSpeechToText(context)) {
                    // When isOpenApp is false, only a Day schedule re-arms the constant daily
                    // slot. A null or other schedule still shows the notification but sets no next
                    // alarm.
                    if (App.isOpenApp==false) {
                        if (schedule is Schedule.Day) NotificationExecutor.create()
                            .pushInterval(context, Schedule.Day(PUSH_NOTIFICATION_HOUR_DAILY, PUSH_NOTIFICATION_MIN_DAILY, ID_NOTIFICATION))
                        NotificationFactory.getInstance(context).createNotifySpeechToText(getRandomNotification(context))
                    } else {
                        // Alternate between the morning and evening slots
                        if (schedule?.hour == PUSH_NOTIFICATION_HOUR_DAILY) {
                            NotificationExecutor.create()
                                .pushInterval(context, Schedule.Day(19, 0, ID_NOTIFICATION))
                        } else NotificationExecutor.create().pushInterval(context, Schedule.Day(PUSH_NOTIFICATION_HOUR_DAILY, PUSH_NOTIFICATION_MIN_DAILY, ID_NOTIFICATION))
                    }
                }
            }
        }
    }

}
