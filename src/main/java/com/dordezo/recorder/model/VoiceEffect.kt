/*
 * A named ArrayList of VoiceEffectItem. Each override only forwards to ArrayList, so it behaves as
 * a plain list.
 */
package com.dordezo.recorder.model

import java.util.ArrayList

class VoiceEffect : ArrayList<VoiceEffectItem>() {
    override fun contains(element: VoiceEffectItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: VoiceEffectItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VoiceEffectItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item that is equal to the argument and returns false when none matches.
     */
    override fun remove(element: VoiceEffectItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws when index falls outside 0 until size.
     */
    override fun removeAt(index: Int): VoiceEffectItem {
        return super.removeAt(index)
    }
}
