// Stand-in for the ads SDK's native-ad slot state (com.ads.control); None is the state before any request.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd

sealed class AdNativeState {
    object None : AdNativeState()
    object Loading : AdNativeState()
    class Loaded(val adNative: ApNativeAd) : AdNativeState()
    object Fail : AdNativeState()
    object Cancel : AdNativeState()
}
