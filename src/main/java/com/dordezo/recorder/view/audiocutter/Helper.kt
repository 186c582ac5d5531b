/*
 * Mutable process-wide fields with no synchronisation; the cut screen reads duration only as a
 * fallback, when audiopath equals its file.
 */
package com.dordezo.recorder.view.audiocutter

/**
 * The file last sent to the cut screen. The cut screen itself reads its "name"/"path" extras,
 * which every caller fills.
 */
object Helper {
    @JvmField
    var audiopath: String? = null
    @JvmField
    var audioname: String? = null
    @JvmField
    var duration: Long = 0
}
