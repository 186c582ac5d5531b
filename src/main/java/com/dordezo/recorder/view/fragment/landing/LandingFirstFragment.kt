/*
 * Shows the first landing screen: on view setup it cancels a notification, loads a banner into
 * frAds and logs a view event. Close opens HomeActivity and finishes the host activity. The CTA
 * saves the unlock-all-effect preference and swaps this fragment for LandingSecondFragment in the
 * activity's content area.
 */
package com.dordezo.recorder.view.fragment.landing

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentLandingFirstBinding
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.base.BaseBindingFragment

class LandingFirstFragment : BaseBindingFragment<MainPresenter, FragmentLandingFirstBinding>() {
    /**
     * Built on first access, which is setupBanner during initView; the cast throws
     * ClassCastException if myContext is not an Activity.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        val config = BannerAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            RemoteUtils.isShowCollapseLandingGift,
            true
        )
        BannerAdHelper(myContext as Activity, this, config)
    }

    override fun initView() {
        NotificationFactory.getInstance(myContext).cancelNotification(NotificationType.NOTIFY_ID)
        setupBanner()
        binding.imgClose.setOnClickListener {
            startActivity(Intent(myContext, HomeActivity::class.java))
            // Finishing the host means Back from HomeActivity does not return here; the call is
            // skipped if the fragment is already detached.
            activity?.finish()
        }
        binding.txtCTA.setOnClickListener {
            ReminderSharedPref.getPrefsInstance().setUnlockAllEffect(true)
            replaceFragment(LandingSecondFragment())
        }
        AnalyticsUtils.track("landing_1_view")
    }

    private fun replaceFragment(fragment: Fragment) {
        // The transaction is nullable: with no activity the chain yields null and commit is
        // skipped. apply returns the same transaction, so ?.commit() commits the replace.
        activity?.supportFragmentManager?.beginTransaction().apply {
            this?.replace(android.R.id.content, fragment)
        }?.commit()
    }

    private fun setupBanner() {
        bannerAdHelper.run {
            // The container is set before requestAds so a loaded banner has a view to fill.
            setBannerContentView(binding.frAds)
            requestAds(BannerAdParam.Request.create())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_landing_first
    }

    override fun initPresenter() {}
}
