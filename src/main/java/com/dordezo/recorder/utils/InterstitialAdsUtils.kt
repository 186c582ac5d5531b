/*
 * Loads and shows three interstitial ads, each kept in its own shared field: the effect ad, the
 * back speech ad and the function home ad. Each request method loads an ad into its field only
 * when nothing has been purchased and the remote switch for that ad is on. The matching show
 * method hands the stored ad and the caller's next step to the ad library, or runs that step at
 * once when its checks fail, so a request must come before the show it serves. The effect and home
 * ads use a flag to block reloading until the loaded ad has been seen, while the back speech ad
 * checks whether it is ready. Home ads are also spaced by a call counter.
 */
package com.dordezo.recorder.utils

import android.content.Context
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase

object InterstitialAdsUtils {
    private const val TAG = "InterstitialAdsUtils"

    /**
     * Holds the last loaded effect ad. Showing never clears it, so a later show reuses it until a
     * new load replaces it.
     */
    var interstitialAdEffect: ApInterstitialAd? = null
    /**
     * True while a new effect ad may be requested. A load sets it false and an impression sets it
     * true again, so after a load no further request is made until that ad has been seen.
     */
    var requestInterstitialAdValid = true

    var functionHomeInterAds: ApInterstitialAd? = null
    /**
     * Works like requestInterstitialAdValid for functionHomeInterAds: it is cleared on load and
     * set again on impression.
     */
    var homeInterAdsValid = true
    var backSpeechInterAd: ApInterstitialAd? = null
    /**
     * Counts calls to forceShowFunctionHomeInterAds, starting at 1. It rises on every call,
     * whether or not an ad was shown, and nothing here resets it.
     */
    private var currentStepFunctionHome = 1
    fun requestInterstitialAdEffect(context: Context) {
        if (!AppPurchase.getInstance().isPurchased && RemoteUtils.isShowInterEffects() && requestInterstitialAdValid)
            AperoAd.getInstance().getInterstitialAds(context,
                "ca-app-pub-0000000000000000/0000000001", object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd) {
                        super.onInterstitialLoad(interstitialAd)
                        interstitialAdEffect = interstitialAd
                        requestInterstitialAdValid = false
                    }
                })
    }


    fun forceShowInterstitialEffect(context: Context, onNextAction: () -> Unit) {
        if (!AppPurchase.getInstance().isPurchased && RemoteUtils.isShowInterEffects()
            && interstitialAdEffect != null
        ) {
            Admob.getInstance().setOpenActivityAfterShowInterAds(false)
            AperoAd.getInstance().forceShowInterstitial(context, interstitialAdEffect,
                object : AperoAdCallback() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Lets the next requestInterstitialAdEffect call load a fresh ad, because
                        // this one has now been seen.
                        requestInterstitialAdValid = true
                        AnalyticsUtils.track("effects_save_inter_view")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsUtils.track("Inter_Download")
                        AnalyticsUtils.track("effects_save_inter_click")
                    }

                    // The caller's next step runs on the library's next action, which comes when
                    // the ad closes and also when it cannot be shown.
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        AnalyticsUtils.track("effects_save_inter_exit_click")
                    }
                })
        } else {
            // With no purchase-free ad to show, the caller still gets its next step, so the flow
            // never stalls on a missing ad.
            onNextAction.invoke()
        }
    }

    fun requestBackSpeechInterstitialAds(context: Context) {
        if (!AppPurchase.getInstance().isPurchased && RemoteUtils.isShowInterBackSpeech) {

            // A new ad is loaded only when there is none or the stored one is no longer ready, so
            // a ready ad is kept rather than replaced. This slot has no flag and relies on isReady
            // alone.
            if (backSpeechInterAd == null || !backSpeechInterAd!!.isReady) {
                AperoAd.getInstance().getInterstitialAds(context,
                    "ca-app-pub-0000000000000000/0000000002", object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd) {
                            super.onInterstitialLoad(interstitialAd)
                            backSpeechInterAd = interstitialAd
                        }
                    })
            }
        }
    }

    fun forceShowBackSpeechInterstitialAds(
        context: Context, onNextAction: () -> Unit
    ) {
        // The ad must also be ready. Otherwise the caller's step runs at once and no ad is shown.
        if (!AppPurchase.getInstance().isPurchased && RemoteUtils.isShowInterBackSpeech &&
            backSpeechInterAd != null && backSpeechInterAd!!.isReady

        ) {
            AperoAd.getInstance()
                .forceShowInterstitial(context, backSpeechInterAd, object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                    }
                })
        } else {
            onNextAction.invoke()
        }
    }

    fun requestFunctionHomeInterAds(context: Context) {
        if (isValidFunctionHomeInterAds(context) && homeInterAdsValid) {
            AperoAd.getInstance().getInterstitialAds(context,
                "ca-app-pub-0000000000000000/0000000003", object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd) {
                        super.onInterstitialLoad(interstitialAd)
                        functionHomeInterAds = interstitialAd
                        homeInterAdsValid = false
                    }

                })
        }
    }

    /**
     * All four checks must pass, including network access and the step counter. The show method
     * uses this same check, so a request loads an ad only on a counter value where a show would
     * also be allowed.
     */
    private fun isValidFunctionHomeInterAds(context: Context): Boolean {
        return !AppPurchase.getInstance().isPurchased && CommonUtils.isNetworkAvailable(context)
                && RemoteUtils.isShowInterFunctionHome && isValidStepFunctionHome()
    }

    // Allowed on the first step and then once every stepInterFunctionHome steps
    private fun isValidStepFunctionHome(): Boolean {

        // With stepInterFunctionHome = 3, steps 1, 4 and 7 qualify, because each gives step % 3 ==
        // 1. The value 1 is tested first because any step % 1 is 0. A value below 1 (a fetched
        // config without the key gives 0) falls back to the default step.
        val step = RemoteUtils.stepInterFunctionHome.takeIf { it > 0 } ?: RemoteUtils.DEFAULT_STEP_FUNCTION_HOME
        // With step 2, the odd counts 1, 3 and 5 qualify. With step 3, a request made at count 2
        // or 3 loads nothing.
        return (step == 1) || ((currentStepFunctionHome == 1) || ((currentStepFunctionHome % step) == 1))
    }


    fun forceShowFunctionHomeInterAds(context: Context, onNextAction: () -> Unit) {
        // The check reads the counter before the increment below, so the first call always
        // qualifies.
        if (isValidFunctionHomeInterAds(context)) {
            AperoAd.getInstance()
                .forceShowInterstitial(context, functionHomeInterAds, object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Lets the next requestFunctionHomeInterAds call load again.
                        homeInterAdsValid = true
                    }
                })
        } else {
            onNextAction.invoke()
        }
        // Runs on both branches, so skipped calls count toward the spacing just as shown ads do.
        currentStepFunctionHome++
    }

}
