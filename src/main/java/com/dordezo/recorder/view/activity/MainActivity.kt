/*
 * Hosts the recorder screen: a single RecordingFragment in a non-swipeable view pager, with a
 * header, an optional bottom banner, and permission flows for media, notifications and exact
 * alarms. initView wires things in order: it reads the intent flag, sets the status bar and
 * app-open resume state, and waits for the splash-ad-closed signal before asking for notification
 * permission and checking for updates. It then schedules the daily alarm, builds the pager,
 * subscribes to observers and requests the banner. The two media launchers feed each other, so a
 * refused permission can cycle through the request, the settings dialog and the return from
 * settings. Purchase events hide the subscription and ad views, and both Rx subscriptions are
 * disposed in onDestroy.
 */
package com.dordezo.recorder.view.activity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.apero.inappupdate.AppUpdateManager
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityMainBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.Schedule
import com.dordezo.recorder.notification.executor.NotificationExecutor
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.notification.factory.StatusRecord
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.observers.MainObserver
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.PermissionUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.utils.lightStatusBar
import com.dordezo.recorder.view.OnActionCallback
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity
import com.dordezo.recorder.view.adapter.CustomFragmentPagerAdapter
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.PermissionDialog
import com.dordezo.recorder.view.dialog.ReviewSpeechToTextAndEditingDialog
import com.dordezo.recorder.view.fragment.RecordingFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MainActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityMainBinding>() {
    /**
     * Set in onSubscribe of the purchase subscription in addObservers and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Set in onSubscribe of the cut-file subscription; its events are ignored, so it exists only
     * to be disposed in onDestroy.
     */
    private var cutFileDisposable: Disposable? = null
    /**
     * Read from the "SHOW_PREVIEW_SPEECH_TO_TEXT" intent extra in initView, defaulting to false;
     * it is one of the three conditions checkShowDialogPreview needs.
     */
    private var actionShowPreviewSpeechText: Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initPresenter() {}
    /**
     * Stays null until initView creates it, which is why settingLauncher calls it with safe
     * access.
     */
    private var recordingFragment: RecordingFragment? = null
    private var mCustomFragmentPagerAdapter: CustomFragmentPagerAdapter? = null
    /**
     * Built lazily on first access, which happens only in initAndRequestBannerAds when the bottom
     * banner is enabled remotely. The unit id and the collapsible gravity both depend on the same
     * remote ad type check.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        var idBanner = if (RemoteUtils.getPreRecordingAdType() == "collap") {
            "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID"
        } else {
            "YOUR_BANNER_AD_UNIT_ID"
        }

        val bannerAdConfig = BannerAdConfig(
            idBanner, RemoteUtils.isShowBannerBottom(), true
        )
        // Only the "collap" type gets a collapse gravity; any other value leaves the config at its
        // defaults.
        if (RemoteUtils.getPreRecordingAdType() == "collap") {
            bannerAdConfig.setCollapsibleGravity("bottom")
        }

        val bannerAdHelper = BannerAdHelper(this, this, bannerAdConfig)
        // A click logs two analytics events and a load logs one.
        bannerAdHelper.registerAdListener(object : AdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsUtils.track("ad_banner_main")
                AnalyticsUtils.track("home_recorder_collapsibleBanner_click")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsUtils.track("home_recorder_collapsibleBanner_view")
            }
        })
        bannerAdHelper
    }
    /**
     * API 33 (TIRAMISU) and above use the audio read permission, and older versions use external
     * storage write. The check and the request both use this one string, so they always ask about
     * the same permission.
     */
    private val mediaPermissions: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_AUDIO
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    /**
     * If granted, FilesActivity opens. If denied and the system says a rationale should be shown,
     * the request is simply launched again. Otherwise, for example after a permanent denial,
     * dialog type 1011 offers to open the app settings.
     */
    private val requestMediaPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback { isGranted: Boolean ->
                if (isGranted) {
                    AnalyticsUtils.track("pop_up_permission_media_access")
                    openFilesActivity()
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            mediaPermissions
                        )
                    ) {
                        requestMediaPermission()
                    } else {
                        showPermissionDialog(1011)
                    }
                }
            })
    /**
     * Runs when the user comes back from the app settings opened by the dialog. The permission is
     * checked again because the user may not have changed it; if it is still missing, the runtime
     * request starts over and can lead back to the dialog.
     */
    private val mediaPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (checkSelfMediaPermission()) {
                AnalyticsUtils.track("pop_up_permission_media_access")
                openFilesActivity()
            } else {
                requestMediaPermission()
            }
        }
    private fun checkSelfMediaPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, mediaPermissions
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestMediaPermission() {
        AnalyticsUtils.track("pop_up_permission_media_view")
        requestMediaPermissionLauncher.launch(mediaPermissions)
    }

    /**
     * Disabling ad resume for this click keeps an app-open ad from showing when the user returns
     * from settings; cancelling only logs an event.
     */
    private fun showPermissionDialog(typePermissionRequested: Int) {
        PermissionDialog(this,
            typePermissionRequested,
            onGoToSetting = {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                PermissionUtils.goToSettingApp(this, mediaPermissionLauncher)
            },
            cancelPermission = {
                AnalyticsUtils.track("pop_up_permission_media_cancel")
            }
        ).show(supportFragmentManager, "permission_dialog")
    }
    /**
     * The notification permission exists only on API 33 and above. Below that, or when it is
     * already granted, the no-record notification is shown at once; if it is denied, the
     * notification waits for the user to grant it.
     */
    private fun checkNotificationPermissionAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                AnalyticsUtils.track("pop_up_permission_noti_view")
                requestPermissionNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                showNoRecordStatusNotification()
            }
        } else {
            showNoRecordStatusNotification()
        }
    }
    /**
     * SettingActivity can change what the fragment shows, so the fragment is refreshed whatever
     * the result code.
     */
    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        recordingFragment?.updateUI()
    }
    private val requestPermissionNotificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                AnalyticsUtils.track("pop_up_permission_noti_access")
                showNoRecordStatusNotification()
            } else {
                // A denial is only logged; no notification is shown and the request is not
                // repeated.
                AnalyticsUtils.track("pop_up_permission_noti_cancel")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        actionShowPreviewSpeechText =
            intent.getBooleanExtra("SHOW_PREVIEW_SPEECH_TO_TEXT", false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        App.isOpenApp = true
        lightStatusBar(this)
        AppOpenManager.getInstance().enableAppResume()
        AppUpdateManager.getInstance(this@MainActivity).isStartSessionFromOtherApp = false
        // The LiveData observer is tied to this activity's lifecycle, so it also gets the latest
        // value when it becomes active again. A true value can therefore re-run both the
        // notification and the update check.
        App.isAdCloseSplash.observe(this) { isClose ->
            if (isClose) {
                checkNotificationPermissionAndroid13()
                // The update callback turns off app-open ads on resume so none appears over the
                // update flow.
                AppUpdateManager.getInstance(this).checkUpdateApp(this) {
                    AppOpenManager.getInstance().disableAppResume()
                }
            }
        }
        checkAlarmPermissionAndroid14()
        recordingFragment = RecordingFragment()
        recordingFragment!!.setmCallback(this)
        // Called before the pager is built so a purchased user never sees the subscription icon or
        // the ad container; each purchase event calls it again.
        reloadUIForSub()
        mCustomFragmentPagerAdapter = CustomFragmentPagerAdapter(supportFragmentManager)
        mCustomFragmentPagerAdapter!!.addFragment(recordingFragment!!, "")

        // Swiping is disabled and the offscreen limit equals the page count (one here), so the
        // only fragment is kept alive and the page never changes.
        binding.viewpagerHome.setPagingEnabled(false)
        binding.viewpagerHome.setOffscreenPageLimit(mCustomFragmentPagerAdapter!!.count)
        binding.viewpagerHome.setAdapter(mCustomFragmentPagerAdapter)
        addObservers()
        addEvent()
        initAndRequestBannerAds()
        binding.header.imgBack.visibility = View.VISIBLE
        binding.header.imgBack.setOnClickListener {
            navigateHome()
        }
        binding.header.imgSettings.visibility = View.GONE
        binding.header.imgSub.setOnClickListener {
            makeUISub()
        }
    }

    /**
     * When the remote flag is off, the ad container is hidden and the lazy helper is never
     * created.
     */
    private fun initAndRequestBannerAds() {
        if (RemoteUtils.isShowBannerBottom()) {
            bannerAdHelper.setBannerContentView(binding.frAds)
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        } else {
            binding.llAds.visibility = View.GONE
        }
    }

    private fun addEvent() {
        binding.header.txtTitle.text = getString(R.string.app_name)
        binding.header.imgSettings.setOnClickListener {
            openSettingActivity()
        }
    }

    /**
     * The zero transition arguments turn off the animation, and finish removes this screen from
     * the back stack.
     */
    private fun navigateToSpeech() {
        startActivity(Intent(this, SpeechToTextActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    private fun navigateHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task. Together
        // with finish, this keeps repeated trips from stacking screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Back always goes to HomeActivity instead of the default behaviour.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    /**
     * Only API 34 and above, strictly greater than TIRAMISU, check the exact-alarm grant. Without
     * it nothing is scheduled and nothing is requested; older versions schedule unconditionally.
     */
    private fun checkAlarmPermissionAndroid14() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms()) {
                setAlarm()
            }
        } else {
            setAlarm()
        }
    }

    private fun setAlarm() {
        // Both the remote flag and the stored preference must be true. The schedule is a daily
        // push at the hour and minute constants under the shared notification id.
        if (RemoteUtils.isShowNotificationSpeechToText() && SharePreferenceUtils.isShowDialogAndNotificationReviewSpeechToText(
                context
            )
        ) {
            NotificationExecutor.create().pushInterval(
                this, Schedule.Day(NotificationType.PUSH_NOTIFICATION_HOUR_DAILY, NotificationType.PUSH_NOTIFICATION_MIN_DAILY, Constant.ID_NOTIFICATION)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from an update screen re-evaluates the update
        // state.
        AppUpdateManager.getInstance(this).checkNewAppVersionState(this)
        // The unlocked effects list is cleared each time the screen comes back to the foreground.
        SessionUtils.clearListEffectUnlocked()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes both subscriptions made in addObservers so neither can call back into a
        // destroyed activity.
        disposable!!.dispose()
        cutFileDisposable?.dispose()
    }

    private fun openFilesActivity() {
        startActivity(Intent(this, FilesActivity::class.java))
        overridePendingTransition(
            0, 0
        )
    }

    private fun openSettingActivity() {
        settingLauncher.launch(Intent(this, SettingActivity::class.java))
    }

    /**
     * Copies the bundled sample audio into Const.BASE_PATH as Recording_Sample.mp3, creating the
     * directory first if needed.
     */
    private fun createSampleFile() {
        try {
            val file = File(
                Const.BASE_PATH
            )
            if (!file.exists()) {
                file.mkdirs()
            }
            val newSampleFile = File(file.path, "Recording_Sample.mp3")

            // The file is copied when it was just created or already exists with zero bytes, so an
            // earlier copy that left an empty file is redone. A non-empty file is never
            // overwritten.
            if (newSampleFile.createNewFile() || newSampleFile.length() == 0L) {
                assets.open("Sample_Audio_Recorder.mp3").use { inStream ->
                    FileOutputStream(newSampleFile).use { outStream ->
                        val buf = ByteArray(2048)
                        var len: Int
                        // Each pass reads up to 2048 bytes and writes only the len bytes actually
                        // read, until read returns -1. For example, a 5000-byte asset is written
                        // as 2048, 2048 and 904 bytes.
                        while (inStream.read(buf).also { len = it } != -1) {
                            outStream.write(buf, 0, len)
                        }
                        outStream.flush()
                    }
                }
            }
        } catch (e: IOException) {
            // I/O failures such as a missing asset or a directory that cannot be created are only
            // printed; no file is guaranteed.
            e.printStackTrace()
        }
    }

    private fun addObservers() {
        // Both streams do their work on the io scheduler and deliver their results on the main
        // thread, where views can be touched.
        MainObserver.getInstance().cutFileCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    cutFileDisposable = d
                }

                override fun onNext(aBoolean: Boolean) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        InAppObserver.getInstance(

        ).buySubCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // Every emission refreshes the subscription UI, whether the value is true or
                // false; reloadUIForSub reads the purchase state itself.
                override fun onNext(t: Boolean) {
                    reloadUIForSub()
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}

            })
    }

    private fun reloadUIForSub() {
        // Views are only ever hidden here and never shown again, so once the user is purchased
        // they stay hidden for this activity's lifetime.
        if (AppPurchase.getInstance().isPurchased) {
            binding.header.imgSub.visibility = View.INVISIBLE
            binding.llAds.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_STORAGE is 1000. Only a non-empty result whose first entry is granted creates
        // the sample file; any other result shows the denied toast.
        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createSampleFile()
            } else {
                Toast.makeText(
                    this, getString(R.string.permission_denied), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 is treated here as the result of the update flow. On OK, and also
        // under the "force_update" style, app-open ads on resume are disabled; any other cancelled
        // style re-enables them. The result is then passed to AppUpdateManager, whose callback
        // disables them again.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                AppOpenManager.getInstance().disableAppResume()
            } else {
                if (AppUpdateManager.getInstance(this).styleUpdate == "force_update") {
                    AppOpenManager.getInstance().disableAppResume()
                } else {
                    AppOpenManager.getInstance().enableAppResume()
                }
            }
            AppUpdateManager.getInstance(this).onCheckResultUpdate(
                requestCode, resultCode
            ) { AppOpenManager.getInstance().disableAppResume() }
        }
    }

    companion object {
        private const val REQUEST_STORAGE = 1000
    }

    /**
     * The dialog needs three things: speech-to-text has not been saved for the first time yet, the
     * intro dialog has not been shown in this process, and the intent asked for it. Setting the
     * flag afterwards makes it appear at most once until the flag is reset.
     */
    private fun checkShowDialogPreview() {
        if (!SharePreferenceUtils.isFirstSaveSpeechToText(
                context
            ) && !CommonUtils.isShownIntroDialog && actionShowPreviewSpeechText
        ) {
            val dialog =
                ReviewSpeechToTextAndEditingDialog { navigateToSpeech() }.showViewTryNow()
            dialog.show(supportFragmentManager, "ReviewSpeechToTextAndEditingDialog")
            CommonUtils.isShownIntroDialog = true
        }
    }

    private fun makeUISub() {
        val bundle = Bundle()
        // The "home_recorder" screen type tells the subscription view event which screen it came
        // from.
        bundle.putString("type_screen", "home_recorder")
        AnalyticsUtils.trackWithParam("sub_view", bundle)
        startActivity(Intent(this, SubActivity::class.java))
    }

    /**
     * Shows the recording notification in its no-record state, with 0 as the accompanying value.
     */
    private fun showNoRecordStatusNotification() {
        NotificationFactory.getInstance(this).showRecordNotification(
            StatusRecord.NO_RECORD, 0
        )
    }

}
