/*
 * Runs the recording home screen. It shows the current recorder settings and, when the record
 * button is tapped, makes sure microphone and then media access are granted before opening
 * RecordingActivity. All permission launchers are registered as property initializers, because
 * registerForActivityResult must be called before the fragment is created. A denied request is
 * asked again while the system still offers a rationale. Otherwise a PermissionDialog sends the
 * user to app settings through a StartActivityForResult launcher, and on return that launcher
 * re-checks the permission and resumes the same chain. The audio grant always leads into the media
 * check, so navigation happens only at the end of the chain.
 */
package com.dordezo.recorder.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.R
import com.dordezo.recorder.event.MainCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.model.Config
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.PermissionUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.RecordingActivity
import com.dordezo.recorder.view.base.BaseFragment
import com.dordezo.recorder.view.dialog.PermissionDialog
import com.dordezo.recorder.view.dialog.SettingDialog
import java.util.Locale

/**
 * Implements MainCallback only to satisfy MainPresenter; its list callback does nothing here.
 */
class RecordingFragment : BaseFragment<MainPresenter>(), MainCallback {
    override fun initPresenter() {
        mPresenter = MainPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recording
    }

    /**
     * API 33 (TIRAMISU) and up uses READ_MEDIA_AUDIO, older versions use WRITE_EXTERNAL_STORAGE.
     * The same string is used for the self-check, the request and the rationale query, so they
     * always agree.
     */
    private val mediaPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    /**
     * On denial, a true rationale flag means the user can still be asked, so the request is
     * re-launched. False after a denial means the system will not show the prompt again, so code
     * 1011 opens the settings dialog instead.
     */
    private val requestMediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                AnalyticsUtils.track("pop_up_permission_media_access")
                navigateToRecord()
            } else {
                if (shouldShowPermissionRationale(mediaPermissions)) {
                    requestMediaPermission()
                } else {
                    showPermissionDialog(1011)
                }
            }
        }
    /**
     * The settings screen returns no useful result code, so the result is ignored and the
     * permission is checked directly.
     */
    val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkSelfMediaPermission()) {
                AnalyticsUtils.track("pop_up_permission_media_access")
                navigateToRecord()
            } else {
                requestMediaPermission()
            }
        }

    /**
     * The context is force-unwrapped, so this must only run while the fragment is attached.
     */
    private fun checkSelfMediaPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            mediaPermissions
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestMediaPermission() {
        AnalyticsUtils.track("pop_up_permission_media_view")
        requestMediaPermissionLauncher.launch(mediaPermissions)
    }

    /**
     * Casts the context to Activity, which holds only when this fragment is hosted directly by an
     * activity.
     */
    private fun shouldShowPermissionRationale(permissionName: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            context!! as Activity,
            permissionName
        )
    }

    // for audio recorder
    private val audioPermission = Manifest.permission.RECORD_AUDIO
    /**
     * Audio is granted first, then media is checked, so a single tap can walk through both prompts
     * in order before navigation.
     */
    private val requestAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                AnalyticsUtils.track("pop_up_permission_record_audio_access")
                if (checkSelfMediaPermission()) {
                    navigateToRecord()
                } else {
                    requestMediaPermission()
                }

            } else {
                if (shouldShowPermissionRationale(audioPermission)) {
                    requestAudioPermission()
                } else {
                    // Other button, navigate to setting
                    showPermissionDialog(1410)
                }
            }
        }
    /**
     * Reached after returning from settings via dialog code 1410, and continues the same
     * audio-then-media chain as the request launcher.
     */
    val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkSelfAudioPermission()) {
                AnalyticsUtils.track("pop_up_permission_record_audio_access")
                if (checkSelfMediaPermission()) {
                    navigateToRecord()
                } else {
                    requestMediaPermission()
                }
            } else {
                requestAudioPermission()
            }
        }

    /**
     * The code selects both branches. 1410 goes to the audio settings launcher and any other code
     * to the media one. On cancel, 1011 logs the media event and any other code logs the audio
     * event.
     */
    private fun showPermissionDialog(permissionRequestCode: Int) {
        PermissionDialog(
            context!!,
            permissionRequestCode,
            {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                if (permissionRequestCode == 1410) {
                    PermissionUtils.goToSettingApp(context!! as Activity, audioPermissionLauncher)
                } else {
                    PermissionUtils.goToSettingApp(context!! as Activity, mediaPermissionLauncher)
                }
            },
            {
                if (permissionRequestCode == 1011) {
                    AnalyticsUtils.track("pop_up_permission_media_cancel")
                } else {
                    AnalyticsUtils.track("pop_up_permission_record_audio_cancel")
                }
            }
        )
            .show(parentFragmentManager, "permission_dialog")
    }

    private fun checkSelfAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            audioPermission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Listeners and the tutorial hint are set up first, then the settings label is filled from the
     * stored config.
     */
    override fun initView() {
        AnalyticsUtils.track("audio_recorder_start_view")
        addEvent()
        updateUI()
    }

    /**
     * Public so the settings dialog callback can refresh it. Both labels get the same text, e.g.
     * sampleRate 44, format "mp3", bitRate 128 gives "44 kHz | MP3 | 128 kb/s". Any exception is
     * printed and the labels keep their old text.
     */
    public fun updateUI() {
        try {
            val config: Config = DatabaseHelper.getConfig()
            findViewById<TextView>(R.id.txtConfig)!!.setText(
                config.sampleRate.toString() + " kHz | " + config.recorderFomat.uppercase(
                    Locale.getDefault()
                ) + " | " + config.bitRate + " kb/s"
            )
            findViewById<TextView>(R.id.tv_config2)!!.setText(
                config.sampleRate.toString() + " kHz | " + config.recorderFomat.uppercase(
                    Locale.getDefault()
                ) + " | " + config.bitRate + " kb/s"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping record stops and hides the tutorial hint before any permission prompt.
     */
    private fun addEvent() {
        findViewById(R.id.ivRecord) {
            AnalyticsUtils.track("home_recorder_start_click")
            AnalyticsUtils.track("audio_recorder_recorde_click")
            findViewById<TextView>(R.id.tv_tap_to_start).setAnimation(null)
            findViewById<TextView>(R.id.tv_tap_to_start).visibility = View.GONE
            if (checkSelfAudioPermission() && checkSelfMediaPermission()) {
                navigateToRecord()
            } else if (!checkSelfAudioPermission()) {
                requestAudioPermission()
            } else if (!checkSelfMediaPermission()) {
                requestMediaPermission()
            }
        }
        showTutorial()

        findViewById<TextView>(R.id.txtConfig).setOnClickListener {

            val dialog = SettingDialog(context!!)
            dialog.isCancelable = false
            // Only the "ud_cf" key refreshes the label, so the settings are re-read from
            // DatabaseHelper after the dialog saves them.
            dialog.setCallback { key: String, _ ->
                if (key == "ud_cf") {
                    updateUI()
                    val params = Bundle()
                    params.putString(
                        "format",
                        if (DatabaseHelper.getConfig().recorderFomat == "wav") "PCM"
                        else if (DatabaseHelper.getConfig().recorderFomat == "m4a") "AAC"
                        else if (DatabaseHelper.getConfig().recorderFomat == "3gp") "AMR"
                        else "MP3"
                    )
                    params.putString(
                        "sample",
                        "" + DatabaseHelper.getConfig().sampleRate.toString() + "khz"
                    )
                    params.putString(
                        "bit",
                        "" + DatabaseHelper.getConfig().bitRate.toString() + "kb/s"
                    )
                }
            }
            dialog.show()

        }
    }

    /**
     * The hint animates only while the session flag says the tutorial is due. The flag is cleared
     * right away, so later views hide the hint immediately.
     */
    private fun showTutorial() {
        if (SessionUtils.isShowTutorialRecord()) {
            val slideUpDownAnimation =
                AnimationUtils.loadAnimation(context!!, R.anim.slide_up_down)
            findViewById<TextView>(R.id.tv_tap_to_start)
                .startAnimation(slideUpDownAnimation)
            SessionUtils.dismissTutorialRecord()
        } else {
            findViewById<TextView>(R.id.tv_tap_to_start).visibility = View.GONE
        }
    }

    private fun requestAudioPermission() {
        AnalyticsUtils.track("pop_up_permission_record_audio_view")
        requestAudioPermissionLauncher.launch(audioPermission)
    }

    /**
     * FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0) together remove the
     * transition when RecordingActivity opens. The OPEN_FROM_MAIN extra marks where it was opened
     * from.
     */
    private fun navigateToRecord() {
        val intent = Intent(context!!, RecordingActivity::class.java)
        intent.putExtra("OPEN_FROM_MAIN", true)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        activity?.overridePendingTransition(0, 0)
    }

    override fun onResultList(listAudio: MutableList<Audio>?) {

    }

}
