/*
 * Shows the stored recorder settings, theme, app version and purchase state, and routes taps to
 * option dialogs, other screens and external helpers. initView reads the launch action, logs a
 * view event, fills the views with updateUI and then wires the listeners in addEvent. The format,
 * sample-rate and bitrate dialogs get this activity as their callback and record which one opened
 * in dialogFrom, so callback can log the chosen value before refreshing the screen. A subscription
 * to the purchase-completion stream also refreshes the screen and is disposed in onDestroy. System
 * and toolbar back both go through onBack.
 */
package com.dordezo.recorder.view.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivitySettingBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.BitrateDialog
import com.dordezo.recorder.view.dialog.RecordingFormatDialog
import com.dordezo.recorder.view.dialog.SampleRateDialog
import com.dordezo.recorder.view.dialog.ThemeDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SettingActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivitySettingBinding>() {
    /**
     * Class name of the last format, sample-rate or bitrate dialog opened; callback compares
     * against it to pick which analytics event to send.
     */
    private var dialogFrom: String? = null
    private var disposable: Disposable? = null
    /**
     * Elapsed-realtime milliseconds of the last share tap; 0 means no tap yet, which the share
     * check treats as always allowed.
     */
    private var lastTimeClicked = 0L
    /**
     * Debounce window for the share row, in milliseconds.
     */
    private val defaultInterval = 500
    /**
     * Launch intent action, read by onBack to decide whether HomeActivity must be started.
     */
    private var openFromNotification = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        // A null action becomes an empty string, so the comparison in onBack needs no null
        // handling.
        openFromNotification = intent.action ?: ""
        AnalyticsUtils.track("home_setting_view")
        // Views are filled from storage before any listener is attached.
        updateUI()
        addEvent()
    }

    override fun initPresenter() {}

    private fun addEvent() {
        binding.imgBack.setOnClickListener { onBack() }
        binding.lnIap.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InAppActivity::class.java
                )
            )
        }
        binding.lnRecordingFormat.setOnClickListener {
            dialogFrom = RecordingFormatDialog::class.java.name
            val recordingFormatDialog = RecordingFormatDialog(context)
            recordingFormatDialog.setCallback(this)
            recordingFormatDialog.show()
        }
        binding.lnSampleRate.setOnClickListener {
            dialogFrom = SampleRateDialog::class.java.name
            val sampleRateDialog = SampleRateDialog(context)
            sampleRateDialog.setCallback(this)
            sampleRateDialog.show()
        }
        binding.lnBitrate.setOnClickListener {
            dialogFrom = BitrateDialog::class.java.name
            val bitrateDialog = BitrateDialog(context)
            bitrateDialog.setCallback(this)
            bitrateDialog.show()
        }
        binding.lnTheme.setOnClickListener {
            val themeDialog = ThemeDialog(context)
            themeDialog.setCallback(this)
            themeDialog.show()
        }
        binding.lnPolicy.setOnClickListener {
            CommonUtils.getInstance().showPolicy(context)
            disableAdResume()
        }
        binding.lnRate.setOnClickListener {
            CommonUtils.getInstance().rateApp(context)
            disableAdResume()
        }
        binding.lnShare.setOnClickListener {
            // Ignore repeated taps within defaultInterval
            if (SystemClock.elapsedRealtime() - lastTimeClicked > defaultInterval || lastTimeClicked == 0L) {
                CommonUtils.getInstance().shareApp(context)
                disableAdResume()
            }
            // Set on every tap, including ignored ones, so taps at 1000, 1300 and 1700 ms share
            // only once, at 1000: each later gap (300, 400) is below 500.
            lastTimeClicked = SystemClock.elapsedRealtime()
        }
        binding.lnMore.setOnClickListener {
            CommonUtils.getInstance().moreApp(context)
            disableAdResume()
        }
        binding.lnFeedback.setOnClickListener {
            CommonUtils.getInstance().support(context)
            disableAdResume()
        }
        binding.lnLanguage.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    LanguageActivity::class.java
                )
            )
        }
        binding.btnUpgrade.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_screen", "setting")
            AnalyticsUtils.trackWithParam("sub_view", bundle)
            val subIntent = Intent(this, SubActivity::class.java)
            startActivity(subIntent)
        }
        binding.lnCancelSub.setOnClickListener { cancelSub() }
        // Subscribes once per initView; the handle is kept in disposable.
        eventBuySub()
        try {
            // Routes the system back gesture to the same onBack used by the toolbar arrow; any
            // failure while registering is only printed.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBack()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUI() {
        val config = DatabaseHelper.getConfig()
        binding.tvRecordFormat.text = config.recorderFomat
        // A stored bitrate of 128 is shown as "128 kb/s".
        binding.tvBitRate.text = config.bitRate.toString() + " kb/s"
        binding.tvSampleRate.text = config.sampleRate.toString() + " khz"
        // Stored theme 0 shows "Light"; any other value shows "Dark".
        binding.tvTheme.text = if (DatabaseHelper.getTheme() == 0) "Light" else "Dark"
        try {
            val pInfo =
                packageManager.getPackageInfo(context.packageName, 0)
            binding.tvVersion.text = "v" + pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the version text keeps its layout value.
            e.printStackTrace()
        }
        if (AppPurchase.getInstance().isPurchased(context)) {
            binding.viewBelowRate.visibility = View.GONE
        }
        if (RemoteUtils.getRemoveAdsSetting() == "ui_new") {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
        }
        // When purchased, the cancel row is shown unless an owned in-app product ID contains the
        // given marker, which hides it; the buy section is hidden. Otherwise the cancel row is
        // hidden and the buy section shown.
        if (AppPurchase.getInstance().isPurchased) {
            binding.lnCancelSub.visibility = View.VISIBLE
            for (result in AppPurchase.getInstance().ownerIdInApp) {
                if (result.productId.contains("voice.vip.lifetime.new")) {
                    binding.lnCancelSub.visibility = View.GONE
                    break
                }
            }
            binding.ctlBuySub.visibility = View.GONE
        } else {
            binding.lnCancelSub.visibility = View.GONE
            binding.ctlBuySub.visibility = View.VISIBLE
        }
    }

    private fun eventBuySub() {
        // Emissions are observed on the main thread because updateUI writes to views; errors and
        // completion are ignored, so a failed stream simply stops refreshing.
        InAppObserver.getInstance().buySubCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Any) {
                    updateUI()
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun cancelSub() {
        // Opens the Play Store subscriptions page with a generic view intent.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
        startActivity(intent)
    }

    /**
     * Dialogs report here after saving; for KEY_UPDATE_UI the event matching dialogFrom is logged
     * with the value now stored, and the screen is refreshed for every key.
     */
    override fun callback(key: String, data: Any?) {
        if (key == "KEY_UPDATE_UI") {
            if (dialogFrom == RecordingFormatDialog::class.java.name) {
                val bundle = Bundle()
                bundle.putString(
                    "format",
                    DatabaseHelper.getConfig().recorderFomat.uppercase(Locale.getDefault())
                )
                AnalyticsUtils.trackWithParam("home_setting_format_click", bundle)
            }
            if (dialogFrom == SampleRateDialog::class.java.name) {
                val bundle = Bundle()
                // Reads the sample rate through getSampleRate, while updateUI reads it from the
                // config object.
                bundle.putString("sample", DatabaseHelper.getSampleRate().toString() + "khz")
                AnalyticsUtils.trackWithParam("home_setting_sample_click", bundle)
            }
            if (dialogFrom == BitrateDialog::class.java.name) {
                val bundle = Bundle()
                bundle.putString("bit", DatabaseHelper.getConfig().bitRate.toString() + "kb/s")
                AnalyticsUtils.trackWithParam("home_setting_bit_click", bundle)
            }
        }
        this@SettingActivity.updateUI()
    }

    override fun onDestroy() {
        // Stops delivery of purchase events to this activity once it is destroyed.
        if (disposable != null) disposable!!.dispose()
        super.onDestroy()
    }

    private fun onBack() {
        // When opened with this action, HomeActivity is started without a transition animation
        // before finishing, so closing settings lands on the home screen.
        if (openFromNotification == "ACTION_CLICK_SETTING") {
            startActivity(Intent(this@SettingActivity, HomeActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }
}
