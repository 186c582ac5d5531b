/*
 * Gives access to reminder data; create() returns the shared DataManagerImpl singleton rather than
 * a new object.
 */
package com.dordezo.recorder.notification.data

import com.dordezo.recorder.notification.model.ReminderModel

interface DataManager {

    companion object {
        fun create(): DataManager {
            return DataManagerImpl.getInstance()
        }
    }

    fun getDataReminder(): ReminderModel
}
