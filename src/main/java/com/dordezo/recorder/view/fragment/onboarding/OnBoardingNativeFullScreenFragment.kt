/*
 * Shows a full-screen native ad during onboarding and falls back to an alternative layout with an
 * action button when the ad fails, is skipped, or has not loaded within three seconds. A lazily
 * built ad helper loads into the ad frame, and its listener reports back through the
 * isNativeAdLoaded flag. A timeout started on resume reads that flag to decide whether to switch
 * layouts and move on. Callers chain onAdFailedToLoad and onNextAction on the fragment.
 */
package com.dordezo.recorder.view.fragment.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentOnBoardingNativeFullScreenBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.base.BaseBindingFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingNativeFullScreenFragment : BaseBindingFragment<BasePresenter<OnCallback>, FragmentOnBoardingNativeFullScreenBinding>() {
    /**
     * Caller-supplied hooks; when left null, the invoke calls do nothing.
     */
    private var onAdFailedToLoad: (() -> Unit)? = null

    private var onNextAction: (() -> Unit)? = null

    /**
     * Besides allowing cancellation, a non-null value blocks hasRunTimeoutAction, so at most one
     * timeout is ever launched per fragment instance.
     */
    private var jobTimeout: Job? = null

    /**
     * First read happens in initView; if activity is null then, the lazy value stays null and
     * every later nativeAdHelper?. call is skipped.
     */
    private val nativeAdHelper by lazy {
        initNativeAd()
    }

    /**
     * Set once the page is settled by an ad load, an ad failure, or the skip branch in initView;
     * the timeout only acts while it is false.
     */
    private val isNativeAdLoaded = AtomicBoolean(false)

    /**
     * Returns this so both hooks can be chained when the fragment is created.
     */
    fun onAdFailedToLoad(onAdFailedToLoad: () -> Unit): OnBoardingNativeFullScreenFragment {
        this.onAdFailedToLoad = onAdFailedToLoad
        return this
    }
    fun onNextAction(onNextAction: () -> Unit): OnBoardingNativeFullScreenFragment {
        this.onNextAction = onNextAction
        return this
    }

    private fun initNativeAd(): NativeAdHelper? {
        val config = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            RemoteUtils.isShowNativeOnboardingFullScr(),
            true,
            R.layout.layout_native_on_boarding_full_screen
        )
        return activity?.let { contextActivity ->
            NativeAdHelper(contextActivity, this, config).apply {
                setEnablePreload(true)
                setAdVisibility(AdOptionVisibility.INVISIBLE)
                setPreloadAdOption(
                    NativeAdPreloadClientOption.builder().setPreloadOnResume(false).build()
                )
                registerAdListener(object : AperoAdCallback() {
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        handleAdFailure()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        handleAdFailure()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        isNativeAdLoaded.set(true)
                        // Stops the pending timeout so a loaded ad is not replaced by the
                        // fallback.
                        jobTimeout?.cancel()
                    }

                    // Load and show failures share this path. It cancels the helper and shows the
                    // alternative layout, but does not call onNextAction. Like a load, it settles
                    // the page, so the timeout does not run the fallback a second time.
                    private fun handleAdFailure() {
                        isNativeAdLoaded.set(true)
                        this@apply.cancel()
                        binding.frAds.visibility = View.GONE
                        binding.layoutAlternative.root.visibility = View.VISIBLE
                        onAdFailedToLoad?.invoke()
                    }
                })
            }
        }
    }

    override fun initView() {
        // Content view and shimmer are attached before requestAds, so the helper has its targets
        // when the request starts.
        nativeAdHelper?.setNativeContentView(binding.frAds)?.setShimmerLayoutView(binding.icShimmerLoading.shimmerContainerNative)
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        binding.layoutAlternative.txtAction.setOnClickListener {
            onNextAction?.invoke()
        }
        // Purchased, offline or remotely disabled means the alternative layout shows at once;
        // hasRunTimeoutAction checks the same three conditions, so no timeout starts here.
        if (AppPurchase.getInstance()
                .isPurchased() || !CommonUtils.isNetworkAvailable(context) || !RemoteUtils.isShowNativeOnboardingFullScr()
        ) {
            binding.frAds.visibility = View.GONE
            binding.layoutAlternative.root.visibility = View.VISIBLE
            isNativeAdLoaded.set(true)
        }
    }

    private suspend fun timeout(
        doOnTimeout: () -> Unit
    ) {
        // If the job is cancelled during this delay, doOnTimeout never runs.
        delay(3000)
        doOnTimeout()
    }

    private fun hasRunTimeoutAction(): Boolean {
        // jobTimeout is never reset to null, so even a cancelled or finished timeout prevents
        // another one on later resumes.
        return !AppPurchase.getInstance().isPurchased() && CommonUtils.isNetworkAvailable(context) && RemoteUtils.isShowNativeOnboardingFullScr() && jobTimeout == null
    }

    override fun onResume() {
        super.onResume()
        // Fall back to the alternative layout and move on if the ad has not loaded in time
        if (hasRunTimeoutAction())
        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        jobTimeout = lifecycleScope.launch {
            timeout {
                // Example: resume at 0 s and load at 2 s cancels the job; with no load or failure
                // by 3 s, the fallback shows and onNextAction runs.
                if (!isNativeAdLoaded.get()) {
                    onAdFailedToLoad?.invoke()
                    binding.frAds.visibility = View.GONE
                    binding.layoutAlternative.root.visibility = View.VISIBLE
                    onNextAction?.invoke()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_on_boarding_native_full_screen
    }

    override fun initPresenter() {
    }
}
