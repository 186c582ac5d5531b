/*
 * Works out where native ad slots fall among a wrapped RecyclerView adapter's items, and draws the
 * current native ad state into an ad row. configData fills a map from list position to placeholder
 * ad entries, either one fixed slot or a slot after every positionFixAd items. getOriginalPosition
 * and getAdjustedCount read that map to shift positions and to size the combined list. The ad
 * state is stored by setAdNativeState and drawn by renderAd, and a purchase or the sample flag
 * hides the ad row. configData runs at construction and has to run again whenever the wrapped item
 * count changes, because the slot keys depend on it.
 */
package com.dordezo.recorder.view.adapter.native_adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.Admob
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.StatusAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.params.AdNativeState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import kotlin.math.min

class AdPlacer(
    private val activity: Activity,
    private val adapterOriginal: RecyclerView.Adapter<*>,
    private val settings: AdPlacerSettings
) {

    companion object {
        var TAG = "AdPlacer"
    }

    private var adNativeState: AdNativeState? = null
    private var isSample: Boolean = false


    /**
     * Keys are positions in the combined list that hold an ad slot. Values start as AD_INIT
     * placeholders, and only whether a key is present is read here.
     */
    private val listAd: HashMap<Int, ApNativeAd> = hashMapOf()
    private val listPositionAd: MutableList<Int> = mutableListOf()

    init {
        configData()
    }

    fun configData() {
        if (AppPurchase.getInstance().isPurchased(activity)) {
            listAd.clear()
            listPositionAd.clear()
            return
        }
        if (settings.isRepeatingAd) {
            // Every inserted ad shifts the following positions and grows the total count by one
            var itemCount = adapterOriginal.itemCount
            var i = 0
            // With positionFixAd 3 and 7 items, 0 <= 4 passes and gives a slot at 3, then i=4 and
            // count=8. Next, 4 <= 5 gives a slot at 7, then i=8 and count=9. Then 8 <= 6 fails, so
            // the slots are 3 and 7.
            while (i <= itemCount - settings.positionFixAd) {
                i += settings.positionFixAd
                // The null check stops a repeated call from replacing an existing entry or listing
                // its position twice.
                if (listAd[i] == null) {
                    listAd[i] = ApNativeAd(StatusAd.AD_INIT)
                    listPositionAd.add(i)
                }
                i++
                itemCount++
            }
        } else {
            // This makes one slot at the fixed position; a negative value means no ad at all.
            if (settings.positionFixAd >= 0) {
                listPositionAd.add(settings.positionFixAd)
                listAd[settings.positionFixAd] = ApNativeAd(StatusAd.AD_INIT)
            }
        }
    }


    fun setSampleItem(isSampleItem: Boolean) {
        isSample = isSampleItem
    }

    fun setAdNativeState(adNativeState: AdNativeState) {
        this.adNativeState = adNativeState
    }

    fun renderAd(holder: RecyclerView.ViewHolder) {
        populateAdToViewHolder(holder, adNativeState)
    }

    private fun populateAdToViewHolder(
        holder: RecyclerView.ViewHolder,
        adNativeState: AdNativeState?
    ) {
        val flBanner = holder.itemView.findViewById<FrameLayout>(R.id.fl_adplaceholder)
        val shimmerContainerBanner =
            holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        // With no state delivered yet, the row is left exactly as inflated.
        if (adNativeState == null) return
        if (isSample || AppPurchase.getInstance().isPurchased) {
            shimmerContainerBanner.visibility = View.GONE
            flBanner.visibility = View.GONE
            return
        }
        Log.e("zzzzzz", "AdPlacer - populateAdToViewHolder: $adNativeState")
        when (adNativeState) {
            is AdNativeState.Loaded -> {
                shimmerContainerBanner.visibility = View.GONE
                flBanner.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(activity)
                val adView =
                    inflater.inflate(settings.layoutCustomAd, null) as NativeAdView
                val isAdmob = App.getInstance().usingAdmob()
                // The AdMob path inflates a fresh NativeAdView on every bind and fills it from the
                // loaded ad.
                if (isAdmob) {
                    Admob.getInstance()
                        .populateUnifiedNativeAdView(adNativeState.adNative.admobNativeAd, adView)
                    flBanner.removeAllViews()
                    flBanner.addView(adView)
                } else {
                    // A View can have only one parent, and addView throws if it already has one,
                    // so the provider's view is attached only while it is detached.
                    if (adNativeState.adNative.nativeView.parent == null) {
                        flBanner.removeAllViews()
                        flBanner.addView(adNativeState.adNative.nativeView)
                    }
                }
            }

            is AdNativeState.Fail -> {
                shimmerContainerBanner.visibility = View.GONE
                flBanner.visibility = View.GONE
            }

            is AdNativeState.Cancel -> {
                shimmerContainerBanner.visibility = View.GONE
                flBanner.visibility = View.GONE
            }

            else -> {}
        }
    }

    fun getOriginalPosition(posAdAdapter: Int): Int {
        var adCount = 0
        // This counts only slots strictly before the position: with slots at 3 and 7, position 5
        // maps to 4 and position 8 maps to 6.
        for (i in 0 until posAdAdapter) {
            if (listAd[i] != null) adCount++
        }
        val resultPosition = posAdAdapter - adCount
        Log.d(TAG, "getOriginalPosition: $resultPosition")
        return resultPosition
    }


    fun getAdjustedCount(): Int {
        var totalAds = 0
        if (settings.isRepeatingAd) {
            // With 7 items and positionFixAd 3 this gives 2. The cap by listAd.size keeps the
            // count within the slots configData created, and the map emptied after a purchase
            // gives the plain item count.
            totalAds = adapterOriginal.itemCount / settings.positionFixAd
        } else if (adapterOriginal.itemCount > settings.positionFixAd) {
            totalAds = 1
        }

        return adapterOriginal.itemCount + min(totalAds, listAd.size)

    }
}
