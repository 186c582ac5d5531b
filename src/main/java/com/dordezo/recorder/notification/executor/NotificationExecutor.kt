/*
 * Contract with overloads for one-time, daily, hourly and weekly schedules. The variants that take
 * idNotification and a ContentReminder include lock-screen forms. create() returns
 * AlarmManagerNotifyExecutor.getInstance(), so callers depend only on this interface.
 */
package com.dordezo.recorder.notification.executor

import android.content.Context
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.ReminderType
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.executor.alarm.AlarmManagerNotifyExecutor
import com.dordezo.recorder.notification.model.ContentReminder

/** Books (and cancels) the alarms that post the app's reminder notifications. */
interface NotificationExecutor {

    /**
     * T appears in no parameter, so it cannot be inferred and callers must name it explicitly at
     * each call.
     */
    fun <T : NotificationType> cancel(context: Context, reminderId: Int)

    fun pushAfter(context: Context, type: NotificationType, reminderType: ReminderType.OneTime)

    fun pushIntervalOfWeek(context: Context, contentReminder: ContentReminder, schedule: Schedule.Week)

    fun pushIntervalOfWeekLockScreen(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Week
    )

    fun pushIntervalOfWeek(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Week
    )

    fun pushInterval(context: Context, schedule: Schedule.Day)

    fun pushInterval(context: Context, schedule: Schedule.Hour)

    fun pushIntervalLockScreen(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Day
    )

    fun pushInterval(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Day
    )

    companion object {
        fun create(): NotificationExecutor = AlarmManagerNotifyExecutor.getInstance()
    }
}
