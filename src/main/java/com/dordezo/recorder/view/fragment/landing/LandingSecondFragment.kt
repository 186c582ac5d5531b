/*
 * Shows the second landing screen, which LandingFirstFragment opens from its CTA. It builds its
 * banner the same way as the first screen but reads RemoteUtils.isShowCollapseLandingGiftSuccess.
 * Close and CTA both end in navigateHome; the CTA logs a click event first.
 */
package com.dordezo.recorder.view.fragment.landing

import android.app.Activity
import android.content.Intent
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentLandingSecondBinding
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.base.BaseBindingFragment

class LandingSecondFragment : BaseBindingFragment<MainPresenter, FragmentLandingSecondBinding>() {
    /**
     * Lazy, so it is built in setupBanner; throws ClassCastException if myContext is not an
     * Activity.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        val config = BannerAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            RemoteUtils.isShowCollapseLandingGiftSuccess,
            true
        )
        BannerAdHelper(myContext as Activity, this, config)
    }

    override fun initView() {
        setupBanner()
        binding.imgClose.setOnClickListener {
            navigateHome()
        }
        binding.txtCTA.setOnClickListener {
            AnalyticsUtils.track("landing_2_start_record_click")
            navigateHome()
        }
        AnalyticsUtils.track("landing_2_view")
    }

    /**
     * Opens HomeActivity and finishes the host activity so this screen is not left on the back
     * stack; finish is skipped when detached.
     */
    private fun navigateHome() {
        startActivity(Intent(myContext, HomeActivity::class.java))
        activity?.finish()
    }

    private fun setupBanner() {
        bannerAdHelper.run {
            setBannerContentView(binding.frAds)
            requestAds(BannerAdParam.Request.create())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_landing_second
    }

    override fun initPresenter() {}
}
