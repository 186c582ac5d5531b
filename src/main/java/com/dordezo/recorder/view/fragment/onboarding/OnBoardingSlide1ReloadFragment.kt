/*
 * Shows the first onboarding slide with a native ad and an action button that runs a callback set
 * by the host. A lazily built NativeAdHelper takes its ad unit, show flag and layout from
 * RemoteUtils values. initView attaches the helper to the ad container and a shimmer placeholder,
 * hides the container when the helper reports Cancel, and feeds it from the shared
 * NativeAdsUtils.nativeAdOnb1 LiveData. A non-null preloaded ad becomes a Ready request and null
 * cancels the helper. In "alternate" mode a load failure starts another onboarding ad load through
 * NativeAdsUtils.
 */
package com.dordezo.recorder.view.fragment.onboarding

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.facebook.shimmer.ShimmerFrameLayout
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentOnBoardingSlide1ReloadBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.inVisible
import com.dordezo.recorder.utils.visible
import com.dordezo.recorder.view.base.BaseBindingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnBoardingSlide1ReloadFragment :
    BaseBindingFragment<BasePresenter<OnCallback>, FragmentOnBoardingSlide1ReloadBinding>() {
    private var onNextAction: (() -> Unit)? = null
    /**
     * Returns this so the host can chain it when creating the fragment; until it is set, tapping
     * the action does nothing because the call is null-safe.
     */
    fun onNextAction(onNextAction: () -> Unit): OnBoardingSlide1ReloadFragment {
        this.onNextAction = onNextAction
        return this
    }

    /**
     * Built on first access in initView, when requireActivity() can succeed; that call throws if
     * the fragment is not attached to an activity.
     */
    private val nativeAdHelper: NativeAdHelper by lazy { initNativeAd() }

    private fun initNativeAd(): NativeAdHelper {
        val config = getNativeAdHelperConfig()
        val nativeAdHelper =
            NativeAdHelper(requireActivity(), this@OnBoardingSlide1ReloadFragment, config)
        with(nativeAdHelper) {
            enablePreload = true
            adVisibility = AdOptionVisibility.INVISIBLE
            // Preloading stays enabled, but this option stops a new preload from starting on
            // resume.
            preloadAdOption =
                NativeAdPreloadClientOption
                    .builder()
                    .setPreloadOnResume(false)
                    .build()
            registerAdListener(object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    // In "alternate" mode, fall back to the regular onboarding ad unit
                    if (RemoteUtils.getRemoteNativeOnboardHigh() == "alternate") {
                        // If the fragment is already detached, activity is null and the fallback
                        // load is skipped.
                        this@OnBoardingSlide1ReloadFragment.activity?.let {
                            NativeAdsUtils.loadNativeOnboard(
                                activity = it,
                                id = "ca-app-pub-0000000000000000/0000000000",
                                this@OnBoardingSlide1ReloadFragment.javaClass
                            )
                        }
                    }
                }
            })
        }
        return nativeAdHelper
    }

    private fun getNativeAdHelperConfig(): NativeAdConfig {
        // "all_platform" uses the meta layout for every network; any other value uses the default
        // layout, and the override below adds the meta layout only for the FACEBOOK mediation.
        val layout = if (RemoteUtils.getUiObResistMeta == "all_platform") {
            R.layout.layout_native_on_boarding_meta
        } else {
            R.layout.layout_native_on_boarding
        }
        val nativeAdConfig = NativeAdConfig(
            id = if (RemoteUtils.getRemoteNativeOnboardHigh() == "alternate") RemoteUtils.getIdNativeOnboardHigh() else "ca-app-pub-0000000000000000/0000000000",
            isShowAd = RemoteUtils.isShowNativeOnBoarding(),
            enableMediaVariants = true,
            layoutCustomNativeAd = layout
        )
        if (RemoteUtils.getUiObResistMeta != "all_platform") {
            nativeAdConfig.layoutMediation = NativeLayoutMediation(
                adNativeMediation = AdNativeMediation.FACEBOOK,
                layout = R.layout.layout_native_on_boarding_meta
            )
        }
        return nativeAdConfig
    }

    override fun getLayoutId() = R.layout.fragment_on_boarding_slide1_reload
    private fun getShimmerLayoutView(): ShimmerFrameLayout {
        // The all_platform branch also hides the default shimmer and shows the meta one, so only
        // the returned shimmer is visible.
        return if (RemoteUtils.getUiObResistMeta == "all_platform") {
            binding.icShimmerLoading.shimmerContainerNative.visibility = View.GONE
            binding.icShimmerLoadingMeta.root.visible()
            binding.icShimmerLoadingMeta.shimmerContainerNative
        } else {
            binding.icShimmerLoading.shimmerContainerNative
        }
    }

    override fun initView() {
        if (RemoteUtils.getUiObResistMeta == "all_platform") {
            binding.icShimmerLoading.shimmerContainerNative.inVisible()
            binding.icShimmerLoadingMeta.root.visible()
        }
        // The content and shimmer views are set here, before any requestAds call from the observer
        // below.
        nativeAdHelper.setNativeContentView(binding.frAds).setShimmerLayoutView(getShimmerLayoutView())
        nativeAdHelper.adNativeState.onEach {
            if (it is AdNativeState.Cancel) binding.frAds.inVisible()

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
        // LiveData gives new observers its current value, so an ad preloaded before this view
        // existed is requested as soon as the view starts.
        NativeAdsUtils.nativeAdOnb1.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper.requestAds(NativeAdParam.Ready(it))
            } else {
                nativeAdHelper.cancel()
            }
        }

        binding.txtAction.setOnClickListener {
            onNextAction?.invoke()
        }
    }

    /**
     * Empty because this fragment does not use a presenter.
     */
    override fun initPresenter() {}
}
