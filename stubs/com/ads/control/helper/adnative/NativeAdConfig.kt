// Stand-in for the ads SDK's native-ad slot config (com.ads.control).
package com.ads.control.helper.adnative

import com.ads.control.helper.adnative.params.NativeLayoutMediation

class NativeAdConfig(
    val id: String,
    val isShowAd: Boolean,
    val enableMediaVariants: Boolean,
    val layoutCustomNativeAd: Int
) {
    var layoutMediation: NativeLayoutMediation? = null

    fun setLayoutMediation(vararg mediation: NativeLayoutMediation) {
        layoutMediation = mediation.lastOrNull()
    }
}
