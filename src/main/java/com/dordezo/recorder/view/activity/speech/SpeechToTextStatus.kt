/*
 * Runtime-retained annotation grouping three integer status codes: IDE 0, PROCESSING 1, PAUSE 2.
 */
package com.dordezo.recorder.view.activity.speech

@Retention(AnnotationRetention.RUNTIME)
annotation class SpeechToTextStatus {
    companion object {
        const val IDE = 0
        const val PROCESSING = 1
        const val PAUSE = 2
    }
}
