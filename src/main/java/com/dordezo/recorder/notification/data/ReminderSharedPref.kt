/*
 * Wraps a private SharedPreferences file holding the reminder JSON, a lock-screen reminder switch
 * and an unlock-all-effect flag. initPrefs must run once with a Context before getPrefsInstance,
 * which throws otherwise, and both return the same instance. Setters write with apply(), so the
 * disk write happens in the background while later reads in this process already see the new
 * value.
 */
package com.dordezo.recorder.notification.data

import android.content.Context
import android.content.SharedPreferences

class ReminderSharedPref private constructor(val context: Context) {
    private var reminderSharedPre: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    // Stored content, or the bundled reminder.json when nothing is stored
    private val defaultValue: String
        get() {
            // The empty-string default makes a missing key and a blank one take the same path, so
            // a stored value of only spaces also falls back to the asset file.
            var jsonString = reminderSharedPre.getString(REMINDER_DATA, "")
            if (jsonString == null || jsonString.trim().isEmpty()) {
                try {
                    val inputStream = context.assets.open("reminder.json")
                    // reading the
                    // file...
                    jsonString = inputStream.bufferedReader().use { it.readText() }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return jsonString!!
        }

    /**
     * Reminders count as enabled until something explicitly stores false, since the default here
     * is true.
     */
    val isEnableReminderLockScreen: Boolean
        get() = reminderSharedPre.getBoolean(REMINDER_LOCKSCREEN, true)
        fun setEnableReminderLockScreen(enable: Boolean) {
            val editor = reminderSharedPre.edit()
            editor.putBoolean(REMINDER_LOCKSCREEN, enable)
            editor.apply()
        }

    val reminderDataConfig: String
        get() = defaultValue
        fun setReminderDataConfig(dataContent: String) {
            val editor = reminderSharedPre.edit()
            editor.putString(REMINDER_DATA, dataContent)
            editor.apply()
        }

    val unlockAllEffect: Boolean
        get() = reminderSharedPre.getBoolean(KEY_UNLOCK_ALL_EFFECT, false)
        fun setUnlockAllEffect(value: Boolean) {
            val editor = reminderSharedPre.edit()
            editor.putBoolean(KEY_UNLOCK_ALL_EFFECT, value)
            editor.apply()
        }

    /**
     * True only when the lock-screen switch is on and unlock-all is off; both reads go through the
     * singleton rather than this instance.
     */
    fun isValidShowAndPushReminder(): Boolean =
        getPrefsInstance().isEnableReminderLockScreen && !getPrefsInstance().unlockAllEffect

    companion object {
        private const val SHARED_PREF_NAME = "REMINDER_SHARED_PRE"
        const val KEY_UNLOCK_ALL_EFFECT = "KEY_UNLOCK_ALL_EFFECT"
        const val REMINDER_DATA = "Notification_custom_content"
        const val REMINDER_LOCKSCREEN = "ReminderLockScreen"

        @Volatile
        private var INSTANCE: ReminderSharedPref? = null

        /**
         * Start init SharedPreference Helper
         */
        fun initPrefs(context: Context): ReminderSharedPref {
            // Only the first call's Context is kept; later calls return the existing instance
            // whatever Context they pass.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) INSTANCE = ReminderSharedPref(context)
                }
            }
            return INSTANCE!!
        }

        fun getPrefsInstance(): ReminderSharedPref {
            if (INSTANCE != null) {
                return INSTANCE!!
            } else {
                throw IllegalStateException("ReminderSharedPref is not initialized!")
            }
        }
    }
}
