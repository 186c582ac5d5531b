/*
 * Runs a language picker that links a presenter callback to a RecyclerView adapter. When purchase,
 * first-open and remote flags allow, it also shows a native ad, and a cross-promotion image
 * replaces the ad if loading fails. initView inflates the binding, sets up ads and the Done
 * button, and then creates the adapter before asking the presenter to load languages. The loaded
 * list is bound, and the presenter is told to select the position passed in the intent. Row taps
 * go back through the presenter, whose completion reloads the adapter. Confirming clears the
 * first-open flag, applies the language code, opens OnBoardingReloadActivity and finishes.
 */
package com.dordezo.recorder.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.dordezo.recorder.R
import com.dordezo.recorder.data.CrossSharedPreferences
import com.dordezo.recorder.data.DataManagerImpl
import com.dordezo.recorder.databinding.ActivityFirstLanguageBinding
import com.dordezo.recorder.event.FirstLanguageCallBack
import com.dordezo.recorder.model.FirstLanguageModel
import com.dordezo.recorder.presenter.FirstLanguagePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.view.activity.onboarding.OnBoardingReloadActivity
import com.dordezo.recorder.view.adapter.FirstLanguageAdapter

class FirstLanguageSelectActivity : FirstLanguageActivity() {

    private var position = 0
    /**
     * The helper is built on first access, and only setupAds reads it, so it is never created when
     * configAdsNative takes the hide branch.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        initNativeAd()
    }

    private fun initNativeAd(): NativeAdHelper {
        // Only the exact remote value "ui_new" selects the v2 layout; any other value falls back
        // to the original layout.
        val layout = if (RemoteUtils.isShowUpdateUi == "ui_new") {
            R.layout.layout_native_language_first_open_custom_v2
        } else {
            R.layout.layout_native_language_first_open_custom
        }
        return NativeAdHelper(
            this, this, NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                RemoteUtils.isShowNativeLFO2() && RemoteUtils.isShowNativeFirstLanguage(),
                true,
                layout
            )
        ).apply {
            // This listener only records click and impression analytics; the fallback listener is
            // registered separately in setupAds.
            registerAdListener(object : AperoAdCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsUtils.track("language_ad_native_click")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsUtils.track("language_ad_native_view")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so viewHide is gone again whenever the screen returns to the
        // foreground.
        findViewById<View>(R.id.viewHide).visibility = View.GONE
    }

    override fun initPresenter() {
        mPresenter = FirstLanguagePresenter(object : FirstLanguageCallBack {
            // Binds the list first, then reapplies the intent position, so the preselected entry
            // exists in the adapter before the selection change. Without KEY_POSITION the position
            // stays 0.
            override fun onLoadDataCompletion(languages: java.util.ArrayList<FirstLanguageModel>) {
                bindDataLanguage(languages)
                (mPresenter as FirstLanguagePresenter?)?.onChangeLanguage(position)
            }

            // Logs the chosen language's name, then switches the app using its code.
            override fun onChooseLanguageCompletion(language: FirstLanguageModel) {
                AnalyticsUtils.trackWithParam("language_save_click", Bundle().apply {
                    putString("type_language", language.language)
                })
                makeUIOnBoarding(language.code)
            }

            // Redraws the rows so the new selection shows.
            override fun onChangeLanguageCompletion() {
                adapter.reloadData()
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_first_language
    }

    /**
     * Must be assigned in setupRecyclerView before the presenter calls back, or bindDataLanguage
     * would throw on an uninitialized property.
     */
    private lateinit var adapter: FirstLanguageAdapter

    lateinit var binding: ActivityFirstLanguageBinding

    override fun initView() {
        // Falls back to 0 when the intent is null or has no KEY_POSITION extra.
        position = intent?.getIntExtra("KEY_POSITION", 0) ?: 0
        // The binding root becomes the content view, and the findViewById lookups in setupAds and
        // onResume search this hierarchy.
        binding = ActivityFirstLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppOpenManager.getInstance().enableAppResume()
        AnalyticsUtils.track("language_view")
        // Must follow binding setup because it reads binding views. setupRecyclerView runs last so
        // the adapter exists before data loading starts.
        configAdsNative()
        setupListener()
        setupRecyclerView()
    }

    override fun onBackPressed() {
        // Back closes every activity in the task instead of returning to an earlier screen.
        finishAffinity()
    }

    private fun setupListener() {
        // The presenter reports the current choice through onChooseLanguageCompletion.
        binding.imgDone.setOnClickListener {
            (mPresenter as FirstLanguagePresenter).onChooseLanguage()
        }
    }

    private fun setupRecyclerView() {
        adapter = FirstLanguageAdapter(arrayListOf()) { code ->
            (mPresenter as FirstLanguagePresenter).onChangeLanguage(code)
        }
        binding.rcvLanguage.adapter = adapter
        (mPresenter as FirstLanguagePresenter).startLoadData(this)
    }

    private fun bindDataLanguage(languages: java.util.ArrayList<FirstLanguageModel>) {
        adapter.setData(languages)
    }

    private fun configAdsNative() {
        // All four conditions must hold: not purchased, first open, and both remote flags. Failing
        // any one of them hides the ad container.
        if (!AppPurchase.getInstance()
                .isPurchased() && SharePreferenceUtils.isFirstOpenApp(this) && RemoteUtils.isShowNativeLFO2() && RemoteUtils.isShowNativeFirstLanguage()
        ) {
            setupAds()
        } else {
            hideAdsNative()
        }
    }

    private fun setupAds() {
        val placeHolder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        nativeAdHelper.setNativeContentView(placeHolder).setShimmerLayoutView(shimmerLayout)
        // The observer is tied to this activity's lifecycle. Each emitted preloaded ad is shown
        // directly, while a null value starts a fresh ad request.
        NativeAdsUtils.nativeAdsLFO2.observe(this) { ad ->
            if (ad != null) {
                nativeAdHelper.requestAds(NativeAdParam.Ready(ad))
            } else {
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            }
        }
        // The cross-promotion fallback is wired only when this preference flag is set. The cross
        // data is read once, at setup.
        if (CrossSharedPreferences.getPrefsInstance().aperoNativeLanguage) {
            val crossAd = DataManagerImpl.getInstance().getDataCross()
            binding.imgCrossAds.setOnClickListener{
                // If the CTA link is null, openWebPage returns without opening anything, but the
                // click is still tracked.
                openWebPage(crossAd.nativeLanguage?.cTALink)
                AnalyticsUtils.track("apero_native_language_click")
            }
            // Falls back to the cross-promotion image when the native ad fails to load
            nativeAdHelper.registerAdListener(object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    // The error message is cut to its first 100 characters.
                    AnalyticsUtils.trackWithParam("ad_Error", Bundle().apply {
                        putString("message", adError?.message?.take(100))
                    })
                    // The image view is made visible before the lifecycle check, so it stays
                    // visible even when the load below is skipped.
                    binding.imgCrossAds.visibility = View.VISIBLE
                    try {
                        // This return leaves onAdFailedToLoad, so Glide is never given a destroyed
                        // or finishing activity.
                        if (isDestroyed || isFinishing) return
                        runOnUiThread {
                            Glide.with(this@FirstLanguageSelectActivity)
                                .load(crossAd.nativeLanguage?.imageURL)
                                .addListener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Hides the image if it fails to load. Returning false
                                        // lets Glide carry on with its default failure handling.
                                        binding.imgCrossAds.visibility = View.GONE
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // The view event fires only once the image has actually
                                        // loaded. Returning false lets Glide set the drawable into
                                        // the view.
                                        AnalyticsUtils.track("apero_native_language_view")
                                        return false
                                    }

                                })
                                .into(binding.imgCrossAds)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private fun hideAdsNative() {
        binding.layoutAdNative.visibility = View.GONE
    }

    private fun makeUIOnBoarding(code: String) {
        // Clearing the flag here makes the isFirstOpenApp check in configAdsNative fail on later
        // visits to this screen.
        SharePreferenceUtils.setFirstOpenApp(this, false)
        CommonUtils.updateLanguage(this, code)
        startActivity(Intent(this, OnBoardingReloadActivity::class.java))
        // Finishing removes this screen, so back from onboarding does not return here.
        finish()
    }

    private fun openWebPage(url: String?) {
        // A null URL returns early without doing anything.
        val webPage: Uri = Uri.parse(url ?: return)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        // The intent is launched only if some activity resolves it; otherwise the click does
        // nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
