/*
 * Debounces clicks: onTap runs only when more than 300 ms have passed since the previous click.
 */
package com.dordezo.recorder.view.voice_effect

import android.os.SystemClock
import android.view.View

abstract class TapListener : View.OnClickListener {
    companion object {
        private const val DEBOUNCE = 300L
    }

    private var lastClickMillis = 0L
    private var now = 0L

    override fun onClick(v: View) {
        now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis > DEBOUNCE) onTap(v)
        // Updated on ignored clicks too, so taps at 1000, 1200 and 1400 ms fire onTap only once.
        lastClickMillis = now
    }

    abstract fun onTap(v: View)
}
