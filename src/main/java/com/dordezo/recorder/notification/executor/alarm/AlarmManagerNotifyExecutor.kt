/*
 * Turns reminder schedules into AlarmManager alarms that broadcast to one of three receivers. Each
 * push method packs the schedule, and any reminder content and notification id, into Intent
 * extras. It wraps them in a broadcast PendingIntent whose request code is the schedule or
 * reminder id, works out the next trigger time with Calendar, and registers the alarm. One-time,
 * weekly and daily alarms use setAlarmClock, which fires once, so a repeat needs another push
 * call. The hourly schedule uses a repeating elapsed-time alarm instead, and no state is kept
 * between calls.
 */
package com.dordezo.recorder.notification.executor.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.ReminderType
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.executor.NotificationExecutor
import com.dordezo.recorder.notification.model.ContentReminder
import com.dordezo.recorder.notification.receiver.RefreshNotificationBroadcast
import com.dordezo.recorder.notification.receiver.RemindNotificationReceiver
import com.dordezo.recorder.notification.receiver.ReminderLockScreenReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The constructor is private, so instances come only from getInstance; the class has no fields, so
 * every instance behaves the same.
 */
class AlarmManagerNotifyExecutor private constructor() : NotificationExecutor {

    /**
     * PendingIntent matching ignores extras and compares the receiver class and request code. So
     * this removes an alarm set with the same id by pushAfter, pushIntervalOfWeek or a
     * RemindNotificationReceiver pushInterval, but not lock-screen or hourly ones, which target
     * other receivers.
     */
    override fun <T : NotificationType> cancel(context: Context, reminderId: Int) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RemindNotificationReceiver::class.java)
        // With the same receiver and request code this yields a PendingIntent equal to the
        // scheduled one, which is what cancel needs to find it.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                reminderId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        alarmMgr.cancel(pendingIntent)
    }

    override fun pushAfter(
        context: Context,
        type: NotificationType,
        reminderType: ReminderType.OneTime
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RemindNotificationReceiver::class.java)
        intent.putExtra("ARG_TYPE_NOTIFICATION", type)
        intent.putExtra("ARG_SCHEDULE_CONFIG", reminderType)
        // FLAG_UPDATE_CURRENT swaps the extras of an existing matching PendingIntent, and
        // setAlarmClock with an equal PendingIntent replaces the earlier alarm, so pushing again
        // with the same reminderId reschedules rather than adding a second alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            reminderType.reminderId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Only seconds are cleared and milliseconds stay, so the delay counts from the start of
        // the current minute.
        val calendar = Calendar.getInstance(Locale.ROOT).apply {
            set(Calendar.SECOND, 0)
        }
        val timeStart = calendar.timeInMillis
        // Example: notifyTime 15 in minutes gives 900,000 ms. A call at 10:42:37 starts from
        // 10:42:00 and fires at 10:57:00, up to 59 s sooner than a full 15 minutes after the call.
        val timeAfterNotify =
            reminderType.notifyTimeUnit.toMillis(reminderType.notifyTime)
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(timeStart + timeAfterNotify, pendingIntent)
        // setAlarmClock fires at the exact time even in idle mode, and the same PendingIntent is
        // passed as the alarm's show intent.
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
    }

    override fun pushIntervalOfWeek(
        context: Context,
        contentReminder: ContentReminder,
        schedule: Schedule.Week
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        intent.putExtra("ARG_TYPE_NOTIFICATION", contentReminder)
        // The request code is scheduleId, so each weekly slot has its own alarm and pushing the
        // same id again replaces it.
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val dayOfWeek = schedule.dayOfWeek
        val hour = schedule.hour
        val minute = schedule.minute
        val currentTime = System.currentTimeMillis()
        val calendarTime = Calendar.getInstance(Locale.ROOT)
        calendarTime.timeInMillis = currentTime
        // DAY_OF_WEEK takes Calendar's constants, Sunday 1 through Saturday 7, and moves the date
        // within the current calendar week, which may be earlier than today.
        calendarTime.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        calendarTime.set(Calendar.HOUR_OF_DAY, hour)
        calendarTime.set(Calendar.MINUTE, minute)
        calendarTime.set(Calendar.SECOND, 0)
        // Already passed this week: move to the same slot next week
        if (calendarTime.timeInMillis <= currentTime) {
            // Example: on Wednesday at 14:00, a Monday 09:00 slot resolves to this week's Monday,
            // which is past, so it moves to next Monday 09:00. A slot equal to now also moves
            // ahead.
            calendarTime.add(Calendar.DAY_OF_YEAR, 7)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTime.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
    }

    override fun pushIntervalOfWeekLockScreen(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Week
    ) {
        // -1 (ReminderType.FULL_WEEK: no single day named) would land on a Friday; it books daily.
        if (schedule.dayOfWeek == -1) {
            // The daily alarm keeps this scheduleId, so it replaces any lock-screen alarm that
            // used the same id.
            return pushIntervalLockScreen(
                context, idNotification, contentReminder,
                Schedule.Day(schedule.hour, schedule.minute, schedule.scheduleId)
            )
        }
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Targeting ReminderLockScreenReceiver keeps this alarm apart from a
        // RemindNotificationReceiver alarm with the same scheduleId, and cancel does not reach it.
        val intent = Intent(context.applicationContext, ReminderLockScreenReceiver::class.java)
        // These extras use the _REMIND keys, unlike the RemindNotificationReceiver methods.
        intent.putExtra("ARG_SCHEDULE_CONFIG_REMIND", schedule)
        intent.putExtra("ARG_TYPE_NOTIFICATION_REMIND", contentReminder)
        intent.putExtra("ARG_ID_NOTIFICATION_REMIND", idNotification)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val dayOfWeek = schedule.dayOfWeek
        val hour = schedule.hour
        val minute = schedule.minute
        val currentTime = System.currentTimeMillis()
        val calendarTime = Calendar.getInstance(Locale.ROOT)
        calendarTime.timeInMillis = currentTime
        calendarTime.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        calendarTime.set(Calendar.HOUR_OF_DAY, hour)
        calendarTime.set(Calendar.MINUTE, minute)
        calendarTime.set(Calendar.SECOND, 0)
        // The same rule as the other weekly path applies: a slot at or before now is pushed one
        // week ahead.
        if (calendarTime.timeInMillis <= currentTime) {
            calendarTime.add(Calendar.DAY_OF_YEAR, 7)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTime.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
    }

    /**
     * This matches the other weekly overload, with the notification id added as an extra for
     * RemindNotificationReceiver.
     */
    override fun pushIntervalOfWeek(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Week
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        intent.putExtra("ARG_TYPE_NOTIFICATION", contentReminder)
        intent.putExtra("ARG_ID_NOTIFICATION", idNotification)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val dayOfWeek = schedule.dayOfWeek
        val hour = schedule.hour
        val minute = schedule.minute
        val currentTime = System.currentTimeMillis()
        val calendarTime = Calendar.getInstance(Locale.ROOT)
        calendarTime.timeInMillis = currentTime
        calendarTime.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        calendarTime.set(Calendar.HOUR_OF_DAY, hour)
        calendarTime.set(Calendar.MINUTE, minute)
        calendarTime.set(Calendar.SECOND, 0)
        if (calendarTime.timeInMillis <= currentTime) {
            calendarTime.add(Calendar.DAY_OF_YEAR, 7)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTime.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
    }

    /**
     * Daily alarm carrying only the schedule. It fires once at the next hour:minute, today or
     * tomorrow.
     */
    override fun pushInterval(context: Context, schedule: Schedule.Day) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val hour = schedule.hour
        val minute = schedule.minute
        val calendarTimeSet = Calendar.getInstance(Locale.ROOT).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        val calendarTimeNow = Calendar.getInstance(Locale.ROOT).apply {
            // Comparing against now plus one minute, with seconds cleared, counts a time in the
            // current minute as already passed.
            add(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        // Time of day already passed (within the next minute): schedule for tomorrow
        if (calendarTimeNow.timeInMillis - calendarTimeSet.timeInMillis > 0L) {
            // Example: a 09:00 target at 08:58:30 compares with 08:59:00 and stays today, while at
            // 09:00:10 it compares with 09:01:00 and moves to tomorrow 09:00.
            calendarTimeSet.add(Calendar.DATE, 1)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTimeSet.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
        // Logs the resolved trigger time for debugging; it does not affect scheduling.
        Log.d(
            TAG,
            "pushInterval: ${convertLongToTime(calendarTimeSet.timeInMillis)} ",
        )
    }

    /**
     * Repeating refresh broadcast every schedule.hour hours, sent to RefreshNotificationBroadcast
     * rather than a reminder receiver.
     */
    override fun pushInterval(context: Context, schedule: Schedule.Hour) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RefreshNotificationBroadcast::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Example: hour 2 gives an interval of 7,200,000 ms.
        val ms = schedule.hour.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        // The first trigger is the current elapsed time, so it fires almost at once. Elapsed
        // realtime ignores wall-clock and time-zone changes, and setRepeating is inexact on newer
        // Android, so deliveries may drift.
        alarmMgr.setRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime(),
            ms,
            pendingIntent
        )
    }

    /**
     * Formats epoch milliseconds as year.month.day hour:minute in the device's default time zone,
     * only for the log lines above.
     */
    private fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return format.format(date)
    }

    /**
     * Daily version of the lock-screen alarm, reached directly or from the weekly method when
     * dayOfWeek is -1. It fires once at the next hour:minute.
     */
    override fun pushIntervalLockScreen(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Day
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, ReminderLockScreenReceiver::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG_REMIND", schedule)
        intent.putExtra("ARG_TYPE_NOTIFICATION_REMIND", contentReminder)
        intent.putExtra("ARG_ID_NOTIFICATION_REMIND", idNotification)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val hour = schedule.hour
        val minute = schedule.minute
        val calendarTimeSet = Calendar.getInstance(Locale.ROOT).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        val calendarTimeNow = Calendar.getInstance(Locale.ROOT).apply {
            add(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        // Same one-minute margin as pushInterval: a target at or before the current minute rolls
        // to tomorrow.
        if (calendarTimeNow.timeInMillis - calendarTimeSet.timeInMillis > 0) {
            calendarTimeSet.add(Calendar.DATE, 1)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTimeSet.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
        Log.d(
            TAG,
            "pushIntervalLockScreen: ${convertLongToTime(calendarTimeSet.timeInMillis)} ",
        )
    }

    /**
     * Daily reminder for RemindNotificationReceiver with content and id extras; it uses the same
     * timing rule as the other daily methods but writes no log line.
     */
    override fun pushInterval(
        context: Context,
        idNotification: String,
        contentReminder: ContentReminder,
        schedule: Schedule.Day
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        intent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        intent.putExtra("ARG_TYPE_NOTIFICATION", contentReminder)
        intent.putExtra("ARG_ID_NOTIFICATION", idNotification)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val hour = schedule.hour
        val minute = schedule.minute
        val calendarTimeSet = Calendar.getInstance(Locale.ROOT).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        val calendarTimeNow = Calendar.getInstance(Locale.ROOT).apply {
            add(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        if (calendarTimeNow.timeInMillis - calendarTimeSet.timeInMillis > 0) {
            calendarTimeSet.add(Calendar.DATE, 1)
        }
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(calendarTimeSet.timeInMillis, pendingIntent)
        alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
    }

    companion object {
        /**
         * Log tag used by the daily scheduling logs.
         */
        const val TAG = "AlarmManagerNotify"

        @Volatile
        private var instance: AlarmManagerNotifyExecutor? = null

        /**
         * Synchronized and builds a new executor on each call; since the class holds no state,
         * callers get equivalent objects.
         */
        @Synchronized
        fun getInstance(): AlarmManagerNotifyExecutor {
            return AlarmManagerNotifyExecutor()
        }
    }
}
