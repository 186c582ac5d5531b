/*
 * Holds a flag that is set when the full-screen native ad fails to load. Nothing here resets it
 * while this ViewModel lives.
 */
package com.dordezo.recorder.view.activity.onboarding

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

class OnBoardingReloadViewModel : ViewModel() {
    private val isLoadNativeFailed = AtomicBoolean(false)
    val isLoadNativeFullScreenFailed get() = isLoadNativeFailed.get()

    fun loadNativeFullScreenFailed() {
        isLoadNativeFailed.set(true)
    }
}
