/*
 * Immutable state holding the effect list, the audio, apply status, preview progress and play
 * status; defaults are an empty list, null audio, zeros and IDE statuses.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.model.VoiceEffectItem

data class EffectUIState(
    val listEffect: List<VoiceEffectItem> = ArrayList(),
    val myAudio: Audio? = null,
    @ApplyEffectStatus val applyState: Int = ApplyEffectStatus.IDE,
    val currentPosition: Int = 0,
    val duration: Int = 0,
    @PreviewAudioStatus val playState: Int = PreviewAudioStatus.IDE,
)
