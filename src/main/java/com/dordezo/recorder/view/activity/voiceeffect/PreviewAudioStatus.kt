/*
 * Limits Int values marked PreviewAudioStatus to IDE, PLAY or PAUSE, which are 0, 1 and 2.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import androidx.annotation.IntDef

@IntDef(PreviewAudioStatus.IDE, PreviewAudioStatus.PLAY, PreviewAudioStatus.PAUSE)
annotation class PreviewAudioStatus {
    companion object {
        const val IDE: Int = 0
        const val PLAY: Int = 1
        const val PAUSE: Int = 2
    }
}
