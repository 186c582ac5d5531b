/*
 * Reads a Schedule from the broadcast intent and, only when it is a Schedule.Hour, has a new
 * NotificationExecutor push that interval again.
 */
package com.dordezo.recorder.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.executor.NotificationExecutor

class RefreshNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // The outer runCatching swallows failures from pushInterval, and the inner one turns an
        // unreadable parcel into null, so nothing is scheduled.
        runCatching {
            runCatching {
                intent.getParcelableExtra<Schedule>(RemindNotificationReceiver.ARG_SCHEDULE_CONFIG)
            }.getOrNull()?.apply {
                if (this is Schedule.Hour) {
                    val executor = NotificationExecutor.create()
                    executor.pushInterval(context, this)
                }
            }
        }
    }

}
