/*
 * Hosts a RecorderFragment under a header with a subscription button and a bottom banner slot, and
 * decides whether ads appear from purchase state, network and remote flags. initView places the
 * fragment, wires the header, requests a banner and preloads an interstitial into StorageCommon.
 * It then listens for purchase completions so the ad area and subscription button hide once a
 * purchase lands. Banner loading picks the collapsible helper when the remote value is "alternate"
 * and the normal one otherwise; a failed collapsible load falls through to the normal banner. The
 * purchase subscription is kept in disposable and released in onDestroy.
 */
package com.dordezo.recorder.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.LoadAdError
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.databinding.ActivityRecordingBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.fragment.OnReloadCollapseFromPause
import com.dordezo.recorder.view.fragment.RecorderFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class RecordingActivity :
    BaseBindingActivity<BasePresenter<OnCallback>, ActivityRecordingBinding>(),
    OnReloadCollapseFromPause {

    /**
     * One lazy instance is shared by setFragment, onNewIntent and onBackPressed, so notification
     * intents and back presses reach the fragment actually on screen.
     */
    private val recorderFragment by lazy { RecorderFragment() }
    /**
     * Set in onSubscribe of the purchase stream; it stays null if initView never subscribes, which
     * is why onDestroy disposes it with a safe call.
     */
    private var disposable: Disposable? = null
    /**
     * Built on first use; the last config flag is true only when the remote collapsible-home value
     * is exactly "old", and visibility follows isShowBannerHome2.
     */
    private val bannerAdHelper by lazy {
        val bannerAdConfig = BannerAdConfig("ca-app-pub-0000000000000000/0000000001",
            RemoteUtils.isShowBannerHome2(),
            RemoteUtils.getRemoteShowCollapBannerHome2() == "old")
        return@lazy BannerAdHelper(this, this, bannerAdConfig)
    }
    private val bannerCollapHelper by lazy {
        // The ad unit comes from remote config only in "CollapsibleBanner" mode; any other mode
        // value uses the fixed unit below.
        val idAd = if (RemoteUtils.getRecordingAd() == "CollapsibleBanner") {
            RemoteUtils.getIdCollapBannerHome2()
        } else {
            "ca-app-pub-0000000000000000/0000000002"
        }
        val bannerAdConfig =
            BannerAdConfig(idAd, RemoteUtils.isShowCollapsibleBannerHome2(), true).apply {
                // Bottom gravity is applied only in collapsible mode, so the same helper acts as a
                // plain banner otherwise.
                if (isCollapse()) {
                    collapsibleGravity = "bottom"
                }
            }
        val bannerAdHelper =
            BannerAdHelper(this, this, bannerAdConfig).apply {
                registerAdListener(object : AdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsUtils.track("recording_collapsibleBanner_click")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsUtils.track("recording_collapsibleBanner_view")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        AnalyticsUtils.track("recording_collapsibleBanner_loaded")
                    }

                    // The fallback targets the same frAds container, and the first call here is
                    // what creates the lazy normal helper.
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        // Fall back to the normal banner when the collapsible one fails
                        loadAndShowNormalBanner()
                    }
                })
            }
        return@lazy bannerAdHelper
    }

    /**
     * An intent delivered to this already-running activity is forwarded so the fragment can act on
     * notification actions.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("RecordingActivity", "onNewIntent: ")
        recorderFragment.handleActionNotification(intent)
    }

    override fun getLayoutId() = R.layout.activity_recording

    override fun initPresenter() {
    }

    override fun initView() {
        AppOpenManager.getInstance().enableAppResume()

        // The fragment goes in before ads are requested, so the recorder UI is in place however
        // the ad checks turn out.
        setFragment(recorderFragment)

        binding.header.imgSub.setOnClickListener {
            makeUISub()
        }
        // INVISIBLE rather than GONE keeps the header layout stable for purchased users.
        binding.header.imgSub.visibility = if (AppPurchase.getInstance().isPurchased) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.header.txtTitle.text = getString(R.string.recording)
        binding.header.imgBack.setOnClickListener {
            onBackPressed()
        }

        requestBannerAds()
        requestInterSave()

        // Work is subscribed on io and observed on the main thread, because checkAdsUiState
        // changes views.
        InAppObserver.getInstance().buySubCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // The emitted value is ignored; each emission re-reads the purchase state instead.
                override fun onNext(t: Boolean) {
                    checkAdsUiState()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Only hides UI: when not purchased nothing changes, so ads are never re-shown here. Inside
     * the branch the button always ends INVISIBLE.
     */
    private fun checkAdsUiState() {
        if (AppPurchase.getInstance().isPurchased) {
            binding.llAds.visibility = View.GONE
            binding.header.imgSub.visibility = if (AppPurchase.getInstance().isPurchased) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Loads only for non-purchasers and only when StorageCommon holds no ready ad; the loaded ad
     * is stored in that shared singleton for use elsewhere. A failed load leaves the cache
     * untouched, since only onInterstitialLoad is overridden.
     */
    private fun requestInterSave() {
        if (!AppPurchase.getInstance().isPurchased) {
            if (!StorageCommon.getInstance().interstitialAdDoneIsReady()) {
                AperoAd.getInstance()
                    .getInterstitialAds(this,
                        "ca-app-pub-0000000000000000/0000000003",
                        object : AperoAdCallback() {
                            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                                super.onInterstitialLoad(interstitialAd)
                                StorageCommon.getInstance().setmInterstitialAdDone(interstitialAd)
                            }
                        })
            }
        }
    }

    private fun isCollapse(): Boolean {
        return RemoteUtils.getRecordingAd() == "CollapsibleBanner"
    }

    /**
     * Any one of offline, purchased or bottom banner disabled hides llAds and stops. The choice
     * below is made on the home collapsible value, not on isCollapse.
     */
    private fun requestBannerAds() {
        if (!CommonUtils.isNetworkAvailable(this)
            || AppPurchase.getInstance().isPurchased(this) ||
            !RemoteUtils.isShowBannerBottom()
        ) {
            binding.llAds.visibility = View.GONE
            return
        }
        if (RemoteUtils.getRemoteShowCollapBannerHome2() == "alternate") {
            loadAndShowCollapBanner()
        } else {
            loadAndShowNormalBanner()
        }
    }

    private fun loadAndShowCollapBanner() {
        bannerCollapHelper.apply {
            setBannerContentView(binding.frAds)
            requestAds(
                BannerAdParam.Request.create()
            )
        }
    }


    /**
     * Requests first and then registers impression and click tracking on the same helper.
     */
    private fun loadAndShowNormalBanner() {
        bannerAdHelper.apply {
            setBannerContentView(binding.frAds)
            requestAds(BannerAdParam.Request.create())
            registerAdListener(object : AdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsUtils.track("recording_banner_view")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsUtils.track("recording_banner_click")
                }
            })
        }
    }


    /**
     * replace swaps out whatever is in frContent.
     */
    private fun setFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frContent, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Logs the subscription screen view with its source before opening SubActivity.
     */
    private fun makeUISub() {
        val bundle = Bundle()
        bundle.putString("type_screen", "home_recorder")
        AnalyticsUtils.trackWithParam("sub_view", bundle)
        startActivity(Intent(this, SubActivity::class.java))
    }

    /**
     * Reloads only in "CollapsibleBanner" mode; in other modes the call does nothing.
     */
    override fun onReloadCollapse() {
        if (isCollapse()) {
            bannerCollapHelper.apply {
                setBannerContentView(binding.frAds)
                requestAds(
                    BannerAdParam.Request.create()
                )
            }
        }
    }

    /**
     * Back does not finish the activity here; it hands off to the fragment's file deletion.
     */
    override fun onBackPressed() {
        recorderFragment.excuteDeleteFile()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
