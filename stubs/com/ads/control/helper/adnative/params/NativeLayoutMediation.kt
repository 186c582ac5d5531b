// Stand-in for the ads SDK's per-network native layout (com.ads.control).
package com.ads.control.helper.adnative.params

class NativeLayoutMediation(val adNativeMediation: AdNativeMediation, val layout: Int)
