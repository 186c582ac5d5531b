/*
 * Fires a lock-screen reminder by reading the Schedule, ContentReminder and id extras. When both
 * content and id are present and ReminderSharedPref allows it, the receiver shows the notification
 * and then arms the next occurrence. The companion keys end in _REMIND, which keeps them distinct
 * from the keys in RemindNotificationReceiver. Errors are swallowed by runCatching.
 */
package com.dordezo.recorder.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.notification.executor.NotificationExecutor
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.notification.model.ContentReminder

class ReminderLockScreenReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "ReminderLockScreenReceiver"

        const val ARG_TYPE_NOTIFICATION = "ARG_TYPE_NOTIFICATION_REMIND"
        const val ARG_SCHEDULE_CONFIG = "ARG_SCHEDULE_CONFIG_REMIND"
        const val ARG_ID_NOTIFICATION = "ARG_ID_NOTIFICATION_REMIND"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        runCatching {
            val schedule =
                runCatching { intent.getParcelableExtra<Schedule?>(ARG_SCHEDULE_CONFIG) }.getOrNull()
            val content = runCatching { intent.getParcelableExtra<ContentReminder?>(
                ARG_TYPE_NOTIFICATION) }.getOrNull()
            // getStringExtra has no inner runCatching of its own, so a failure here is caught by
            // the outer block and skips everything below.
            val id = intent.getStringExtra(ARG_ID_NOTIFICATION)

            if (content != null && id != null) {
               if(ReminderSharedPref.getPrefsInstance().isValidShowAndPushReminder()){
                   pushNotificationAndSetRemind(context, id, content, schedule)
               }

            }
        }
    }


    /**
     * Shows the notification first and then reschedules by type. Day uses the daily lock-screen
     * push and Week uses the weekly one. Any other type, or null, shows the notification once and
     * sets no next alarm.
     */
    private fun pushNotificationAndSetRemind(
        context: Context,
        id: String,
        content: ContentReminder,
        scheduleConfig: Schedule?,
    ) {
        NotificationFactory.getInstance(context)
            .createNotifyWithData(id, content)

        when(scheduleConfig){
            is Schedule.Day -> {
                NotificationExecutor.create().pushIntervalLockScreen(context, id, content, scheduleConfig)
            }
            is Schedule.Week -> {
                NotificationExecutor.create().pushIntervalOfWeekLockScreen(context, id, content, scheduleConfig)
            }
            else -> {}
        }

    }
}
