/*
 * Integer codes for the recording notification's click targets; the IntDef lets lint check that
 * action parameters take only these values, and the factory routes CLICK_RECORD through its
 * default branch.
 */
package com.dordezo.recorder.notification.factory

import androidx.annotation.IntDef

@IntDef(ActionClickButton.CLICK_NOTIFICATION,
    ActionClickButton.CLICK_RECORD,
    ActionClickButton.CLICK_SETTING,
    ActionClickButton.CLICK_CANCEL,
    ActionClickButton.CLICK_PLAY_PAUSE,
    ActionClickButton.CLICK_SAVE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionClickButton {
    companion object {
        const val CLICK_NOTIFICATION = 0
        const val CLICK_RECORD = 1
        const val CLICK_SETTING = 2
        const val CLICK_CANCEL = 3
        const val CLICK_PLAY_PAUSE = 4
        const val CLICK_SAVE = 5
    }
}
