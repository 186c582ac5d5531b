/*
 * Turns the reminder JSON held by ReminderSharedPref into a ReminderModel via Gson, through one
 * lazily created instance.
 */
package com.dordezo.recorder.notification.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dordezo.recorder.notification.model.ReminderModel

class DataManagerImpl : DataManager {
    companion object {
        @Volatile
        private var instance: DataManagerImpl? = null

        /**
         * The volatile field plus the second null check inside the lock stop racing first calls
         * from creating two instances.
         */
        fun getInstance(): DataManagerImpl {
            if (instance == null) {
                synchronized(DataManagerImpl::class.java) {
                    if (instance == null) {
                        instance = DataManagerImpl()
                    }
                }
            }
            return instance!!
        }
    }

    override fun getDataReminder(): ReminderModel {
        // Needs ReminderSharedPref.initPrefs to have run first, otherwise getPrefsInstance throws.
        val dataCustomContent: String = ReminderSharedPref.getPrefsInstance().reminderDataConfig
        val listType =
            object : TypeToken<ReminderModel?>() {}.type
        return Gson().fromJson(dataCustomContent, listType)
    }
}
