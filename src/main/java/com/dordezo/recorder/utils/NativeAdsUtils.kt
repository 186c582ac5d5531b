/*
 * Loads native ads for the onboarding slides and for a back/exit screen, and publishes the results
 * through LiveData fields held in this singleton. An onboarding load picks an ad unit and layout
 * from the fragment class. postValueNativeOnb then sends the loaded ad, or null on failure or when
 * loading is skipped, to one of three slide fields, so observers must handle null as "no ad".
 * Slide 1 can instead use a priority-then-normal chain of two ad units. The back ad is cached in
 * nativeAdBack, and its progress is reported through stateNativeAdBack.
 */
package com.dordezo.recorder.utils

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.StatusAd
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.R
import com.dordezo.recorder.view.fragment.onboarding.AbTestOnBoardingSlide3ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide1ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide2ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide3ReloadFragment

object NativeAdsUtils {

    /**
     * One LiveData per slide, written with postValue, so results from any thread reach observers
     * on the main thread. A null value means the slide has no ad to show.
     */
    var nativeAdOnb1: MutableLiveData<ApNativeAd> = MutableLiveData()
    var nativeAdOnb2: MutableLiveData<ApNativeAd> = MutableLiveData()
    var nativeAdOnb3: MutableLiveData<ApNativeAd> = MutableLiveData()
    var nativeAdsLFO2: MutableLiveData<ApNativeAd> = MutableLiveData()

    var nativeAdBack: ApNativeAd? = null
    /**
     * Starts at AD_LOADING, so an observer attached before loadNativeBack runs sees the loading
     * state rather than no value.
     */
    var stateNativeAdBack: MutableLiveData<StatusAd> = MutableLiveData(StatusAd.AD_LOADING)

    /**
     * The A/B slide 3 class gets its own layout, and every other class uses the shared onboarding
     * layout. Both callbacks post through postValueNativeOnb, so the slide's LiveData always
     * receives a value, null on failure.
     */
    fun loadNativeOnboard(activity: Activity, id: String, className: Class<*>) {
        AperoAd.getInstance().loadNativeAdResultCallback(
            activity, id,
            if (className == AbTestOnBoardingSlide3ReloadFragment::class.java)
                R.layout.layout_native_ab_test_on_boarding_3 else R.layout.layout_native_on_boarding,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    postValueNativeOnb(className, nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    postValueNativeOnb(className, null)
                }
            }
        )
    }

    fun loadNativeOnboard(context: Activity, className: Class<*>) {
        // Being offline, having purchased, or having the remote switch off posts null at once, so
        // a waiting slide is released instead of staying empty.
        if (!CommonUtils.isNetworkAvailable(context) || AppPurchase.getInstance()
                .isPurchased(context) || !RemoteUtils.isShowNativeOnBoarding()
        ) {
            postValueNativeOnb(className, null)
            return
        }

        // Only slide 1 takes the two-unit chain, and only when the remote value is exactly
        // "alternate". Any other value falls through to the single-unit lookup below.
        if (className == OnBoardingSlide1ReloadFragment::class.java && RemoteUtils.getRemoteNativeOnboardHigh() == "alternate") {
            loadNativePriorityAlternate(
                activity = context,
                idAdPriority = RemoteUtils.getIdNativeOnboardHigh(),
                idAdNormal = "ca-app-pub-0000000000000000/0000000001",
                layoutCustomNative = R.layout.layout_native_on_boarding,
                adCallback = object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        postValueNativeOnb(
                            OnBoardingSlide1ReloadFragment::class.java,
                            nativeAd
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        postValueNativeOnb(OnBoardingSlide1ReloadFragment::class.java, null)
                    }
                })
            return
        }

        // Both slide 3 variants and any unlisted class share one unit. This matches
        // postValueNativeOnb, which routes unlisted classes to nativeAdOnb3.
        val idAd = when (className) {
            OnBoardingSlide1ReloadFragment::class.java -> "ca-app-pub-0000000000000000/0000000001"
            OnBoardingSlide2ReloadFragment::class.java -> "ca-app-pub-0000000000000000/0000000002"
            AbTestOnBoardingSlide3ReloadFragment::class.java -> "ca-app-pub-0000000000000000/0000000003"
            OnBoardingSlide3ReloadFragment::class.java -> "ca-app-pub-0000000000000000/0000000003"
            else -> "ca-app-pub-0000000000000000/0000000003"
        }
        loadNativeOnboard(context, idAd, className)
    }

    private fun postValueNativeOnb(
        classPosition: Class<*>,
        nativeAd: ApNativeAd?
    ) {

        // The A/B slide 3 class lands in nativeAdOnb3 just like the regular slide 3. A class that
        // is not listed goes there too, so it never reaches slide 1 or 2.
        when (classPosition) {
            OnBoardingSlide1ReloadFragment::class.java -> {
                nativeAdOnb1.postValue(nativeAd)
            }

            OnBoardingSlide2ReloadFragment::class.java -> {
                nativeAdOnb2.postValue(nativeAd)
            }

            OnBoardingSlide3ReloadFragment::class.java, AbTestOnBoardingSlide3ReloadFragment::class.java -> {
                nativeAdOnb3.postValue(nativeAd)
            }

            else -> {
                nativeAdOnb3.postValue(nativeAd)
            }
        }
    }

    // Loads the priority ad unit first and falls back to the normal one if it fails.
    fun loadNativePriorityAlternate(
        activity: Activity,
        idAdPriority: String,
        idAdNormal: String,
        layoutCustomNative: Int,
        adCallback: AperoAdCallback
    ) {
        // adCallback sees exactly one outcome: a load from either unit, or the normal unit's
        // failure. A priority failure is never forwarded to it. Tester toasts show which unit
        // produced the result.
        AperoAd.getInstance().loadNativeAdResultCallback(
            activity,
            idAdPriority,
            layoutCustomNative,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    if (AperoAd.getInstance().isShowMessageTester) {
                        activity.toastOnUiThread("Native Loaded: $idAdPriority")
                    }
                    adCallback.onNativeAdLoaded(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    if (AperoAd.getInstance().isShowMessageTester) {
                        activity.toastOnUiThread(idAdPriority)
                    }
                    // The fallback request starts only inside the priority failure callback, so
                    // the two units are requested one after the other, never in parallel.
                    AperoAd.getInstance().loadNativeAdResultCallback(
                        activity,
                        idAdNormal,
                        layoutCustomNative,
                        object : AperoAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                adCallback.onNativeAdLoaded(nativeAd)
                                if (AperoAd.getInstance().isShowMessageTester) {
                                    activity.toastOnUiThread("Native Loaded: $idAdNormal")
                                }
                            }

                            override fun onAdFailedToLoad(adError: ApAdError?) {
                                super.onAdFailedToLoad(adError)
                                adCallback.onAdFailedToLoad(adError)
                                if (AperoAd.getInstance().isShowMessageTester) {
                                    activity.toastOnUiThread("Native Failed: $idAdNormal")
                                }
                            }
                        })
                }
            }
        )
    }

    /**
     * Toasts must be shown on the UI thread, and ad callbacks are not assumed to arrive there, so
     * the call is wrapped in runOnUiThread.
     */
    private fun Activity.toastOnUiThread(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun loadNativeBack(activity: Activity) {
        // Unlike the onboarding path, this gate also requires the consent result from
        // AdsConsentManager. Any failed condition reports AD_LOAD_FAIL.
        if (!CommonUtils.isNetworkAvailable(activity) || AppPurchase.getInstance()
                .isPurchased(activity)
            || !RemoteUtils.isShowNativeBack() || !AdsConsentManager.getConsentResult(activity)
        ) {
            stateNativeAdBack.postValue(StatusAd.AD_LOAD_FAIL)
            return
        }
        // Once an ad is stored, later calls request nothing and the state stays AD_LOADED. A
        // failure leaves nativeAdBack null, so the next call tries again.
        if (nativeAdBack == null) {
            stateNativeAdBack.postValue(StatusAd.AD_LOADING)
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity,
                "ca-app-pub-0000000000000000/0000000004",
                R.layout.layout_native_exit2,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdBack = nativeAd
                        stateNativeAdBack.postValue(StatusAd.AD_LOADED)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        stateNativeAdBack.postValue(StatusAd.AD_LOAD_FAIL)
                    }

                })
        }

    }
}
