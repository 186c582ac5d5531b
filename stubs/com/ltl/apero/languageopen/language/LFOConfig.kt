// Stand-in for the first-open language library's settings (com.ltl.apero.languageopen); ad options are ignored.
package com.ltl.apero.languageopen.language

import com.ltl.apero.languageopen.language.model.Language

class LFOConfig private constructor(
    private val languageList: List<Language>,
    internal val layoutToolbar: Int,
    internal val languageCodeDefault: String?,
    private val positionLanguageDevice: Int,
    private val itemLimit: Int,
    internal val colorStatusBar: Int,
    internal val lightStatusBar: Boolean
) {
    /** The list to show: the device language moved to positionLanguageDevice, then cut to itemLimit. */
    internal fun languages(deviceCode: String): List<Language> {
        val list = languageList.toMutableList()
        list.find { it.code == deviceCode }?.let {
            list.remove(it)
            list.add(positionLanguageDevice.coerceIn(0, list.size), it)
        }
        return list.take(itemLimit)
    }

    @Suppress("UNUSED_PARAMETER")
    class Builder(
        adIDNativeOnBoardLanguage: String,
        switchOnAllPlatform: Boolean,
        private val languageList: List<Language>
    ) {
        private var layoutToolbar = 0
        private var languageCodeDefault: String? = null
        private var positionLanguageDevice = 0
        private var itemLimit = Int.MAX_VALUE
        private var colorStatusBar = 0
        private var lightBar = false

        fun requestNativePriorityLFO2(enable: Boolean, adId: String) = this
        fun layoutToolbar(layout: Int) = apply { layoutToolbar = layout }
        fun layoutNativeAd(layout: Int) = this
        fun shimmerNativeAd(layout: Int) = this
        fun layoutItemLanguage(layout: Int) = this
        fun showLFO2(show: Boolean) = this
        fun showMeta(show: Boolean) = this
        fun showMetaAllPlatform(show: Boolean) = this
        fun shimmerNativeAdMeta(layout: Int) = this
        fun layoutNativeAdMeta(layout: Int) = this
        fun idNativeLFO2(adId: String) = this
        fun languageCodeDefault(code: String) = apply { languageCodeDefault = code }
        fun positionLanguageDevice(position: Int) = apply { positionLanguageDevice = position }
        fun itemLimit(limit: Int) = apply { itemLimit = limit }
        fun colorStatusBar(colorRes: Int) = apply { colorStatusBar = colorRes }
        fun setLightStatusBar(light: Boolean) = apply { lightBar = light }

        fun build() = LFOConfig(
            languageList, layoutToolbar, languageCodeDefault, positionLanguageDevice, itemLimit,
            colorStatusBar, lightBar
        )
    }
}
