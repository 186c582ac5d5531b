/*
 * Runs the app's home screen: three tiles open the recorder, the saved-files list and speech to
 * text, while native and banner ads load only for users who have not purchased and have given
 * consent. Child screens open through result launchers, and each return asks InterstitialAdsUtils
 * for a new interstitial. Scheduling runs through a permission chain: the notification prompt on
 * API 33+, then the exact-alarm check on API 34+, and only after those does it call setAlarm and
 * setReminder. Opening the files list first needs the media permission, with a settings dialog as
 * the fallback. A purchase-completion stream drives reloadUIForSub to hide ad views, and onDestroy
 * disposes that stream's subscription.
 */
package com.dordezo.recorder.view.activity

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.apero.inappupdate.AppUpdateManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityHomeBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.notification.NotificationType.Companion.PUSH_NOTIFICATION_HOUR_DAILY
import com.dordezo.recorder.notification.NotificationType.Companion.PUSH_NOTIFICATION_MIN_DAILY
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.data.DataManagerImpl
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.notification.executor.NotificationExecutor
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.notification.getDayOfWeek
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.observers.MainObserver
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.InterstitialAdsUtils
import com.dordezo.recorder.utils.PermissionUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.utils.TooltipManager
import com.dordezo.recorder.utils.visible
import com.dordezo.recorder.utils.extension.getStringFromLocale
import com.dordezo.recorder.utils.extension.launchOnceTimeOnLifecycle
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.PermissionDialog
import com.dordezo.recorder.view.dialog.ReviewSpeechToTextAndEditingDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityHomeBinding>() {
    /**
     * Both subscriptions in addObservers add their Disposable here, and onDestroy disposes both.
     */
    private val disposable = CompositeDisposable()
    private var isNativeShowed = false

    /**
     * Returns from the system exact-alarm settings, which showPermissionDialog opens for
     * ALARM_PERMISSION. The result code is ignored. On API 34+ the grant is read again from
     * AlarmManager and scheduling runs only if exact alarms are now allowed. Below that, it
     * schedules with no further check.
     */
    internal val alarmManagerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                val alarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val isAlarmSchedulerPermissionOn =
                    alarmManager.canScheduleExactAlarms()
                if (isAlarmSchedulerPermissionOn) {
                    setAlarm()
                    setReminder()
                }
            } else {
                setAlarm()
                setReminder()
            }
        }

    /**
     * Like the speech and record launchers below, the only thing done on return is requesting a
     * fresh home interstitial, so the next tile tap has one ready whatever the child screen
     * returned.
     */
    internal val myFileActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            InterstitialAdsUtils.requestFunctionHomeInterAds(this@HomeActivity)
        }

    private val speechToTextActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            InterstitialAdsUtils.requestFunctionHomeInterAds(this@HomeActivity)
        }

    private val recordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            InterstitialAdsUtils.requestFunctionHomeInterAds(this@HomeActivity)
        }

    /**
     * Built on first access, which is inside loadNativeHome, so the remote values are read at that
     * moment. With "all_platform" the meta layout serves every network. Otherwise the default
     * layout is used and a separate FACEBOOK mediation layout is added. getShimmerLayoutView
     * decides from getUiObResistMeta, not getUiHomeResistMeta, so the shimmer and the ad layout
     * can follow different flags.
     */
    private val nativeAdHelper by lazy {
        val config = NativeAdConfig(
            "YOUR_NATIVE_HOME_AD_UNIT_ID",
            RemoteUtils.isShowNativeHomeNew(),
            true,
            if (RemoteUtils.getUiHomeResistMeta == "all_platform") {
                R.layout.layout_native_home_meta
            } else {
                R.layout.layout_native_home
            }
        )

        if (RemoteUtils.getUiHomeResistMeta != "all_platform") {
            config.setLayoutMediation(
                NativeLayoutMediation(
                    AdNativeMediation.FACEBOOK,
                    R.layout.layout_native_on_boarding_meta
                )
            )
        }

        return@lazy NativeAdHelper(this, this, config)
    }

    /**
     * The enabled flag is computed once, on first access, from the remote banner flag and the
     * consent result. loadBannerBottom checks purchase and network before this helper is ever
     * touched.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this,
            this,
            BannerAdConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                RemoteUtils.isShowBannerHomeNew() && AdsConsentManager.getConsentResult(
                    this@HomeActivity
                ),
                true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.activity_home
    override fun initPresenter() {
    }

    override fun initView() {
        AnalyticsUtils.track("home_view")
        isNativeShowed = false
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_f6f6f7)
        App.isOpenApp = true
        binding.txtRecord.isSelected = true
        binding.txtRecord.text = getString(R.string.record_amp_change_effect)
        binding.txtMyRecording.isSelected = true
        binding.txtMyRecording.text = getString(R.string.my_recording)
        binding.txtSpeechToText.isSelected = true
        binding.txtSpeechToText.text = getString(R.string.speech_to_text)
        AppOpenManager.getInstance().enableAppResume()
        AppUpdateManager.getInstance(this).setStartSessionFromOtherApp(false)

        // Fires when the splash ad-close LiveData emits. The notification prompt is started here
        // only if home was opened before and the tutorial flag is still set.
        App.isAdCloseSplash.observe(this) {
            if (it && !SharePreferenceUtils.isFirstOpenHome(this) && SessionUtils.isShowTutorialHome()) {
                checkNotificationPermissionAndroid13()
            }
        }

        this.checkInAppUpdate()
        // Applies the current purchase state before subscribing. The observer added next only
        // reacts to purchases completed later.
        reloadUIForSub()
        addObservers()
        addEvent()
        this.loadBannerBottom()
        // The native ad needs four things: not purchased, consent given, network up and the remote
        // flag on. If any one is missing, the ad container is removed and the static background
        // image stands in its place.
        if (!AppPurchase.getInstance()
                .isPurchased() && AdsConsentManager.getConsentResult(context) && CommonUtils.isNetworkAvailable(
                this
            ) && RemoteUtils.isShowNativeHomeNew()
        ) {
            loadNativeHome()
        } else {
            binding.layoutAdNative.visibility = View.GONE
            binding.imgBackgroundNative.visibility = View.VISIBLE
        }

        binding.header.imgSub.setOnClickListener {
            AnalyticsUtils.track("home_sub_click")
            makeUISub()
        }
        binding.header.imgBack.visibility = View.GONE
        binding.header.imgSettings.visibility = View.VISIBLE
        binding.header.rltHeader.background = ColorDrawable(getColor(R.color.white_f6f6f7))
        // On a first open, the record tooltip chains into the speech tooltip. The third callback
        // of the speech tooltip asks for notifications and clears the first-open flag, so the flag
        // stays set until that tooltip completes. A later open checks the tutorial flag for the
        // preview dialog and always runs the permission chain.
        if (SharePreferenceUtils.isFirstOpenHome(context)) {
            TooltipManager.showTooltipRecordNChange(binding.llRecord, {}, {}, {
                TooltipManager.showTooltipSTT(binding.llTextToSpeech, {}, {}, {
                    checkNotificationPermissionAndroid13()
                    SharePreferenceUtils.setFirstOpenHome(context, false)
                })
            })
            SessionUtils.dismissTutorialHome()
        } else {
            if (SessionUtils.isShowTutorialHome()) {
                SessionUtils.dismissTutorialHome()
                checkShowDialogPreview()
            }
            checkNotificationPermissionAndroid13()
        }

        NotificationFactory.getInstance(context)
            .showRecordNotification(0, 0)
        InterstitialAdsUtils.requestFunctionHomeInterAds(context)
    }

    private fun checkInAppUpdate() {
        // The callback handed to checkUpdateApp turns off app-open resume ads.
        launchOnceTimeOnLifecycle(Lifecycle.State.RESUMED) {
            AppUpdateManager.getInstance(this@HomeActivity).checkUpdateApp(this@HomeActivity) {
                AppOpenManager.getInstance().disableAppResume()
            }
        }
    }

    /**
     * With "all_platform" the default shimmer is hidden and the meta shimmer is shown and
     * returned. Otherwise the default shimmer root is used as is.
     */
    private fun getShimmerLayoutView(): ShimmerFrameLayout {
        return if (RemoteUtils.getUiObResistMeta == "all_platform") {
            binding.shimmerNativeHome.root.visibility = View.GONE
            binding.icShimmerLoadingMeta.root.visible()
            binding.icShimmerLoadingMeta.shimmerContainerNative
        } else {
            binding.shimmerNativeHome.root
        }
    }

    private fun loadNativeHome() {
        // The shimmer and content views and the listener are all attached before requestAds, so
        // the loaded or failed events find their views in place.
        nativeAdHelper.setShimmerLayoutView(getShimmerLayoutView())
            .setNativeContentView(binding.layoutAdNative)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                removeAdNativeHomeClick()
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                binding.imgBackgroundNative.visibility = View.VISIBLE
            }
        })
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    private fun removeAdNativeHomeClick() {
        // Looked up across the whole window after the ad loads, because this view exists only in
        // ad layouts that define it. When it is absent, the background image is shown and nothing
        // is wired. When it is present, its text becomes the locale-specific "remove ad" string
        // and a tap opens the subscription screen.
        val adCallToAction = findViewById<TextView>(R.id.ad_call_to_sub)
        if (adCallToAction == null) {
            binding.imgBackgroundNative.visibility = View.VISIBLE
            return
        }
        adCallToAction.isSelected = true
        adCallToAction.text = getStringFromLocale(
            CommonUtils.getCurrentLanguage(),
            R.string.remove_ad
        )
        adCallToAction.setOnClickListener {
            makeUISub()
        }
    }

    private fun loadBannerBottom() {
        // Both failing branches use INVISIBLE, which keeps the banner's space in the layout.
        // reloadUIForSub uses GONE after a purchase, which removes that space.
        if (CommonUtils.isNetworkAvailable(this)) {
            if (!AppPurchase.getInstance()
                    .isPurchased() && RemoteUtils.isShowBannerHomeNew() && AdsConsentManager.getConsentResult(
                    context
                )
            ) {
                bannerAdHelper.setBannerContentView(binding.frBannerAds)
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            } else {
                binding.frBannerAds.visibility = View.INVISIBLE
            }
        } else {
            binding.frBannerAds.visibility = View.INVISIBLE
        }
    }

    private fun addEvent() {
        binding.header.txtTitle.text = this@HomeActivity.getString(R.string.app_name)
        binding.header.imgSettings.setOnClickListener {
            AnalyticsUtils.track("home_setting")
            openSettingActivity()
        }
        // The record and speech tiles navigate only from the callback of
        // forceShowFunctionHomeInterAds. The my-recordings tile goes through the media permission
        // request first.
        binding.llRecord.setOnClickListener {
            AnalyticsUtils.track("home_record_n_change_click")
            InterstitialAdsUtils.forceShowFunctionHomeInterAds(this) {
                navigateToRecord()
            }
        }
        binding.llMyRecording.setOnClickListener {
            AnalyticsUtils.track("home_my_recording")
            requestMediaPermission()
        }
        binding.llTextToSpeech.setOnClickListener {
            AnalyticsUtils.track("home_speech_click")
            InterstitialAdsUtils.forceShowFunctionHomeInterAds(this) {
                navigateToSpeech()
            }
        }
    }

    internal fun navigateToRecord() {
        // overridePendingTransition(0, 0) turns off the activity transition animation for this
        // launch.
        recordLauncher.launch(Intent(this, MainActivity::class.java))
        overridePendingTransition(0, 0)
    }

    internal fun navigateToSpeech() {
        speechToTextActivityLauncher.launch(Intent(this, SpeechToTextActivity::class.java))
        overridePendingTransition(0, 0)
    }

    private fun setAlarm() {
        // ExistingWorkPolicy.KEEP is the WorkManager policy that leaves already enqueued unique
        // work in place. Calling this on every permission pass therefore does not restart the
        // pending work.
        com.dordezo.recorder.workmanager.MyWorker.setAlarm(this, androidx.work.ExistingWorkPolicy.KEEP)
        // The daily push is scheduled only when both the remote flag and the stored review
        // preference are on. It fires at PUSH_NOTIFICATION_HOUR_DAILY:PUSH_NOTIFICATION_MIN_DAILY
        // and carries Constant.ID_NOTIFICATION as the schedule's last argument.
        if (RemoteUtils.isShowNotificationSpeechToText() && SharePreferenceUtils.isShowDialogAndNotificationReviewSpeechToText(
                context
            )
        ) {
            NotificationExecutor.create()
                .pushInterval(this, Schedule.Day(PUSH_NOTIFICATION_HOUR_DAILY, PUSH_NOTIFICATION_MIN_DAILY, Constant.ID_NOTIFICATION))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the update state is checked again after
        // returning from other screens or apps.
        AppUpdateManager.getInstance(this).checkNewAppVersionState(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    private fun openFilesActivity() {
        // The job runs in lifecycleScope, so it is cancelled if the activity is destroyed during
        // the 100 ms wait. After the wait, the files screen opens from the interstitial's
        // callback.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100L)
            InterstitialAdsUtils.forceShowFunctionHomeInterAds(this@HomeActivity) {
                myFileActivityLauncher.launch(Intent(this@HomeActivity, FilesActivity::class.java))
                overridePendingTransition(0, 0)
            }

        }
    }

    private fun openSettingActivity() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    /**
     * Copies the bundled sample audio into Const.BASE_PATH, creating the folder if needed. The
     * copy happens when createNewFile makes a new file or the existing file is empty. For example,
     * a leftover 0-byte file is refilled, while an existing non-empty file is left untouched. Data
     * moves in 2048-byte chunks until read returns -1. An IOException is only printed.
     */
    private fun createSampleFile() {
        try {
            val sourcePath = File(Const.BASE_PATH)

            if (!sourcePath.exists()) sourcePath.mkdirs()

            val file = File(sourcePath.path, "Recording_Sample.mp3")
            if (file.createNewFile() || file.length() == 0L) {
                val inputStream: InputStream = assets.open("Sample_Audio_Recorder.mp3")
                val outputStream = FileOutputStream(file)
                val buffer = ByteArray(2048)
                var len1: Int
                while ((inputStream.read(buffer).also { len1 = it }) != -1) {
                    outputStream.write(buffer, 0, len1)
                }
                inputStream.close()
                outputStream.flush()
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun addObservers() {
        // Both streams subscribe on the io scheduler and deliver on the main thread, so
        // reloadUIForSub can touch views from onNext. Each onSubscribe adds its Disposable to the
        // shared CompositeDisposable that onDestroy clears.
        MainObserver.getInstance()
            .cutFileCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(success: Boolean) {
                }
            })
        InAppObserver.getInstance()
            .buySubCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onNext(success: Boolean) {
                    reloadUIForSub()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }
            })
    }

    /**
     * Acts only when purchased and never brings ads back when not purchased. Every AdView found
     * directly under banner_container is destroyed and hidden, which stops it from loading or
     * showing anything further.
     */
    private fun reloadUIForSub() {
        if (AppPurchase.getInstance()
                .isPurchased()
        ) {
            binding.header.imgSub.visibility = View.INVISIBLE
            binding.frBannerAds.visibility = View.GONE
            binding.imgBackgroundNative.visibility = View.VISIBLE
            val adContainer = findViewById<View>(R.id.banner_container) as? FrameLayout
            adContainer?.let {
                for (i in 0 until adContainer.childCount) {
                    val view = adContainer.getChildAt(i)
                    if (view is AdView) {
                        view.destroy()
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A denial is only tracked. Nothing is scheduled, and the prompt comes back the next time the
     * permission chain runs.
     */
    private val requestPermissionNotificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                AnalyticsUtils.track("pop_up_permission_noti_access")
                // On API 34+ a fresh notification grant goes on to the exact-alarm check, which
                // schedules at once if exact alarms are allowed and otherwise asks for them.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    checkAlarmPermissionAndroid14()
                } else {
                    setAlarm()
                    setReminder()
                }
            } else {
                AnalyticsUtils.track("pop_up_permission_noti_cancel")
            }
        }

    /**
     * Tracing the version checks: on API 33 with the permission held, the chain reaches
     * checkAlarmPermissionAndroid14, whose check of SDK > 33 fails, so it schedules at once. On
     * API 34 it must also pass the exact-alarm check. Below 33, it schedules straight away.
     */
    internal fun checkNotificationPermissionAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPermissionNotificationDenied = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
            // True when the permission is denied. Only then is the system prompt
            // shown; otherwise the flow goes on to the exact-alarm check.
            if (isPermissionNotificationDenied) {
                AnalyticsUtils.track("pop_up_permission_noti_view")
                requestPermissionNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                checkAlarmPermissionAndroid14()
            }
        } else {
            setAlarm()
            setReminder()
        }
    }

    private fun checkAlarmPermissionAndroid14() {
        // canScheduleExactAlarms is read only on API 34+. When exact alarms are off, the dialog's
        // confirm path sends the user to settings, and alarmManagerLauncher picks up the result.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val alarmManager =
                getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val isAlarmSchedulerPermissionOn = alarmManager.canScheduleExactAlarms()
            if (isAlarmSchedulerPermissionOn) {
                setAlarm()
                setReminder()
            } else {
                showPermissionDialog(Constant.ALARM_PERMISSION)
            }
        } else {
            setAlarm()
            setReminder()
        }
    }

    /**
     * super is not called, so Back never closes the activity directly. It always goes through
     * exitAppDialog.
     */
    override fun onBackPressed() {
        exitAppDialog()
    }

    private fun setReminder() {
        // Nothing is scheduled when the reminder preferences report that reminders are not valid
        // to show.
        if (!ReminderSharedPref.getPrefsInstance().isValidShowAndPushReminder()) {
            return
        }

        val dataReminder = DataManagerImpl.getInstance().getDataReminder()
        // Each content entry becomes one lock-screen schedule, with its list index as the last
        // Schedule argument. For example, "Full" with entries at 8:00 and 20:00 gives Day(8, 0, 0)
        // and Day(20, 0, 1). Any other daysOfWeek value becomes a weekly schedule using
        // getDayOfWeek. An empty content list schedules nothing.
        dataReminder.content.forEachIndexed { index, it ->
            if (dataReminder.daysOfWeek == "Full") {
                NotificationExecutor.create().pushIntervalLockScreen(
                    this,
                    dataReminder.idReminder,
                    it.contentReminder,
                    Schedule.Day(it.time.hour, it.time.minute, index)
                )
            } else {
                NotificationExecutor.create().pushIntervalOfWeekLockScreen(
                    this,
                    dataReminder.idReminder,
                    it.contentReminder,
                    Schedule.Week(
                        it.time.hour, it.time.minute,
                        dataReminder.daysOfWeek.getDayOfWeek(), index
                    )
                )
            }
        }
    }

    private fun showPermissionDialog(typePermissionRequested: Int) {
        // The confirm callback turns off the resume ad for this click, then opens the settings
        // page that matches the permission type through its result launcher. The cancel callback
        // only tracks the event. A type other than MEDIA or ALARM does nothing in either callback.
        PermissionDialog(
            this,
            typePermissionRequested,
            {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                if (typePermissionRequested == Constant.MEDIA_PERMISSION) {
                    PermissionUtils.goToSettingApp(this, mediaPermissionLauncher)
                } else if (typePermissionRequested == Constant.ALARM_PERMISSION) {
                    PermissionUtils.goToSettingAlarmApp(this, alarmManagerLauncher)
                }
            },
            {
                if (typePermissionRequested == Constant.MEDIA_PERMISSION) {
                    AnalyticsUtils.track("pop_up_permission_media_cancel")
                } else if (typePermissionRequested == Constant.ALARM_PERMISSION) {
                    AnalyticsUtils.track("pop_up_permission_alarm_cancel")
                }
            }
        ).show(supportFragmentManager, "permission_dialog")
    }

    /**
     * READ_MEDIA_AUDIO on API 33+, WRITE_EXTERNAL_STORAGE below. The launchers that read this
     * value do so only when they run, which is after construction.
     */
    private val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_AUDIO
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    private val requestMediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A grant opens the files list. A denial where the system still allows a rationale
            // asks again at once. A denial without a rationale, which is the permanently denied
            // case, falls to the dialog that leads to app settings.
            if (it) {
                AnalyticsUtils.track("pop_up_permission_media_access")
                openFilesActivity()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, mediaPermissions)) {
                requestMediaPermission()
            } else {
                showPermissionDialog(Constant.MEDIA_PERMISSION)
            }
        }

    internal val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkSelfMediaPermission()) {
                AnalyticsUtils.track("pop_up_permission_media_access")
                openFilesActivity()
            } else {
                requestMediaPermission()
            }
        }

    private fun requestMediaPermission() {
        AnalyticsUtils.track("pop_up_permission_media_view")
        requestMediaPermissionLauncher.launch(mediaPermissions)
    }

    private fun checkSelfMediaPermission() =
        ContextCompat.checkSelfPermission(
            this,
            mediaPermissions,
        ) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_STORAGE is 1000. The sample file is created only if the first result is granted.
        // An empty grantResults array, as when the request is interrupted, shows the denied toast.
        if (requestCode == REQUEST_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createSampleFile()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 here is the in-app update result. It has the same value as
        // REQUEST_STORAGE but arrives through a different callback. Declining a force update keeps
        // app-open resume disabled, declining a flexible update turns it back on, and accepting
        // turns it off. The result is then passed on to onCheckResultUpdate.
        if (requestCode == 1000) {
            if (resultCode != RESULT_OK) {
                if (AppUpdateManager.getInstance(this).getStyleUpdate() == "force_update") {
                    AppOpenManager.getInstance().disableAppResume()
                } else {
                    AppOpenManager.getInstance().enableAppResume()
                }
            } else {
                AppOpenManager.getInstance().disableAppResume()
            }
            AppUpdateManager.getInstance(this).onCheckResultUpdate(requestCode, resultCode) {
                AppOpenManager.getInstance().disableAppResume()
            }
        }
    }

    private fun checkShowDialogPreview() {
        // Only when the splash asked for it. Once isShownIntroDialog is set, no further preview is
        // shown while it stays true.
        if (!SharePreferenceUtils.isFirstSaveSpeechToText(context) && !CommonUtils.isShownIntroDialog
            && intent.getBooleanExtra("SHOW_PREVIEW_SPEECH_TO_TEXT", false)
        ) {
            // Choosing "try now" in the dialog opens speech to text. isShownIntroDialog is set
            // right after the dialog is shown, which stops later calls from showing it again.
            val dialog = ReviewSpeechToTextAndEditingDialog {
                navigateToSpeech()
            }
            dialog.showViewTryNow()
                .show(supportFragmentManager, "ReviewSpeechToTextAndEditingDialog")
            CommonUtils.isShownIntroDialog = true
        }
    }

    private fun makeUISub() {
        // Tags the subscription view event with type_screen "home_recorder", so this entry point
        // can be told apart from the others.
        val bundle = Bundle().apply {
            putString("type_screen", "home_recorder")
        }

        AnalyticsUtils.trackWithParam("sub_view", bundle)
        startActivity(Intent(this, SubActivity::class.java))
    }

    companion object {
        /**
         * Compared in onRequestPermissionsResult. It has the same value as the update request code
         * that onActivityResult checks.
         */
        private const val REQUEST_STORAGE = 1000
    }
}
