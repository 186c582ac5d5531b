/*
 * Runs the launch screen: it fetches remote settings, waits for billing and, when enabled, the
 * consent form, then loads a splash banner and interstitial and routes to the language picker,
 * onboarding, the recording screen, a landing screen or home. Control flows from initView to
 * setupRemoteConfig, handleFetchRemote, checkUMP, then requestAds and loadInterSplash, whose ad
 * callbacks end in startMain. The isFetchRemote flag and the fetchJob timer let the post-fetch
 * chain start only once, whichever of the fetch listeners or the fallback timer arrives first.
 * App.isAdCloseSplash is posted false on entry and true once the interstitial closes, fails to
 * show or is skipped for a purchaser.
 */
package com.dordezo.recorder.view.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.Admob
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.apero.inappupdate.AppUpdateManager
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ltl.apero.languageopen.language.AperoLFO
import com.ltl.apero.languageopen.language.LFOConfig
import com.ltl.apero.languageopen.language.listener.LFOCallBack
import com.ltl.apero.languageopen.language.model.Language
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.data.CrossSharedPreferences
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.notification.LandingActivity
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.service.RecordingService
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.view.activity.onboarding.OnBoardingReloadActivity
import com.dordezo.recorder.view.base.BaseActivity
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide1ReloadFragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<BasePresenter<OnCallback>>() {

    /**
     * The banner is enabled only when RemoteUtils.isShowBannerSplash() and
     * AdsConsentManager.getConsentResult both return true; this activity is passed as both of the
     * first two arguments.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this, this, BannerAdConfig(
                "YOUR_BANNER_SPLASH_AD_UNIT_ID",
                RemoteUtils.isShowBannerSplash() && AdsConsentManager.getConsentResult(this), true
            )
        )
    }
    /**
     * Holds the fallback timer started by setupRemoteConfig; it is cancelled once the fetch path
     * continues or the activity is destroyed.
     */
    private var fetchJob: Job? = null
    /**
     * Set by the first handleFetchRemote call; later calls see it and return, so checkUpdateApp,
     * the billing wait and consent run once per setupRemoteConfig.
     */
    private var isFetchRemote = false
    /**
     * Given to the language screen as its default code, and used when the language chosen there
     * arrives as null.
     */
    private val DEFAULT_LANGUAGE_CODE = "ja"
    /**
     * Passed unchanged to the language screen builder; the base list built by
     * getListBaseLanguageNew holds exactly five entries.
     */
    private val ITEM_LIMIT = 5
    private val POSITION_SYSTEM_LANGUAGE = 3

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initPresenter() = Unit

    /**
     * Back during the splash ends the whole process with status 0 instead of only closing this
     * activity.
     */
    override fun onBackPressed() {
        exitProcess(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the fallback timer if it is still waiting, so it cannot call handleFetchRemote for
        // a destroyed activity.
        checkCancelJobRemote()
    }

    override fun onPause() {
        super.onPause()
        // Runs every time the splash leaves the foreground, including when it starts the next
        // screen.
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset first, so observers of the close flag see false until an interstitial path raises
        // it again.
        App.isAdCloseSplash.postValue(false)
        // True only below Android 14 (API 34), matching adCallback, which opens the next screen
        // from onNextAction below 14 and from onAdClosed or onAdFailedToShow from 14 on.
        Admob.getInstance().setOpenActivityAfterShowInterAds(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        // Last, because the base onCreate runs initView, which starts the routing.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        window.statusBarColor = Color.parseColor("#43494E")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Starts the asynchronous fetch and returns at once, so the tracking, listener setup and
        // signature logging below all run before any fetch result.
        setupRemoteConfig()
        AnalyticsUtils.track("splash_view")
        setupListener()
        signApp()
    }

    private fun setupListener() {
        // Lives in the listener's closure, so it starts at 0 for each activity instance.
        var icAppIconClickCounter = 0
        findViewById<View>(R.id.iv_icon).setOnClickListener {
            // Every tap, not only the counted ones, asks the billing library to consume this
            // product id.
            AppPurchase.getInstance().consumePurchase("android.test.purchased")
            // The postfix increment compares the old value: taps 1 to 5 see 0 to 4, the sixth tap
            // sees 5 and turns on tester messages, and later taps never match again.
            if (icAppIconClickCounter++ == 5) {
                AperoAd.getInstance().setShowMessageTester(true)
                Toast.makeText(this, "Show ad unit id", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the update style and show count written by the remote config handler; the stored count
     * is a Long narrowed with toInt before it reaches the update manager.
     */
    private fun checkUpdateApp() {
        val styleUpdate = SharePreferenceUtils.getStyleUpdate()
        val updateTimes = SharePreferenceUtils.getUpdateTime().toInt()
        AppUpdateManager.getInstance(this).setupUpdate(styleUpdate!!, updateTimes)
    }

    /**
     * A first launch goes to the language picker; otherwise a user who has read onboarding goes to
     * main and one who has not goes to onboarding. It can be reached from several ad callbacks and
     * from the purchaser path.
     */
    private fun startMain() {
        if (SharePreferenceUtils.isFirstOpenApp(this)) {
            AnalyticsUtils.track("first_open_new")
            makeUIFirstLanguage()
        } else {
            val stateReadOnBoarding = CommonUtils.getStateReadOnBoarding()
            if (stateReadOnBoarding) {
                makeUIMain()
            } else {
                makeUIOnBoarding()
            }
        }
    }

    fun Context.isMyServiceRunning(serviceClass: Class<out Service>): Boolean {
        try {
            val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Reports whether RecordingService is among the running services returned by ActivityManager;
     * makeUIMain uses it to send the user straight back to the recording screen.
     */
    private fun isServiceRunning(): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.service.className == RecordingService::class.java.name) {
                return true
            }
        }
        return false
    }

    private fun setupRemoteConfig() {
        // Cleared so this call starts a fresh gate; the timer and every fetch listener below
        // funnel into handleFetchRemote, where the flag decides who proceeds.
        isFetchRemote = false
        // Fallback: continue after 30 seconds if remote config has not answered yet
        fetchJob = lifecycleScope.launch {
            delay(30000)
            if (!isFetchRemote) {
                handleFetchRemote()
            }
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Each fetch waits at most 30 seconds, and values fetched within the last 3600 seconds
        // (one hour) are served from cache instead of refetched.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(30)
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Applied asynchronously and not awaited before fetchAndActivate is called.
        remoteConfig.setConfigSettingsAsync(configSettings)
        val task =
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task: Task<Boolean> ->
                if (task.isSuccessful) {
                    RemoteUtils.setRemoveAdsSetting(remoteConfig.getString("remove_ads_setting"))
                    // These two keys are read back through the matching getters in checkUpdateApp,
                    // which handleFetchRemote runs right after this block.
                    SharePreferenceUtils.setStyleUpdate(remoteConfig.getString("update_app"))
                    SharePreferenceUtils.setUpdateTime(remoteConfig.getLong("optional_update_times_show"))
                    RemoteUtils.setShowUpdateUi(remoteConfig.getString("language_first_open_07_11"))
                    RemoteUtils.setShowNativeResult(remoteConfig.getBoolean("Native_Result"))
                    RemoteUtils.setShowNativeBack(remoteConfig.getBoolean("native_back"))
                    RemoteUtils.setShowUMP(remoteConfig.getBoolean("enable_ump"))
                    RemoteUtils.setShowNativeOnBoarding(remoteConfig.getBoolean("native_3_onboarding"))
                    RemoteUtils.setShowTutorialInOnBoarding(remoteConfig.getBoolean("tutorial_in_onboarding"))
                    RemoteUtils.setShowNativeOnboardingFullScr(remoteConfig.getBoolean("native_onboarding_full_scr"))
                    RemoteUtils.setRemoteNativeOnboardHigh(remoteConfig.getString("native_onboard_high"))
                    RemoteUtils.setIdNativeOnboardHigh(remoteConfig.getString("change_id_native_onboard_high"))
                    RemoteUtils.setShowNativeFirstLanguage(remoteConfig.getBoolean("ad_native_language"))
                    RemoteUtils.setShowUpdateUiPlayScreen(remoteConfig.getString("ui_play_screen"))
                    RemoteUtils.setHideNavigationDevice(remoteConfig.getBoolean("hide_navigation_device"))
                    RemoteUtils.setShowAdsBannerOnBoarding(remoteConfig.getBoolean("ad_banner_main"))
                    RemoteUtils.setShowNativeHomeNew(remoteConfig.getBoolean("native_homenew"))
                    RemoteUtils.setShowAdsCollapseBannerHome(remoteConfig.getBoolean("CollapsibleBanner_Home"))
                    RemoteUtils.setShowNotificationSpeechToText(remoteConfig.getBoolean("noti_1"))
                    RemoteUtils.setRemoteSplashAdLoading(remoteConfig.getString("splash_ad_loading"))
                    RemoteUtils.setShowUpdateUiOnBoarding(remoteConfig.getString("ui_onboard"))
                    RemoteUtils.setShowNativeEffects(remoteConfig.getBoolean("native_effects"))
                    RemoteUtils.setShowInterEffects(remoteConfig.getBoolean("inter_effects"))
                    RemoteUtils.setShowNativeExit(remoteConfig.getBoolean("native_exit"))
                    RemoteUtils.setShowPopupExit(remoteConfig.getString("popup_exit_app"))
                    RemoteUtils.setRecordingAd(remoteConfig.getString("recording_ad"))
                    RemoteUtils.setPreRecordingAdType(remoteConfig.getString("pre_recording_ad"))
                    RemoteUtils.setShowNativeAdPlay(remoteConfig.getBoolean("ad_native_play"))
                    RemoteUtils.setShowCollapsibleBannerHome2(remoteConfig.getBoolean("CollapsibleBanner_Home2"))
                    RemoteUtils.setShowBannerHome2(remoteConfig.getBoolean("Banner_Home2"))
                    RemoteUtils.setRemoteShowCollapBannerHome2(remoteConfig.getString("collap_banner_home_2"))
                    RemoteUtils.setIdCollapBannerHome2(remoteConfig.getString("change_id_collap_banner_home_2"))

                    CrossSharedPreferences.getPrefsInstance()
                        .setCrossDataConfig(remoteConfig.getString("Apero_ad_custom_content"))
                    CrossSharedPreferences.getPrefsInstance()
                        .setAperoNativeLanguage(remoteConfig.getBoolean("Apero_native_language"))
                    RemoteUtils.setShowBannerBottom(remoteConfig.getBoolean("banner_bottom"))


                    RemoteUtils.setShowLFO2(remoteConfig.getBoolean("ui_lfo_2"))
                    RemoteUtils.setShowNativeLFO2(remoteConfig.getBoolean("native_language_dup"))
                    RemoteUtils.setRemoteShowNativeDupLFO2(remoteConfig.getString("native_language_dup_high"))
                    RemoteUtils.setIdNativeLanguageDupHigh(remoteConfig.getString("change_id_native_language_dup_high"))
                    RemoteUtils.setShowRecordingNotification(remoteConfig.getBoolean("noti_type_status"))
                    RemoteUtils.setShowTutorialRemote(remoteConfig.getBoolean("tutorial"))
                    RemoteUtils.setShowAdsCollapseBannerHome(remoteConfig.getBoolean("CollapsibleBanner_Home"))
                    RemoteUtils.setSpeechToTextBannerOrCollap(remoteConfig.getString("Speech_to_text_banner_or_collap"))
                    RemoteUtils.setPreviewCollapOrBanner(remoteConfig.getString("preview_collap_or_banner"))
                    RemoteUtils.setShowNativeHomeNew(remoteConfig.getBoolean("native_homenew"))

                    RemoteUtils.setShowBannerHomeNew(remoteConfig.getBoolean("banner_homenew"))
                    RemoteUtils.setShowBannerSplash(remoteConfig.getBoolean("banner_splash"))
                    RemoteUtils.setShowCollapPreview(remoteConfig.getBoolean("collap_preview"))
                    RemoteUtils.setShowCollapsibleMyRecording(remoteConfig.getBoolean("collapsible_myrecording"))

                    RemoteUtils.setShowCollapEffect(remoteConfig.getBoolean("collap_effect"))
                    RemoteUtils.setRemoteCollapEffectHigh(remoteConfig.getString("collap_effect_high"))
                    RemoteUtils.setIdCollapEffectHigh(remoteConfig.getString("change_id_collap_effect_high"))
                    RemoteUtils.setShowNativeMyRecording(remoteConfig.getBoolean("native_myrecording"))
                    RemoteUtils.setShowCollapSpeech(remoteConfig.getBoolean("collap_speech"))
                    RemoteUtils.setGetUiLFOResistMeta(remoteConfig.getString("ui_lfo_resist_meta_new"))
                    RemoteUtils.setGetUiHomeResistMeta(remoteConfig.getString("ui_home_resit_meta"))
                    RemoteUtils.setGetUiObResistMeta(remoteConfig.getString("ui_onboarding_resist_meta_new"))

                    RemoteUtils.setShowCollapseLandingGift(remoteConfig.getBoolean("collap_landing_gift"))
                    RemoteUtils.setShowCollapseLandingGiftSuccess(remoteConfig.getBoolean("collap_landing_gift_success"))
                    RemoteUtils.setSwapCollapseAndBannerLanguageSpeech(remoteConfig.getString("language_speech_collap_or_banner"))
                    RemoteUtils.setShowCollapseLanguageSpeech(remoteConfig.getBoolean("collap_language_speech"))
                    RemoteUtils.setShowInterBackSpeech(remoteConfig.getBoolean("inter_back_language_speed"))
                    RemoteUtils.setShowInterFunctionHome(remoteConfig.getBoolean("inter_function_home"))
                    RemoteUtils.setStepInterFunctionHome(remoteConfig.getLong("inter_function_home_jump").toInt())
                    RemoteUtils.setShowRewardEffect(remoteConfig.getBoolean("reward_effect"))

                    ReminderSharedPref.getPrefsInstance()
                        .setEnableReminderLockScreen(remoteConfig.getBoolean("ReminderLockScreen"))
                    ReminderSharedPref.getPrefsInstance()
                        .setReminderDataConfig(remoteConfig.getString("Notification_custom_content"))
                }
                // Runs whatever the outcome; with the failure or success listener this means each
                // fetch reaches handleFetchRemote from two listeners, and the isFetchRemote guard
                // turns the second call into a no-op.
                handleFetchRemote()
            }.addOnFailureListener { handleFetchRemote() }
        // end fetch remote config
        task.addOnSuccessListener { this.handleFetchRemote() }
    }

    private fun handleFetchRemote() {
        // Only the first caller proceeds; the timer and the completion, failure and success
        // listeners may all call in.
        if (isFetchRemote) return
        // Cancels the fallback timer so it cannot run this path again after the fetch answered.
        checkCancelJobRemote()
        isFetchRemote = true

        checkUpdateApp()

        // If billing setup has already finished, consent is checked right away; otherwise a
        // billing listener is registered with 5000 as its second argument and checkUMP runs from
        // its callback. Both paths switch to the UI thread before checkUMP.
        if (AppPurchase.getInstance().getInitBillingFinish()) {
            this@SplashActivity.runOnUiThread {
                checkUMP()
            }
        } else {
            AppPurchase.getInstance().setBillingListener({
                this@SplashActivity.runOnUiThread {
                    checkUMP()
                }
            }, 5000)
        }
    }

    private fun checkCancelJobRemote() {
        // Only an active job is cancelled; a finished or already cancelled timer, or none at all,
        // is left alone.
        if (fetchJob != null && fetchJob!!.isActive) {
            fetchJob?.cancel()
        }
    }

    private fun checkUMP() {
        // The consent form is requested only when the remote UMP flag is on and the network is
        // available, and ads are requested from its callback. Otherwise the ad network is
        // initialised here and ads are requested at once.
        if (RemoteUtils.isShowUMP() && CommonUtils.isNetworkAvailable(this)) {
            val adsConsentManager = AdsConsentManager(this)
            adsConsentManager.requestUMP {
                App.isAdCloseSplash.postValue(false)
                requestAds()
                loadInterSplash()
            }
        } else {
            App.isAdCloseSplash.postValue(false)
            AperoAd.getInstance().initAdsNetwork()
            requestAds()
            loadInterSplash()
        }
    }

    /**
     * Called only after consent and billing are settled, so the banner's lazy config sees final
     * values. It runs before loadInterSplash, whose purchaser path opens the language screen at
     * once and needs initLFO done.
     */
    private fun requestAds() {
        initLFO()
        val frBannerAds = findViewById<FrameLayout>(R.id.frBannerAds)
        bannerAdHelper.setBannerContentView(frBannerAds)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        // The onboarding native ad is preloaded only for a returning user who has not finished
        // onboarding, the case in which startMain goes to onboarding; first-time users get it in
        // makeUIFirstLanguage instead.
        if (!SharePreferenceUtils.isFirstOpenApp(this) && !CommonUtils.getStateReadOnBoarding()) {
            NativeAdsUtils.loadNativeOnboard(this, OnBoardingSlide1ReloadFragment::class.java)
        }
    }

    private fun initLFO() {
        val context = this
        // Copied into a mutable list before it is handed to the builder.
        val languageList = context.getListBaseLanguageNew().toMutableList()
        val lfo = LFOConfig
            .Builder(
                adIDNativeOnBoardLanguage = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                switchOnAllPlatform = RemoteUtils.isShowNativeFirstLanguage(),
                languageList = languageList
            )
            .requestNativePriorityLFO2(
                RemoteUtils.getRemoteShowNativeDupLFO2() == "alternate",
                "YOUR_NATIVE_LANGUAGE_DUP_HIGH_AD_UNIT_ID"
            )
            .layoutToolbar(R.layout.layout_header_language)
            .layoutNativeAd(R.layout.layout_native_lfo)
            .shimmerNativeAd(R.layout.custom_layout_loading_native)
            .layoutItemLanguage(R.layout.item_language_first_open_app)
            .showLFO2(RemoteUtils.isShowLFO2() && RemoteUtils.isShowNativeLFO2())
            .showMeta(true)
            .showMetaAllPlatform(RemoteUtils.getGetUiLFOResistMeta() == "all_platform")
            .shimmerNativeAdMeta(R.layout.layout_native_loading_lfo_meta)
            .layoutNativeAdMeta(R.layout.layout_native_lfo_meta)
            .idNativeLFO2("YOUR_NATIVE_LANGUAGE_DUP_AD_UNIT_ID")
            .languageCodeDefault(DEFAULT_LANGUAGE_CODE)
            .positionLanguageDevice(POSITION_SYSTEM_LANGUAGE)
            .itemLimit(ITEM_LIMIT)
            .colorStatusBar(R.color.white)
            .setLightStatusBar(true)
            .build()
        AperoLFO.initLFO(context, lfo)

        AperoLFO.registerAdListener(object : LFOCallBack {

            override fun onBackPressLanguage() {
                finish()
            }

            override fun onChangeLanguage(language: Language?) {
                // A null language falls back to "ja"; the code is applied, the first-open flag is
                // cleared so later launches skip the picker, and onboarding opens in a cleared
                // task.
                val lang = language?.code ?: DEFAULT_LANGUAGE_CODE
                CommonUtils.updateLanguage(this@SplashActivity, lang)
                SharePreferenceUtils.setFirstOpenApp(this@SplashActivity, false)
                makeUIOnBoarding()
            }
        })
    }

    /**
     * Builds the base language list in display order ja, en, hi, ko, fr, passing the same
     * localized string for both name arguments and false for both flags.
     */
    private fun Context.getListBaseLanguageNew(): List<Language> {
        return ArrayList<Language>().apply {
            add(
                Language(
                    "ja",
                    this@getListBaseLanguageNew.getString(R.string.language_japan),
                    this@getListBaseLanguageNew.getString(R.string.language_japan),
                    R.drawable.ic_language_ja,
                    false,
                    false
                )
            )
            add(
                Language(
                    "en",
                    this@getListBaseLanguageNew.getString(R.string.language_english),
                    this@getListBaseLanguageNew.getString(R.string.language_english),
                    R.drawable.ic_language_en,
                    false,
                    false
                )
            )
            add(
                Language(
                    "hi",
                    this@getListBaseLanguageNew.getString(R.string.language_hindi),
                    this@getListBaseLanguageNew.getString(R.string.language_hindi),
                    R.drawable.ic_language_hi,
                    false,
                    false
                )
            )
            add(
                Language(
                    "ko",
                    this@getListBaseLanguageNew.getString(R.string.language_korean),
                    this@getListBaseLanguageNew.getString(R.string.language_korean),
                    R.drawable.ic_language_ko,
                    false,
                    false
                )
            )
            add(
                Language(
                    "fr",
                    this@getListBaseLanguageNew.getString(R.string.language_french),
                    this@getListBaseLanguageNew.getString(R.string.language_french),
                    R.drawable.ic_language_fr,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate for the installed package. Lookup
     * failures are only logged, and a package info without signatures logs nothing.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun signApp() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("KeyHash:", e.message!!)
        } catch (e: NoSuchAlgorithmException) {
            Log.d("KeyHash:", e.message!!)
        }
    }

    /**
     * Opens the language picker, preloads the native ad for the first onboarding slide, the screen
     * that onChangeLanguage leads to, and closes the splash; the next step comes from the callback
     * registered in initLFO.
     */
    private fun makeUIFirstLanguage() {
        AperoLFO.requestLFO(this)
        NativeAdsUtils.loadNativeOnboard(this, OnBoardingSlide1ReloadFragment::class.java)
        finish()
    }

    /**
     * Priority runs from a running RecordingService, to a FROM_LOCK_SCREEN extra set to true, to
     * home. Only the home intent clears the task and asks for the speech-to-text preview. Example:
     * no service running and FROM_LOCK_SCREEN true opens LandingActivity.
     */
    private fun makeUIMain() {
        // Logging calls isServiceRunning once, and the check below calls it a second time.
        Log.e("isServiceRunning", "" + isServiceRunning())
        if (isServiceRunning()) {
            Intent(this, RecordingActivity::class.java).apply {
                startActivity(this)
                this@SplashActivity.finish()
            }
        } else {
            val isStartWithNotification =
                intent != null && intent.getBooleanExtra("FROM_LOCK_SCREEN", false)
            if (isStartWithNotification) {
                Intent(this, LandingActivity::class.java).apply {
                    startActivity(this)
                    this@SplashActivity.finish()
                }
            } else {
                Intent(this, HomeActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("SHOW_PREVIEW_SPEECH_TO_TEXT", true)
                    startActivity(this)
                    this@SplashActivity.finish()
                }
            }
        }
    }

    /**
     * Starts onboarding in a new, cleared task and finishes the splash.
     */
    private fun makeUIOnBoarding() {
        Intent(this, OnBoardingReloadActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
            this@SplashActivity.finish()
        }
    }

    /**
     * Purchasers skip the interstitial: the close flag is raised and routing starts at once.
     * Otherwise the splash interstitial is loaded; a ready ad goes to showSplashAd, while a load
     * failure or onNextAction routes straight to startMain.
     */
    private fun loadInterSplash() {
        if (AppPurchase.getInstance().isPurchased()) {
            App.isAdCloseSplash.postValue(true)
            startMain()
            return
        }
        AperoAd.getInstance().loadSplashInterstitialAds(
            this,
            "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID",
            30000,
            3000,
            false,
            object : AperoAdCallback() {
                override fun onAdSplashReady() {
                    super.onAdSplashReady()
                    showSplashAd()
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    startMain()
                }

                override fun onNextAction() {
                    super.onNextAction()
                    startMain()
                }
            })
    }

    /**
     * Shared by showSplashAd and onResume. The SDK checks make sure only one of onNextAction,
     * onAdClosed or onAdFailedToShow opens the next screen.
     */
    private val adCallback = object : AperoAdCallback() {
        // Below Android 14 this is where the next screen opens; from 14 on, onAdClosed or
        // onAdFailedToShow does it.
        override fun onNextAction() {
            super.onNextAction()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startMain()
            }
        }

        // From Android 14 on, routing happens here; on every version the close flag is raised and
        // the exit click is logged after that.
        override fun onAdClosed() {
            super.onAdClosed()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startMain()
            }
            App.isAdCloseSplash.postValue(true)
            AnalyticsUtils.track("splash_ad_inter_exit_click")
        }

        // Raises the close flag. On Android 14 and above, where onAdClosed never comes for an ad
        // that failed to show, the next screen opens here; below, onNextAction already opened it.
        override fun onAdFailedToShow(adError: ApAdError?) {
            super.onAdFailedToShow(adError)
            App.isAdCloseSplash.postValue(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startMain()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            AnalyticsUtils.track("splash_ad_inter_click")
        }
    }

    /**
     * The view is tracked before the purchase check, so it is logged even when the purchaser
     * branch returns early.
     */
    private fun showSplashAd() {
        AnalyticsUtils.track("splash_ad_inter_view")
        if (AppPurchase.getInstance().isPurchased()) {
            App.isAdCloseSplash.postValue(true)
            startMain()
            return
        }
        // Hands the shared adCallback to the SDK, so the Android version split decides which
        // callback opens the next screen.
        AperoAd.getInstance().onShowSplash(this, adCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, and reuses adCallback, so any screen
        // reached from here follows the same version split.
        AperoAd.getInstance().onCheckShowSplashWhenFail(this, adCallback, 1000)
    }

}
