/*
 * Holds one voice effect's settings as Gson reads them from JSON, with each key bound through
 * @SerializedName. Every JSON-backed property is nullable, so a missing key gives null rather than
 * an error, and each effect's parameters come as a list of nullable floats.
 */
package com.dordezo.recorder.model

import com.google.gson.annotations.SerializedName
import com.dordezo.recorder.R

/**
 * Only isSelect, isPlaying, isLocked and thumbnail are var, so these four can change after
 * creation; thumbnail defaults to a drawable resource id from R.
 */
data class VoiceEffectItem(
    @SerializedName("amplify")
    val amplify: Float?,
    @SerializedName("autowah")
    val autowah: List<Float?>?,
    @SerializedName("chorus")
    val chorus: List<Float?>?,
    @SerializedName("distort")
    val distort: List<Float?>?,
    @SerializedName("echo")
    val echo: List<Float?>?,
    @SerializedName("eq1")
    val eq1: List<Float?>?,
    @SerializedName("eq2")
    val eq2: List<Float?>?,
    @SerializedName("eq3")
    val eq3: List<Float?>?,
    @SerializedName("filter")
    val filter: List<Float?>?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phaser")
    val phaser: List<Float?>?,
    @SerializedName("pitch")
    val pitch: Int?,
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("reverb")
    val reverb: List<Float?>?,
    @SerializedName("reverse")
    val reverse: Boolean?,
    var isSelect: Boolean = false,
    var isPlaying: Boolean = false,
    var isLocked: Boolean = false,
    @SerializedName("type")
    val type: Int?,
    var thumbnail: Int = R.drawable.ic_item_effect_example
)
