/*
 * Builds and posts the app's notifications from custom RemoteViews layouts: a speech-to-text
 * prompt, a reminder with a full-screen intent, and the recording controls. The posting paths
 * create a fresh builder, make sure the channel exists on Android O and later, and post under a
 * fixed id from NotificationType, so repeating a call replaces the previous notification of that
 * kind. createRecordNotification fills the collapsed and expanded layouts from the record status
 * and elapsed seconds, then wires their buttons through getPendingIntent, and
 * showRecordNotification posts the result. Reminders pass a preference check first, and their
 * texts come from a locale context.
 */
package com.dordezo.recorder.notification.factory

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.R
import com.dordezo.recorder.SimpleActivity
import com.dordezo.recorder.notification.NotificationLockScreenActivity
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.createContextLocale
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.notification.getNotificationManager
import com.dordezo.recorder.notification.model.ContentReminder
import com.dordezo.recorder.notification.model.DataNotificationSpeechToText
import com.dordezo.recorder.service.RecordingService
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.view.activity.RecordingActivity
import com.dordezo.recorder.view.activity.SettingActivity
import com.dordezo.recorder.view.activity.SplashActivity
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity

/**
 * Layouts, channels and pending intents are rebuilt on every call rather than cached, all from the
 * context given here.
 */
class NotificationFactoryImpl(private val context: Context) : NotificationFactory {

    companion object {
        const val TAG = "NotificationFactoryImpl"
        /**
         * Channel id of the reminder notification, equal in text to the default channelId of
         * showNotificationWithFullScreenIntent.
         */
        const val NOTIFICATION_CHANNEL = "Audio Notification"
        /**
         * Channel id of the recording notification; users see it under the name given in
         * createRecordNotification.
         */
        const val NOTIFICATION_RECORD_CHANNEL_ID = "channel_id"
        /**
         * Channel id of the speech-to-text prompt, also used as its display name.
         */
        const val NOTIFICATION_CHANNEL_DEFAULT = "Audio Notification Default"
        /**
         * Request code of the lock-notification tap; with FLAG_UPDATE_CURRENT, later calls reuse
         * and refresh the same PendingIntent.
         */
        private const val LOCK_NOTIFICATION_REQUEST_CODE = 133
    }

    private var isRecording = false

    /**
     * Tapping the prompt opens SpeechToTextActivity, and auto-cancel removes the notification
     * after that tap.
     */
    override fun createNotifySpeechToText(
        dataNotificationSpeechToText: DataNotificationSpeechToText
    ) {
        val intent = Intent(context, SpeechToTextActivity::class.java)
        // Request code 0 with no extras; FLAG_IMMUTABLE satisfies the explicit mutability flag
        // that Android S and later require.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val mNotificationManager = context.getNotificationManager()

        // PRIORITY_MAX only matters before O; from O on, the channel's IMPORTANCE_HIGH decides how
        // it alerts.
        val mBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_DEFAULT)
            .setSmallIcon(R.drawable.ic_notification_speech_to_text)
            .setCustomContentView(getSmallContentDefault(dataNotificationSpeechToText))
            .setCustomBigContentView(getBigContentDefault(dataNotificationSpeechToText))
            .setAutoCancel(true)
            .setShowWhen(true)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Creating a channel that already exists does not change its importance, so a new level
        // set here does not reach devices where the channel was created earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_DEFAULT)
            mNotificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_DEFAULT,
                    "Audio Notification Default",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        val notification = mBuilder.build()
        // A fixed id means a new prompt replaces any earlier one still showing.
        mNotificationManager.notify(NotificationType.NotificationContent.NOTIFY_DEFAULT_ID, notification)
    }

    /**
     * Shares view ids with the small layout, so both builders set the same title, content and
     * image fields.
     */
    @SuppressLint("SetTextI18n", "LaunchActivityFromNotification")
    private fun getBigContentDefault(
        dataNotificationSpeechToText: DataNotificationSpeechToText
    ): RemoteViews {
        val notificationLayoutBig =
            RemoteViews(
                context.packageName,
                R.layout.layout_big_notification_speech_to_text
            )
        notificationLayoutBig.setTextViewText(
            R.id.txtTitleNotification,
            dataNotificationSpeechToText.title
        )
        notificationLayoutBig.setTextViewText(
            R.id.txtContentNotification,
            dataNotificationSpeechToText.content
        )
        notificationLayoutBig.setImageViewResource(
            R.id.imgNotification,
            dataNotificationSpeechToText.image
        )
        return notificationLayoutBig
    }

    @SuppressLint("SetTextI18n")
    private fun getSmallContentDefault(
        dataNotificationSpeechToText: DataNotificationSpeechToText
    ): RemoteViews {
        val notificationSmall =
            RemoteViews(
                context.packageName,
                R.layout.layout_small_notification_speech_to_text
            )
        notificationSmall.setTextViewText(
            R.id.txtTitleNotification,
            dataNotificationSpeechToText.title
        )
        notificationSmall.setTextViewText(
            R.id.txtContentNotification,
            dataNotificationSpeechToText.content
        )
        notificationSmall.setImageViewResource(
            R.id.imgNotification,
            dataNotificationSpeechToText.image
        )
        return notificationSmall
    }

    /**
     * Works for any id, for example NOTIFICATION_RECORDING_ID to drop the recording notification;
     * an id with nothing posted is ignored.
     */
    override fun cancelNotification(id: Int) {
        val mNotificationManager =
            context.getNotificationManager()
        mNotificationManager.cancel(id)
    }

    /**
     * Calling this again with new seconds updates the notification in place, because the id stays
     * NOTIFICATION_RECORDING_ID and setOnlyAlertOnce silences the repeats.
     */
    override fun showRecordNotification(statusRecord: Int, mElapsedSeconds: Int) {
        val mNotificationManager =
            context.getNotificationManager()
        val notification = createRecordNotification(statusRecord, mElapsedSeconds)
        mNotificationManager.notify(
            NotificationType.NOTIFICATION_RECORDING_ID,
            notification
        )
    }

    override fun createNotifyWithData(
        idReminder: String,
        contentReminder: ContentReminder
    ) {
        // When the preference check fails, nothing is posted and the call returns quietly.
        if (ReminderSharedPref.getPrefsInstance().isValidShowAndPushReminder()) {
            showNotificationWithFullScreenIntent(
                idReminder = idReminder,
                contentReminder = contentReminder
            )
        }
    }

    /**
     * Returns the notification without posting it, so the caller decides how it is shown.
     */
    override fun createRecordNotification(statusRecord: Int, mElapsedSeconds: Int): Notification {
        CommonUtils.updateLanguageCurrent(context)
        val notificationLayoutSmall =
            RemoteViews(context.packageName, R.layout.layout_notification)
        val notificationLayoutBig =
            RemoteViews(context.packageName, R.layout.layout_notification_big)

        val mNotificationManager =
            context.getNotificationManager()

        // Auto-cancel is off and the content intent is null, so taps are handled only by the click
        // handlers on rlParentLayout and the buttons.
        val mBuilder = NotificationCompat.Builder(context, NOTIFICATION_RECORD_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_speech_to_text)
            .setCustomContentView(notificationLayoutSmall)
            .setCustomBigContentView(notificationLayoutBig)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(null)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Paused counts as recording too: only NO_RECORD gives false, which picks the idle tap
        // target and calls enableAppResume instead.
        val isRecording = statusRecord != StatusRecord.NO_RECORD

        if (isRecording) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(RecordingActivity::class.java);
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }

        // Both layouts get identical state and handlers because the system shows either the
        // collapsed or the expanded one.
        setLayoutRecording(notificationLayoutSmall, statusRecord, mElapsedSeconds)
        setLayoutRecording(notificationLayoutBig, statusRecord, mElapsedSeconds)

        setPendingIntentLayout(notificationLayoutSmall, isRecording)
        setPendingIntentLayout(notificationLayoutBig, isRecording)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(NOTIFICATION_RECORD_CHANNEL_ID)
            mNotificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_RECORD_CHANNEL_ID,
                    "VoiceRecorder Notification Default",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val notification = mBuilder.build()
        // Set after build, these flags keep the notification from being cleared by the user even
        // though the builder was given setOngoing(false).
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        return notification
    }

    /**
     * Five click targets are wired, and no view here is bound to CLICK_RECORD.
     */
    private fun setPendingIntentLayout(notificationLayout: RemoteViews, isRecording: Boolean) {
        notificationLayout.setOnClickPendingIntent(
            R.id.imgSetting,
            getPendingIntent(ActionClickButton.CLICK_SETTING, isRecording)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.rlParentLayout,
            getPendingIntent(ActionClickButton.CLICK_NOTIFICATION, isRecording)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.imgSave,
            getPendingIntent(ActionClickButton.CLICK_SAVE, isRecording)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.imgCancel,
            getPendingIntent(ActionClickButton.CLICK_CANCEL, isRecording)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.imgPlayPause,
            getPendingIntent(ActionClickButton.CLICK_PLAY_PAUSE, isRecording)
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getPendingIntent(@ActionClickButton action: Int, isRecording: Boolean): PendingIntent {
        val intent: Intent
        when (action) {
            // Example: with RECORD_PAUSE, isRecording is true, so tapping the body opens
            // RecordingActivity; with NO_RECORD it opens SimpleActivity.
            ActionClickButton.CLICK_NOTIFICATION -> {
                intent =
                    if (isRecording) Intent(context, RecordingActivity::class.java)
                    else Intent(context, SimpleActivity::class.java)
            }
            ActionClickButton.CLICK_SETTING -> {
                intent = Intent(context, SettingActivity::class.java).apply {
                    this.action = "ACTION_CLICK_SETTING"
                }
                return getPendingIntentActivity(intent)
            }
            ActionClickButton.CLICK_CANCEL -> {
                // Cancel and save both open RecordingActivity with an extra naming the action.
                // Extras are not part of PendingIntent matching, so their different action strings
                // keep the two PendingIntents apart under the shared request code 0.
                intent = Intent(context, RecordingActivity::class.java).apply {
                    this.action = "ACTION_CLICK_CANCEL"
                    this.putExtra("KEY_ACTION_CLICK_NOTIFICATION", "ACTION_CLICK_CANCEL")
                }
                return getPendingIntentActivity(intent)
            }
            ActionClickButton.CLICK_PLAY_PAUSE -> {
                // Play/pause goes to RecordingService rather than an activity, so the toggle
                // happens without bringing any screen forward.
                intent = Intent(context, RecordingService::class.java).apply {
                    this.action = "ACTION_CLICK_PLAY_PAUSE"
                }
                return getPendingIntentService(intent)
            }
            ActionClickButton.CLICK_SAVE -> {
                intent = Intent(context, RecordingActivity::class.java).apply {
                    this.action = "ACTION_CLICK_SAVE"
                    this.putExtra("KEY_ACTION_CLICK_NOTIFICATION", "ACTION_CLICK_SAVE")
                }
                return getPendingIntentActivity(intent)
            }
            else -> {
                // Reached for CLICK_RECORD and any other value, with the same targets as
                // CLICK_NOTIFICATION.
                intent =
                    if (isRecording) Intent(context, RecordingActivity::class.java)
                    else Intent(context, SimpleActivity::class.java)
            }
        }
        return getPendingIntentActivity(intent)
    }

    /**
     * Every activity target uses request code 0, so these PendingIntents differ only by component
     * and action.
     */
    private fun getPendingIntentActivity(intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later a mutability flag must be given or creation throws; below S,
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun getPendingIntentService(intent: Intent): PendingIntent {
        return PendingIntent.getService(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setLayoutRecording(
        notificationLayout: RemoteViews,
        @StatusRecord statusRecord: Int,
        mElapsedSeconds: Int
    ) {
        // Seconds are converted to millis for the duration format. For example, 125 s shows "02:05"
        // and 3725 s "01:02:05".
        notificationLayout.setTextViewText(
            R.id.tv_time_record,
            CommonUtils.getInstance().formatTime(mElapsedSeconds * 1000L)
        )
        // RECORD_PLAY shows the pause icon and RECORD_PAUSE the play icon, so the button offers
        // the next action; INVISIBLE keeps the hidden panel's space in the layout.
        when (statusRecord) {
            StatusRecord.RECORD_PLAY -> {
                notificationLayout.setViewVisibility(R.id.rlRecording, View.VISIBLE)
                notificationLayout.setViewVisibility(R.id.rlDefault, View.INVISIBLE)
                notificationLayout.setImageViewResource(R.id.imgPlayPause, R.drawable.ic_pause_speech_preview)
            }
            StatusRecord.RECORD_PAUSE -> {
                notificationLayout.setViewVisibility(R.id.rlRecording, View.VISIBLE)
                notificationLayout.setViewVisibility(R.id.rlDefault, View.INVISIBLE)
                notificationLayout.setImageViewResource(R.id.imgPlayPause, R.drawable.ic_play_speech_preview)
            }
            else -> {
                // NO_RECORD and any unknown status show the default panel, and the play/pause
                // image is left as the layout defines it.
                notificationLayout.setViewVisibility(R.id.rlDefault, View.VISIBLE)
                notificationLayout.setViewVisibility(R.id.rlRecording, View.INVISIBLE)
            }
        }
    }

    /**
     * CATEGORY_CALL with a full-screen intent lets the system open NotificationLockScreenActivity
     * directly when the device is locked, instead of only showing a heads-up notification.
     */
    private fun showNotificationWithFullScreenIntent(
        channelId: String = "Audio Notification",
        idReminder: String,
        contentReminder: ContentReminder
    ) {
        // Texts and the channel name are read from languageContext, while the pending intents are
        // still built from context.
        val languageContext = context.createContextLocale()
        val builder = NotificationCompat.Builder(languageContext, channelId)
            .setSmallIcon(R.drawable.ic_notification_speech_to_text)
            .setCustomContentView(getSmallContentLockNotification(languageContext))
            .setCustomBigContentView(getBigContentLockNotification(languageContext))
            .setAutoCancel(true)
            .setContentTitle(languageContext.getString(R.string.app_name))
            .setPriority(
                NotificationCompat.PRIORITY_HIGH
            )
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setFullScreenIntent(
                getFullScreenIntent(
                    idReminder = idReminder,
                    contentReminder = contentReminder
                ),
                true
            )

        val notificationManager = languageContext.getNotificationManager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later this replaces channelId with NOTIFICATION_CHANNEL; the single caller
            // leaves channelId at its default, which holds the same text.
            builder.setChannelId(NOTIFICATION_CHANNEL)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    languageContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // A fixed NOTIFY_ID means a new reminder replaces any reminder still showing.
        notificationManager.notify(NotificationType.NOTIFY_ID, builder.build())
    }

    /**
     * Both lock layouts use the same tap intent, so either size opens the splash screen.
     */
    private fun getSmallContentLockNotification(context: Context): RemoteViews {
        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_lock_notification)
        notificationLayout.setOnClickPendingIntent(
            R.id.llLockNotification, getPendingIntent()
        )
        notificationLayout.setTextViewText(
            R.id.txtDescription,
            context.getString(R.string.desc_noti_lock)
        )
        notificationLayout.setTextViewText(R.id.txtStart, context.getString(R.string.click_to_start))
        return notificationLayout
    }

    private fun getBigContentLockNotification(context: Context): RemoteViews {
        val notificationLayout =
            RemoteViews(
                context.packageName,
                R.layout.layout_big_lock_notification
            )

        notificationLayout.setOnClickPendingIntent(
            R.id.llLockNotification, getPendingIntent()
        )
        notificationLayout.setTextViewText(
            R.id.txtDescription,
            context.getString(R.string.desc_noti_lock)
        )
        notificationLayout.setTextViewText(R.id.txtStart, context.getString(R.string.click_to_start))

        return notificationLayout
    }

    /**
     * Both layouts request code 133 with an equal intent, so they get one shared PendingIntent;
     * NEW_TASK with CLEAR_TASK starts SplashActivity in a fresh task and removes what was in it.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("FROM_LOCK_SCREEN", true)
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        return PendingIntent.getActivity(
            context,
            LOCK_NOTIFICATION_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Extras are not compared when PendingIntents are matched, so FLAG_UPDATE_CURRENT is what puts
     * each new reminder's info_reminder and id_reminder into the reused PendingIntent under
     * request code 1999.
     */
    private fun getFullScreenIntent(idReminder: String, contentReminder: ContentReminder): PendingIntent {
        val intent = Intent(context, NotificationLockScreenActivity::class.java).apply {
            putExtra("info_reminder", contentReminder)
            putExtra("id_reminder", idReminder)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return PendingIntent.getActivity(
            context, 1999, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
