/*
 * Onboarding slide that shows a native ad already held in NativeAdsUtils.nativeAdOnb3 rather than
 * loading one itself. One RemoteUtils.getUiObResistMeta value picks both the ad layout and the
 * shimmer placeholder, and both places must use the same comparison. initView first gives the
 * helper its container and shimmer, then watches its state, then feeds it the shared ad. The next
 * button only runs the callback set through onNextAction.
 */
package com.dordezo.recorder.view.fragment.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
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
import com.dordezo.recorder.databinding.FragmentAbTestOnBoardingSlide3ReloadBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.inVisible
import com.dordezo.recorder.utils.visible
import com.dordezo.recorder.view.base.BaseBindingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AbTestOnBoardingSlide3ReloadFragment :
    BaseBindingFragment<BasePresenter<OnCallback>, FragmentAbTestOnBoardingSlide3ReloadBinding>() {
    private var onNextAction: (() -> Unit)? = null

    /**
     * Returns this fragment so it can be chained when created. If no callback is set, tapping
     * txtAction does nothing.
     */
    fun onNextAction(onNextAction: () -> Unit) = apply {
        this.onNextAction = onNextAction
    }

    private val nativeAdHelper: NativeAdHelper by lazy {
        initNativeAd()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached. The lazy
     * delegate defers this to the first access in initView.
     */
    private fun initNativeAd() = NativeAdHelper(requireActivity(), this, getNativeAdHelperConfig()).apply {
        setEnablePreload(true)
        adVisibility = AdOptionVisibility.INVISIBLE
        setPreloadAdOption(
            NativeAdPreloadClientOption
                .builder()
                .setPreloadOnResume(false)
                .build()
        )
    }

    private fun getNativeAdHelperConfig(): NativeAdConfig {
        // With "all_platform", the Meta layout is used and no mediation layout is added. Any other
        // value, including null or empty, uses the standard layout plus a FACEBOOK mediation
        // layout.
        val layout = if (RemoteUtils.getUiObResistMeta == "all_platform") R.layout.layout_native_ab_test_on_boarding_3_meta else R.layout.layout_native_ab_test_on_boarding_3
        val nativeAdConfig =  NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000001",
            RemoteUtils.isShowNativeOnBoarding(),
            true,
            layout
        )
        // Meta mediation layout is only needed when the main layout is not already the Meta one
        if (RemoteUtils.getUiObResistMeta != "all_platform") {
            nativeAdConfig.layoutMediation = NativeLayoutMediation(
                AdNativeMediation.FACEBOOK,
                R.layout.layout_native_on_boarding_meta
            )
        }
        return nativeAdConfig
    }

    /**
     * This has a side effect when the value is "all_platform": it hides the standard shimmer and
     * shows the Meta shimmer block before returning its container.
     */
    private fun getShimmerLayoutView(): ShimmerFrameLayout {
        return if (RemoteUtils.getUiObResistMeta == "all_platform") {
            binding.icShimmerLoading.shimmerContainerNative.inVisible()
            binding.icShimmerLoadingMeta.root.visible()
            binding.icShimmerLoadingMeta.shimmerContainerNative
        } else {
            binding.icShimmerLoading.shimmerContainerNative
        }
    }

    override fun initView() {
        nativeAdHelper.run {
            setNativeContentView(binding.frAds)
            setShimmerLayoutView(getShimmerLayoutView())
        }
        nativeAdHelper.apply {
            // Only Cancel is handled, and it hides frAds. flowWithLifecycle pauses collection
            // while the view is below STARTED. The scope of viewLifecycleOwner stops it when the
            // view is destroyed.
            adNativeState.onEach { adState ->
                when (adState) {
                    is AdNativeState.Cancel -> {
                        binding.frAds.inVisible()
                    }
                    else -> Unit
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        val nativeAd = NativeAdsUtils.nativeAdOnb3
        // Observing through viewLifecycleOwner ties updates to this view. A non-null ad is passed
        // as NativeAdParam.Ready; a null value cancels the helper instead.
        nativeAd.observe(viewLifecycleOwner) {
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_ab_test_on_boarding_slide3_reload
    }

    override fun initPresenter() {}
}
