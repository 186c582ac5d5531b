/*
 * Preloads a single rewarded ad and shows it before letting the user continue to a feature.
 * requestReward must run ahead of requestShowReward; rewardEffect carries the ad between the two
 * calls, and isRequesting stops loads from overlapping. After the ad is shown, the holder is
 * cleared so a later requestReward loads a fresh one.
 */
package com.dordezo.recorder.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dordezo.recorder.R

object RewardAdsUtils {
    private const val TAG = "RewardAdsUtils"


    private var rewardEffect: ApRewardAd? = null
    private var isRequesting = false

    /**
     * True only when the user has not purchased, the network is available, and the remote reward
     * switch is on.
     */
    private fun isValidRewardEffect(context: Context): Boolean {
        return !AppPurchase.getInstance()
            .isPurchased() && CommonUtils.isNetworkAvailable(context) && RemoteUtils.isShowRewardEffect()
    }

    fun requestReward(activity: Activity) {
        if (!isValidRewardEffect(activity)) {
            return
        }
        // A load starts only if there is no holder or the holder is not ready, and no other
        // request is already in flight.
        if ((rewardEffect == null || (rewardEffect != null && !rewardEffect!!.isReady)) && !isRequesting) {
            isRequesting = true
            // The holder exists before the load finishes, but its admobReward stays null until
            // onRewardAdLoaded runs. That is why requestShowReward checks admobReward and not the
            // holder itself.
            rewardEffect = ApRewardAd()

            Log.d(TAG, "requestReward: ")
            Admob.getInstance()
                .initRewardAds(activity, "ca-app-pub-0000000000000000/0000000005",
                    object : AdCallback() {
                        override fun onRewardAdLoaded(rewardedAd: RewardedAd?) {
                            rewardEffect!!.admobReward = rewardedAd
                            isRequesting = false
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            // Clearing the holder on failure lets the next requestReward try again
                            // from scratch.
                            rewardEffect = null
                            isRequesting = false
                        }
                    }
                )
        }
    }

    fun requestShowReward(activity: Activity, onNextAction: () -> Unit) {
        // Purchasers, and everyone while reward ads are off, get the feature without an ad.
        if (AppPurchase.getInstance().isPurchased() || !RemoteUtils.isShowRewardEffect()) {
            onNextAction.invoke()
            return
        }
        // The check above has already passed here, so the user has not purchased and the remote
        // switch is on. This branch is therefore reached only when the network is unavailable.
        if (!isValidRewardEffect(activity)) {
            Toast.makeText(activity, activity.getString(R.string.description_reward_not_loaded_yet), Toast.LENGTH_LONG).show()
            return
        }
        if (rewardEffect?.admobReward != null) {

            AperoAd.getInstance()
                .forceShowRewardAd(activity, rewardEffect, object : AperoAdCallback(){
                    // The holder is cleared before the caller's action runs, so the used ad is
                    // never shown a second time.
                    override fun onNextAction() {
                        super.onNextAction()
                        rewardEffect = null
                        onNextAction.invoke()
                    }
                })
        } else {
            Toast.makeText(activity, activity.getString(R.string.description_reward_not_loaded_yet), Toast.LENGTH_LONG).show()
        }
    }
}
