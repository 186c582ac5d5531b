/*
 * Plain settings holder: set positionFixAd and isRepeatingAd after construction, since the
 * defaults mean no ad row.
 */
package com.dordezo.recorder.view.adapter.native_adapter

import androidx.annotation.LayoutRes

/**
 * Where AdPlacer puts native ad rows: one fixed row at positionFixAd (negative = none), or one
 * every positionFixAd rows when isRepeatingAd.
 */
class AdPlacerSettings(
    val adUnitId: String,
    @LayoutRes val layoutCustomAd: Int,
    @LayoutRes val layoutAdPlaceHolder: Int
) {
    var positionFixAd = -1
    var isRepeatingAd = false
}
