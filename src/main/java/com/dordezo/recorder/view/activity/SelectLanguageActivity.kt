/*
 * Lets the user pick a speech language from the supported list and hands it back to the caller as
 * JSON. Tapping a row marks only that row selected, remembers it and redraws the list, and the
 * first tap also reloads the banner. Continue saves the language code under "LANGUAGE_SPEECH" and
 * returns the JSON with RESULT_OK. With no choice it just finishes, so the caller gets Android's
 * default canceled result. Back goes through a back interstitial requested at startup. The
 * banner's unit and visibility come from the remote swap flag.
 */
package com.dordezo.recorder.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.gson.Gson
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivitySelectLanguageBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.model.SelectLanguage
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.InterstitialAdsUtils
import com.dordezo.recorder.utils.LanguageUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SharePreferencesManager
import com.dordezo.recorder.view.adapter.SelectLanguageAdapter
import com.dordezo.recorder.view.base.BaseBindingActivity

class SelectLanguageActivity :
        BaseBindingActivity<BasePresenter<OnCallback>, ActivitySelectLanguageBinding>(),
        SelectLanguageAdapter.OnChangeSelectLanguageListener {

    /**
     * Built once; its items are mutated in place for isSelected and shared with the adapter, so
     * reloadData shows the new flags.
     */
    private val listLanguage by lazy {
        LanguageUtils.listLanguageSpeechSupported()
    }
    private var selectLanguageAdapter: SelectLanguageAdapter? = null
    private var languageChoose: SelectLanguage? = null
    /**
     * Flips to true on the first tap, so later taps never reload the banner.
     */
    private var isSecondSelectLanguage = false
    private val bannerAdHelper by lazy {
        // The collapsible unit is used only when the swap value is "collap" and the collapsible
        // flag is on; otherwise the plain unit.
        val idAd =
                if (RemoteUtils.swapCollapseAndBannerLanguageSpeech == "collap" && RemoteUtils.isShowCollapseLanguageSpeech) {
                    "ca-app-pub-0000000000000000/0000000004"
                } else {
                    "ca-app-pub-0000000000000000/0000000005"
                }

        val bannerAdConfig = BannerAdConfig(idAd, canShowAds(), true).apply {
            if (RemoteUtils.swapCollapseAndBannerLanguageSpeech == "collap" && RemoteUtils.isShowCollapseLanguageSpeech) {
                collapsibleGravity = "bottom"
            }
        }
        return@lazy BannerAdHelper(this, this, bannerAdConfig)
    }

    private fun setupData() {
        // The lambda gets the tapped index; tapping index 2 of five rows leaves the flags as
        // false, false, true, false, false.
        selectLanguageAdapter = SelectLanguageAdapter(listLanguage) {
            for ((index, language) in listLanguage.withIndex()) {
                language.isSelected = (index == it)
            }
            languageChoose = listLanguage[it]
            selectLanguageAdapter!!.reloadData()
            // Reload the banner once, on the first language selection
            if (!isSecondSelectLanguage) {
                isSecondSelectLanguage = true
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            }
        }
        binding.rvSelectLanguage.adapter = selectLanguageAdapter
    }

    override fun getLayoutId() = R.layout.activity_select_language

    override fun initPresenter() {
    }

    override fun initView() {
        AnalyticsUtils.track("language_translate_view")
        // The back interstitial is requested first so it can load while the user chooses.
        requestBackInterAds()
        setupData()
        initListener()
        setupBanner()
    }

    private fun setupBanner() {
        if (canShowAds()) {
            bannerAdHelper.apply {
                setBannerContentView(binding.frAds)
                requestAds(BannerAdParam.Request.create())
            }
        } else {
            binding.llAds.visibility = View.GONE
        }
    }

    /**
     * A swap value of "collap" defers to the collapsible flag; any other value uses the bottom
     * banner flag.
     */
    private fun canShowAds(): Boolean {
        if (RemoteUtils.swapCollapseAndBannerLanguageSpeech == "collap") {
            return RemoteUtils.isShowCollapseLanguageSpeech
        } else {
            return RemoteUtils.isShowBannerBottom()
        }
    }

    private fun initListener() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.txtContinue.setOnClickListener {
            AnalyticsUtils.track("language_translate_continue_click")
            if (languageChoose == null) {
                finish()
                return@setOnClickListener
            }
            SharePreferencesManager.getInstance().setValue("LANGUAGE_SPEECH", languageChoose?.code)
            // The whole SelectLanguage object is serialized, including its isSelected flag.
            val data = Gson().toJson(languageChoose)
            val intent = Intent()
            intent.putExtra("language_speech_choose", data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun requestBackInterAds() {
        InterstitialAdsUtils.requestBackSpeechInterstitialAds(this)
    }

    override fun onBackPressed() {
        // finish is passed as the callback, so closing the screen is left to InterstitialAdsUtils.
        InterstitialAdsUtils.forceShowBackSpeechInterstitialAds(this) { finish() }
    }

    /**
     * Selection is handled by the adapter lambda in setupData, so this callback has no work.
     */
    override fun onChangeLanguage(position: Int) {
    }
}
