/*
 * Limits Int values marked EffectType to one effect category or ALL.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import androidx.annotation.IntDef

@IntDef(EffectType.ALL, EffectType.ROBOT, EffectType.PEOPLE, EffectType.SCARY, EffectType.OTHER)
annotation class EffectType {
    companion object {
        /**
         * ALL is -1, outside the 0 to 3 range of the single categories, so it never matches one of
         * them.
         */
        const val ALL: Int = -1
        const val ROBOT: Int = 0
        const val PEOPLE: Int = 1
        const val SCARY: Int = 2
        const val OTHER: Int = 3
    }
}
