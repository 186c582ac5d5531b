/*
 * Recording states for the notification factory: NO_RECORD shows the idle panel, while
 * RECORD_PAUSE and RECORD_PLAY show the recording controls.
 */
package com.dordezo.recorder.notification.factory

import androidx.annotation.IntDef

@IntDef(
    StatusRecord.NO_RECORD,
    StatusRecord.RECORD_PAUSE,
    StatusRecord.RECORD_PLAY
)
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusRecord {
    companion object {
        const val NO_RECORD = 0
        const val RECORD_PAUSE = 1
        const val RECORD_PLAY = 2
    }
}
