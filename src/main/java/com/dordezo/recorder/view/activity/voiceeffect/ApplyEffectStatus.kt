/*
 * Limits Int values marked ApplyEffectStatus to IDE, PROCESSING, SUCCESS or FAILURE (0 to 3), so
 * lint flags any other integer.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import androidx.annotation.IntDef

@IntDef(ApplyEffectStatus.IDE, ApplyEffectStatus.PROCESSING, ApplyEffectStatus.SUCCESS, ApplyEffectStatus.FAILURE)
annotation class ApplyEffectStatus {
    companion object {
        const val IDE: Int = 0
        const val PROCESSING: Int = 1
        const val SUCCESS: Int = 2
        const val FAILURE: Int = 3
    }
}
