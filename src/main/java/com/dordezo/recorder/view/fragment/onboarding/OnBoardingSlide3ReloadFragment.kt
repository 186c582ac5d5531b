/*
 * Shows the third onboarding slide, with a native ad slot and a button that runs a callback
 * supplied by the host. A lazily built NativeAdHelper is configured from RemoteUtils. initView
 * binds it to the ad container and a shimmer placeholder, then drives it from the shared
 * nativeAdOnb3 LiveData: a non-null ad is requested as ready, and null cancels the helper. A
 * Cancel state from the helper hides the ad container.
 */
package com.dordezo.recorder.view.fragment.onboarding

import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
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
import com.dordezo.recorder.databinding.FragmentOnBoardingSlide3ReloadBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.inVisible
import com.dordezo.recorder.utils.visible
import com.dordezo.recorder.view.base.BaseBindingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnBoardingSlide3ReloadFragment : BaseBindingFragment<BasePresenter<OnCallback>, FragmentOnBoardingSlide3ReloadBinding>() {

    /**
     * Stays null until a host calls onNextAction, and until then a tap on the button has no
     * effect.
     */
    private var onNextAction: (() -> Unit)? = null
    /**
     * Created on first access in initView, after attachment, because initNativeAd calls
     * requireActivity.
     */
    private val nativeAdHelper by lazy {
        initNativeAd()
    }

    /**
     * Returns this so the callback can be chained onto construction.
     */
    fun onNextAction(onNextAction: (() -> Unit)): OnBoardingSlide3ReloadFragment {
        this.onNextAction = onNextAction
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_on_boarding_slide3_reload
    }

    override fun initPresenter() {

    }

    private fun initNativeAd(): NativeAdHelper {
        val adHelper = NativeAdHelper(requireActivity(), this, nativeAdHelperConfig)
        adHelper.apply {
            enablePreload = true
            adVisibility = AdOptionVisibility.INVISIBLE
            // Preload stays enabled, but resuming the fragment does not start a new preload.
            preloadAdOption = NativeAdPreloadClientOption.builder()
                .setPreloadOnResume(false)
                .build()
        }
        return adHelper
    }

    /**
     * A getter, so RemoteUtils is re-read on each access; "all_platform" selects the meta layout
     * directly, and any other value keeps the default layout and adds the meta layout only for
     * FACEBOOK mediation.
     */
    private val nativeAdHelperConfig: NativeAdConfig
        get() {
            val layout = if (RemoteUtils.getUiObResistMeta == "all_platform")  R.layout.layout_native_on_boarding_meta else R.layout.layout_native_on_boarding
            return NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000001",
                RemoteUtils.isShowNativeOnBoarding(),
                true,
                layout
            ).also {
                if (RemoteUtils.getUiObResistMeta != "all_platform") {
                    it.layoutMediation =
                        NativeLayoutMediation(
                            AdNativeMediation.FACEBOOK,
                            R.layout.layout_native_on_boarding_meta
                        )
                }
            }
        }

    /**
     * Switches the visible placeholder as a side effect in "all_platform" mode (default shimmer
     * hidden, meta shimmer shown) before returning the meta container.
     */
    private val shimmerLayoutView : ShimmerFrameLayout get(){
        return if(RemoteUtils.getUiObResistMeta == "all_platform") {
            binding.icShimmerLoading.shimmerContainerNative.inVisible()
            binding.icShimmerLoadingMeta.root.visible()
            binding.icShimmerLoadingMeta.shimmerContainerNative
        }else{
            binding.icShimmerLoading.shimmerContainerNative
        }
    }

    override fun initView() {
        nativeAdHelper.setNativeContentView(binding.frAds)
            .setShimmerLayoutView(shimmerLayoutView)

        // Collection runs only while the view lifecycle is at least STARTED and stops when the
        // view is destroyed.
        nativeAdHelper.adNativeState
            .onEach { adState ->
                when (adState) {
                    is AdNativeState.Cancel -> {
                        binding.frAds.inVisible()
                    }

                    else -> {

                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val nativeAdOnb3 = NativeAdsUtils.nativeAdOnb3
        // LiveData replays its latest value to this observer when the view becomes active.
        nativeAdOnb3.observe(viewLifecycleOwner, Observer {nativeAd ->
            if (nativeAd != null) {
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAd))
            } else {
                nativeAdHelper.cancel()
            }
        })

        binding.txtAction.setOnClickListener {
            onNextAction?.invoke()
        }
    }
}
