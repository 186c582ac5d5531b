/*
 * Wraps another RecyclerView adapter and shows an ad row at settings.positionFixAd, handing every
 * other row to the wrapped adapter with its position shifted back. An AdPlacer supplies the row
 * count and the position mapping. The adapter observes its own change notifications, so each
 * notifyDataSetChanged, including the one from notifyAdChange, reruns configData before rows are
 * rebound. Once the user has purchased, every row is content, and destroy removes the observer.
 */
package com.dordezo.recorder.view.adapter.native_adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.params.AdNativeState

@Suppress("UNCHECKED_CAST")
class AdmobAdapter<T : RecyclerView.ViewHolder>(
    private val activity: Activity,
    private val adapterOriginal: RecyclerView.Adapter<T>,
    private val settings: AdPlacerSettings
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDataObserver: AdapterDataObserver = AdapterDataObserver()
    private var adPlacer: AdPlacer

    init {
        // The observer is registered on this adapter itself, so its own notifyDataSetChanged calls
        // reach onChanged and rebuild the ad slots.
        registerAdapterDataObserver(adapterDataObserver)
        adPlacer = AdPlacer(activity, adapterOriginal, settings)
    }

    fun setSampleFile(isSampleFile: Boolean) {
        adPlacer.setSampleItem(isSampleFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == ItemType.TYPE_AD_VIEW.value) {
            val bannerLayoutView =
                LayoutInflater.from(parent.context).inflate(settings.layoutAdPlaceHolder, parent, false)
            ItemViewHolder(bannerLayoutView)
        } else {
            // Content rows always arrive here with viewType 1 from getItemViewType, so the wrapped
            // adapter's own view types are never passed through.
            adapterOriginal.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    fun notifyAdChange(nativeAdState: AdNativeState) {
        adPlacer.setAdNativeState(nativeAdState)
        // The full refresh also fires the observer's onChanged, so configData reruns before the ad
        // row is bound with the new state.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (AppPurchase.getInstance().isPurchased) {
            // Once configData has run after the purchase, the slot map is empty and the mapped
            // position equals position.
            adapterOriginal.onBindViewHolder(holder as T, adPlacer.getOriginalPosition(position))
        } else {
            if (settings.positionFixAd == position) {
                // This keeps RecyclerView from returning the holder to its pool, so the ad view
                // placed in it is not reused for another position.
                holder.setIsRecyclable(false)
                adPlacer.renderAd(holder)
            } else {
                adapterOriginal.onBindViewHolder(holder as T, adPlacer.getOriginalPosition(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (AppPurchase.getInstance().isPurchased) {
            ItemType.TYPE_CONTENT_VIEW.value
        } else {
            // This has to match onBindViewHolder: only the exact positionFixAd position yields the
            // ad type, for which onCreateViewHolder inflates the placeholder layout.
            if (settings.positionFixAd == position) {
                ItemType.TYPE_AD_VIEW.value
            } else {
                ItemType.TYPE_CONTENT_VIEW.value
            }
        }
    }


    override fun getItemCount(): Int {
        return adPlacer.getAdjustedCount()
    }

    fun getOriginalPosition(pos: Int): Int {
        return adPlacer.getOriginalPosition(pos)
    }

    fun destroy() {
        try {
            // Unregistering an observer that is not registered throws IllegalStateException, so a
            // second destroy call is caught and printed.
            unregisterAdapterDataObserver(adapterDataObserver)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    enum class ItemType(val value: Int) {
        TYPE_AD_VIEW(0),
        TYPE_CONTENT_VIEW(1)
    }

    inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            adPlacer.configData()
            Log.d("AdapterDataObserver", "onChanged: ")
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeChanged: ")
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeInserted: ")
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeRemoved: ")
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeMoved: ")
            // This refresh comes back through onChanged, which rebuilds the ad slots.
            notifyDataSetChanged()
        }
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
