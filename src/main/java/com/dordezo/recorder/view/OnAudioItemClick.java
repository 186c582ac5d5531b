/*
 * Listener that receives an Audio item together with its int position.
 */
package com.dordezo.recorder.view;

import com.dordezo.recorder.model.Audio;

public interface OnAudioItemClick {
    void itemClickOption(Audio audio, int position);
}
