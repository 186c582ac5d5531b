/*
 * Context helpers for notifications: getting the NotificationManager, building a context whose
 * resources use the saved app language, picking a random speech-to-text notification, and turning
 * a day name into a Calendar constant. createContextLocale leaves the receiver untouched and
 * returns a new context. getRandomNotification works differently: before reading strings, it
 * changes the process-wide default Locale and the resources of the context it is given. That
 * change stays in effect after it returns.
 */
@file:JvmName("NotificationExtensionsKt")

package com.dordezo.recorder.notification

import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration

import com.dordezo.recorder.R
import com.dordezo.recorder.notification.model.DataNotificationSpeechToText
import com.dordezo.recorder.utils.CommonUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

fun Context.getNotificationManager() =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


fun Context.createContextLocale(): Context {
    // Copies the current configuration so that only the copy gets the new locale.
    val configuration = Configuration(resources.configuration)
    // Falls back to "en" when no language is saved.
    val lang = CommonUtils.getCurrentLanguage() ?: "en"
    // "pt_BR" becomes Locale("pt", "BR"), and a code without an underscore such as "en" becomes
    // Locale("en").
    val locale = if (lang.contains("_")) {
        Locale(
            lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
            lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        )
    } else {
        Locale(lang)
    }
    configuration.setLocale(locale)
    // Returns a separate context whose resources resolve strings in the chosen locale.
    return createConfigurationContext(configuration)
}

/**
 * Builds seven title and content pairs and returns one of them at random. Each pair gets its own
 * independent random pick from four images, so images can repeat. Titles 2 and 4 share the same
 * content string.
 */
fun getRandomNotification(context: Context): DataNotificationSpeechToText {
    // Must run before the getString calls below so that every string resolves in the saved
    // language.
    updateLanguageCurrent(CommonUtils.getCurrentLanguage(), context)
    val listImageNotification = ArrayList<Int>()
    listImageNotification.add(R.drawable.ic_noti_speech_to_text_1)
    listImageNotification.add( R.drawable.ic_noti_speech_to_text_2)
    listImageNotification.add( R.drawable.ic_noti_speech_to_text_3)
    listImageNotification.add( R.drawable.ic_noti_speech_to_text_4)
    val listData = ArrayList<DataNotificationSpeechToText>()
    listData.add(
        DataNotificationSpeechToText(
            title =  context.resources.getString(R.string.title_notification_speech_to_text_1),
            content =     context.resources.getString(R.string.content_notification_speech_to_text_1),
            image =listImageNotification.random(),
        )
    )

    listData.add(
        DataNotificationSpeechToText(
            title = context.resources.getString(R.string.title_notification_speech_to_text_2),
            content = context.resources.getString(R.string.content_notification_speech_to_text_2_4) ,
            image =listImageNotification.random(),
        )
    )

    listData.add(
        DataNotificationSpeechToText(
            title = context.resources.getString(R.string.title_notification_speech_to_text_3),
            content =   context.resources.getString(R.string.content_notification_speech_to_text_3),
            image =listImageNotification.random(),
        )
    )
    listData.add(
        DataNotificationSpeechToText(
            title =  context.resources.getString(R.string.title_notification_speech_to_text_4),
            content =  context.resources.getString(R.string.content_notification_speech_to_text_2_4),
            image =listImageNotification.random(),
        )
    )
    listData.add(
        DataNotificationSpeechToText(
            title =context.resources.getString(R.string.title_notification_speech_to_text_5),
            content =context.resources.getString(R.string.content_notification_speech_to_text_5) ,
            image =listImageNotification.random(),
        )
    )
    listData.add(
        DataNotificationSpeechToText(
            title = context.resources.getString(R.string.title_notification_speech_to_text_6),
            content =  context.resources.getString(R.string.content_notification_speech_to_text_6) ,
            image =listImageNotification.random(),
        )
    )
    listData.add(
        DataNotificationSpeechToText(
            title = context.resources.getString(R.string.title_notification_speech_to_text_7),
            content = context.resources.getString(R.string.content_notification_speech_to_text_7) ,
            image =listImageNotification.random(),
        )
    )
    // The list always holds seven entries, so random() never meets an empty list.
    return listData.random()
}

/**
 * Starts from a blank Configuration whose only set field is the locale, and applies it to the
 * given context's resources in place.
 */
private fun updateLanguageCurrent(localeCode: String, context: Context) {
    val config = Configuration()
    // "pt_BR" gives Locale("pt", "BR"); "en" has no second part, so the country is "" and the
    // result is Locale("en", "").
    val locale = localeCode.split("_").let { Locale(it[0], it.getOrElse(1) { "" }) }
    Locale.setDefault(locale)
    config.locale = locale
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

/**
 * Matches English day names by their first three letters, in any case. For example, "Monday",
 * "monday" and "Mon" give Calendar.MONDAY (2), while an empty string gives -1.
 */
fun String.getDayOfWeek(): Int {
    // Trimming comes first, so " Fri " gives Calendar.FRIDAY (6). Lowercasing with Locale.ROOT
    // keeps matching independent of the default locale.
    return when (trim().take(3).lowercase(Locale.ROOT)) {
        "mon" -> Calendar.MONDAY
        "tue" -> Calendar.TUESDAY
        "wed" -> Calendar.WEDNESDAY
        "thu" -> Calendar.THURSDAY
        "fri" -> Calendar.FRIDAY
        "sat" -> Calendar.SATURDAY
        "sun" -> Calendar.SUNDAY
        else -> -1
    }
}
