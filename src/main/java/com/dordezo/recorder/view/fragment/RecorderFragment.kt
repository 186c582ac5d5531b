/*
 * Runs a recording screen that starts, pauses, resumes, saves or discards audio captured by
 * RecordingService, and keeps the buttons, timer and waveform in step with the service. The first
 * display starts the service as a foreground service and sends it action codes through a shared
 * Intent. Later rebuilds only ask the service to report its state, and the service answers with
 * local broadcasts that the receiver turns into UI state. A binding held between onResume and
 * onPause gives direct calls into the service, and a LiveData flag holds back the start request
 * until that binding exists. Stopping cancels the waveform timer, tells the service to stop, waits
 * on a shared save flag, then stores the Audio through the presenter and may show an interstitial
 * before handing the file to VoiceEffectActivity.
 */
package com.dordezo.recorder.view.fragment

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentRecorderBinding
import com.dordezo.recorder.event.MainCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.service.RecordingService
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.activity.voiceeffect.VoiceEffectActivity
import com.dordezo.recorder.view.base.BaseBindingFragment
import com.dordezo.recorder.view.dialog.ExitRecordingDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecorderFragment : BaseBindingFragment<MainPresenter, FragmentRecorderBinding>(),
    MainCallback {
    /**
     * Becomes true once onServiceConnected has stored the service reference. The action-3 handler
     * observes it, so startRecording is only called on a bound service.
     */
    private val recordingServiceAvailableMutableLiveData = MutableLiveData(false)

    /**
     * True while the service is paused. It is passed to excuteResume, where true means resume and
     * false means pause, and is then flipped.
     */
    internal var isPause = false
    /**
     * Read by the drawing timer on every tick: while false, the waveform is fed zero amplitude.
     * onDestroy also reads it, with isPause and seconds, to decide whether to stop the service.
     */
    var isRecording = false
    private var isDrawing = false

    /**
     * One Timer reused across startDrawing calls; excuteResume only starts drawing when this is
     * still null.
     */
    private var drawingTimer: Timer? = null
    internal var recordingService: RecordingService? = null

    /**
     * Lazy because myContext is only usable after attachment. The same Intent object is reused, so
     * the action extra put on it by sendActionToService stays for later start and bind calls.
     */
    private val intentService by lazy {
        Intent(myContext, RecordingService::class.java)
    }

    /**
     * Elapsed recording time in whole seconds, as last reported by the service; zero means no time
     * was reported.
     */
    private var seconds = 0


    override fun initPresenter() {
        mPresenter = MainPresenter(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_recorder
    }

    override fun initView() {
        AnalyticsUtils.track("recording_view")
        // Read before the start decision below: a launch from main without the STARTED extra
        // always starts a fresh recording.
        openFromMain = (myContext as Activity).intent.getBooleanExtra("OPEN_FROM_MAIN", false)
        try {
            // A failure reading the config only leaves the format label unset, and recording still
            // starts. Example: sampleRate 44100, format m4a and bitRate 128 give "44100 kHz | M4A
            // | 128 kb/s".
            val config = DatabaseHelper.getConfig()
            binding.txtFormat.text =
                config.sampleRate.toString() + " kHz | " + config.recorderFomat.uppercase(
                    Locale.getDefault()
                ) + " | " + config.bitRate + " kb/s"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered before any action is sent, so the service's reply to action 2 or 3 reaches
        // this fragment; it is unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(myContext)
            .registerReceiver(broadcastReceiver, IntentFilter("send_action_to_recorder_fragment"))
        addEvent()
        // A service that is already running and not reopened from main is asked for its state
        // (action 2) rather than starting a second recording; so is a screen rebuilt (same
        // intent) after it started one.
        val screenIntent = (myContext as Activity).intent
        if (isServiceRunning() && (!openFromMain || screenIntent.hasExtra("STARTED"))) {
            sendActionToService(2)
        } else {
            // Marks the activity's intent, so a rebuild of this screen with the same intent takes
            // the state-query branch instead of starting again.
            screenIntent.putExtra("STARTED", true)
            executeStartRecord()
        }
    }

    /**
     * Compares each running service's class name with RecordingService. From API 26
     * getRunningServices returns only the caller's own services, which still covers this check.
     */
    private fun isServiceRunning(): Boolean {
        val manager = myContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RecordingService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Bound both in executeStartRecord and onResume; the null check keeps the first service
     * reference and posts availability only when a new reference is stored.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            if (recordingService == null) {
                val myBinder = binder as RecordingService.ServiceBinder
                recordingService = myBinder.service
                recordingServiceAvailableMutableLiveData.postValue(true)
            }
            Log.d(TAG, "onServiceConnected: ")
            // Any pending notification action on the activity's intent is handled once the service
            // is reachable. The intent is then cleared so a reconnect does not repeat it.
            handleActionNotification(activity?.intent)
            activity?.intent = null
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Android calls this only when the service connection is lost unexpectedly; unbinding
            // in onPause does not, so the reference outlives an unbind.
            recordingService = null
        }
    }

    /**
     * Dispatches on the "action" int extra: 1 updates the elapsed time, 2 restores the paused or
     * running UI from reported state, and 3 starts recording once the service is bound.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getIntExtra("action", 0)
            if (action == 1) {
                seconds = intent.getIntExtra("run_time", 0)
                // Example: run_time 75 becomes 75000 ms, which formatTime renders for the time
                // label.
                binding.txtTimeRecord.text =
                    CommonUtils.getInstance().formatTime((seconds * 1000).toLong(), true)
            }
            if (action == 2) {
                isRecording = intent.getBooleanExtra("is_recording", false)
                isPause = intent.getBooleanExtra("is_Pause", false)
                // A report of not recording leaves the UI unchanged.
                if (isRecording) {
                    if (isPause) {
                        setUpViewWithAction(intent)
                        binding.ivResume.visibility = View.GONE
                        binding.imgPlay.visibility = View.VISIBLE
                        // For a paused service, isRecording is cleared so the timer draws zero,
                        // while isPause stays true so the next tap on imgPlay resumes.
                        isRecording = false
                        binding.audioRecordView.setChunkColor(Color.parseColor("#E1E1E1"))
                        seconds = intent.getIntExtra("run_time", 0)
                        binding.txtTimeRecord.text =
                            CommonUtils.getInstance().formatTime((seconds * 1000).toLong(), true)
                    } else {
                        setUpViewWithAction(intent)
                        isRecording = true
                        binding.audioRecordView.setChunkColor(Color.parseColor("#FF6B6B"))
                        binding.imgPlay.visibility = View.GONE
                        binding.ivResume.visibility = View.VISIBLE
                        startDrawing()
                    }
                }
            }

            if (action == 3) {
                // LiveData delivers the current value on observe and again when the binding posts
                // true, so startRecording runs only after recordingService is set.
                recordingServiceAvailableMutableLiveData.observe(viewLifecycleOwner) { isAvailable: Boolean ->
                    if (isAvailable) {
                        try {
                            isRecording = true
                            isPause = false
                            // The service reports through a key/value callback. KEY_NAME_FILE
                            // carries the file name, which is sent back with a date in "month /
                            // day / year At hour:minute" form. KEY_ERROR shows a toast and stops
                            // with saving still requested.
                            recordingService?.startRecording { key: String, value: Any? ->
                                if (key == "KEY_NAME_FILE") {
                                    binding.txtNameFile.text = value as String?
                                    recordingService?.setFileName(binding.txtNameFile.text.toString())
                                    recordingService?.setDate(
                                        SimpleDateFormat("MM / dd / yyyy").format(
                                            System.currentTimeMillis()
                                        ) + " At " + SimpleDateFormat(
                                            "HH:mm"
                                        ).format(System.currentTimeMillis())
                                    )
                                } else if (key == "KEY_ERROR") {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.not_record_try_agin),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    excuteStopRecording(
                                        isCancel = false,
                                        isExitApp = false
                                    )
                                }
                            }
                            startDrawing()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                context,
                                context.getString(R.string.voice_recorder_illegal_exception),
                                Toast.LENGTH_SHORT
                            ).show()
                            isRecording = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by both state-restore branches: shows the file name from the broadcast and makes the
     * time label visible.
     */
    private fun setUpViewWithAction(intent: Intent) {
        binding.txtNameFile.text = intent.getStringExtra("file_name")
        binding.txtTimeRecord.visibility = View.VISIBLE
    }


    /**
     * Only the first pause tap of this fragment instance notifies the host through
     * onReloadCollapse.
     */
    private var isFirstClickPause = true
    private fun addEvent() {
        binding.ivResume.setOnClickListener { v: View? ->
            AnalyticsUtils.track("recording_pause_or_play")
            if (isFirstClickPause) {
                isFirstClickPause = false
                onPauseToReload?.onReloadCollapse()
            }
            // Clearing isRecording stops amplitude sampling. excuteResume then pauses or resumes
            // based on isPause, not on which button was tapped.
            isRecording = false
            AnalyticsUtils.track("recording_start_stop_click")
            excuteResume(isPause)
        }

        binding.imgPlay.setOnClickListener { v: View? ->
            AnalyticsUtils.track("recording_pause_or_play")
            isRecording = true
            excuteResume(isPause)
        }


        binding.ivStopRecord.setOnClickListener { v: View? ->
            AnalyticsUtils.track("recording_save_click")
            excuteStopRecording(isCancel = false, isExitApp = false)
            // The host hears of the stop only after the service has been asked to stop and save.
            mCallback?.callback("ACTION_STOP", "")
        }

        binding.ivDeleteRecord.setOnClickListener {
            AnalyticsUtils.track("recording_cancel_click")
            excuteDeleteFile()
        }
    }

    /**
     * Pauses before showing the confirmation so nothing more is recorded meanwhile. The dialog is
     * not cancelable, so it ends through its callback.
     */
    fun excuteDeleteFile() {
        isRecording = false
        excuteResume(false)
        exitDialog.setCancelable(false)
        exitDialog.setCallback { key: String, value: Any? ->
            if (key == "KEY_DELETE") {
                AnalyticsUtils.track("recording_start_cancel_success_click")
                excuteStopRecording(isCancel = true, isExitApp = false)
                // The path is read from the service after stopRecording(false) and the file
                // deleted here; with no service or no file, deletion is skipped.
                val file = recordingService?.audioFile?.absolutePath?.let { File(it) }
                file?.delete()
                exitDialog.dismiss()
                // A screen opened from main just closes; otherwise HomeActivity starts as a new,
                // cleared task, so back does not return to the recorder.
                if (openFromMain) {
                    (myContext as Activity).finish()
                    activity?.overridePendingTransition(0, 0)
                } else {
                    val intent = Intent(myContext, HomeActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    activity?.overridePendingTransition(0, 0)
                }
            }
        }
        // The passed transaction first removes this same dialog instance, so showing it again does
        // not add the fragment twice.
        exitDialog.show(
            childFragmentManager.beginTransaction().remove(exitDialog),
            ExitRecordingDialog::class.java.name
        )
    }

    /**
     * Created on first use and reused for every delete request, with its callback replaced each
     * time.
     */
    private val exitDialog by lazy { ExitRecordingDialog(requireActivity()) }
    private var openFromMain = false

    /**
     * The argument is the current paused state: true resumes, false pauses, and isPause ends as
     * its opposite. Example: isPause false, pause tapped, so excuteResume(false) pauses the
     * service and sets isPause to true. Without a bound service nothing changes, isPause included.
     */
    private fun excuteResume(isPause_: Boolean) {
        if (recordingService == null) {
            return
        }
        if (isPause_) {
            recordingService?.resumeRecording()
            binding.audioRecordView.setChunkColor(Color.parseColor("#FF6B6B"))
            binding.ivResume.visibility = View.VISIBLE
            binding.imgPlay.visibility = View.GONE
            // A non-null timer is already scheduled and resumes drawing real amplitude as soon as
            // isRecording is true.
            if (drawingTimer == null) {
                startDrawing()
            }
        } else {
            binding.ivResume.visibility = View.GONE
            binding.imgPlay.visibility = View.VISIBLE
            binding.audioRecordView.setChunkColor(Color.parseColor("#E1E1E1"))
            // If pausing throws IllegalStateException, the UI still shows paused and isPause is
            // still flipped.
            try {
                recordingService?.pauseRecording()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        isPause = !isPause_
    }

    /**
     * Asks the service to stop, saving unless isCancel, then waits on App.isSaveAudioSuccess
     * before storing the file. isExitApp decides whether saveAudio goes on to the ad and editor.
     */
    internal fun excuteStopRecording(isCancel: Boolean, isExitApp: Boolean) {
        binding.ivResume.setImageResource(R.drawable.ic_recording)
        isRecording = false
        isPause = false
        this.isExitApp = isExitApp
        try {
            if (drawingTimer != null) {
                drawingTimer!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopRecord(!isCancel)
        // Observed with this fragment's lifecycle. When the flag turns true, the recording is
        // stored and the flag reset to false, so the same save does not fire the observer again.
        App.isSaveAudioSuccess.observe(this) { isSaveSuccess ->
            if (isSaveSuccess) {
                saveAudio()
                App.isSaveAudioSuccess.value = false
            }
        }
        stopDrawing()
        isDrawing = false
        // A service that is still bound keeps running after stopService until its bindings are
        // released.
        stopService()
    }

    private var isExitApp = false

    /**
     * Saves on an ACTION_STOP broadcast the same way as the stop button, but without the host
     * callback.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(myContext: Context, intent: Intent) {
            if (intent.action == "ACTION_STOP") {
                excuteStopRecording(isCancel = false, isExitApp = false)
            }
        }
    }

    /**
     * Unregisters first so repeated starts do not register the receiver twice. When nothing is
     * registered yet, unregisterReceiver throws IllegalArgumentException, which is caught and
     * logged.
     */
    private fun initReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_STOP")
        try {
            myContext.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From API 33 a runtime receiver must state whether other apps may send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            myContext.registerReceiver(receiver, intentFilter)
        }
    }


    private fun stopRecord(isSave: Boolean) {
        recordingService?.stopRecording(isSave)
    }

    private var audioSave: Audio? = null
    /**
     * Builds and stores an Audio for the service's current file. Example: a file reported as 3021
     * ms gives duration 3021; if the player cannot open it and the service counted 3 seconds, the
     * duration is 3000.
     */
    private fun saveAudio() {
        isPause = false
        isRecording = false
        val path: String?
        val duration: Long
        // With no file there is nothing to store, so neither the ad nor the editor opens.
        if (recordingService?.audioFile == null) {
            Toast.makeText(
                myContext,
                myContext.getString(R.string.file_not_save),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        path = recordingService?.audioFile?.absolutePath
        // MediaPlayer.create returns null when the file cannot be opened, and the duration (ms)
        // then falls back to the service's elapsed seconds.
        val mediaPlayer = MediaPlayer.create(myContext, Uri.parse(path))
        duration = mediaPlayer?.duration?.toLong() ?: (recordingService!!.getElapsedSeconds() * 1000L)
        // The player is opened only to read the duration and is released at once.
        mediaPlayer?.release()
        val audio = Audio(
            System.currentTimeMillis(),
            path,
            duration,
            R.drawable.ic_wave,
            0,
            path
        )
        mPresenter?.addAudio(audio)
        if (!audio.path.isNullOrEmpty()) {
            SharePreferenceUtils.setVoiceRecorded(myContext)
        }
        // A stop made on exit ends here, after storing, with no ad, editor or file-list refresh.
        if (isExitApp) return
        // Kept so onResume can retry the ad if it failed to show while the screen was not resumed.
        audioSave = audio
        forceShowInterDone(audio)
        // Posts through the shared App flag that the file list should reload.
        App.isLoadFiles.postValue(true)
    }

    /**
     * Shows the done interstitial only to non-purchasers when one is ready, otherwise opens the
     * editor at once. After the ad, onNextAction opens it; a failed show opens it only while the
     * screen is resumed.
     */
    private fun forceShowInterDone(audio: Audio) {
        if (AppPurchase.getInstance().isPurchased.not() && storageCommon.interstitialAdDoneIsReady()) {
            AperoAd.getInstance().forceShowInterstitial(
                myContext, storageCommon.getmInterstitialAdDone(),
                object : AperoAdCallback() {
                    override fun onNextAction() {
                        makeUIPlayAudio(audio)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsUtils.track("ad_inter_done")
                        AnalyticsUtils.track("save_recorder_inter_click")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsUtils.track("save_recorder_inter_view")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        AnalyticsUtils.track("save_recorder_inter_exit_click")
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            makeUIPlayAudio(audio)
                        } else {
                            // onResume picks this flag up and retries the ad.
                            isFailToShowInterSave = true
                        }
                    }
                }, true
            )
        } else {
            makeUIPlayAudio(audio)
        }
    }

    /**
     * Set when the ad failed while the screen was not resumed, and cleared in makeUIPlayAudio, so
     * onResume retries until the editor opens.
     */
    private var isFailToShowInterSave = false
    override fun onResume() {
        super.onResume()
        // Binds on every resume and unbinds in onPause, so the connection is held only while the
        // screen is in the foreground.
        context?.bindService(intentService, connection, Context.BIND_AUTO_CREATE)
        if (isFailToShowInterSave && audioSave != null) {
            lifecycleScope.launch {
                // Waits half a second before retrying the ad after resume.
                delay(500L)
                forceShowInterDone(audioSave!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // caught.
            context?.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the waveform view through its recreate call; a failure is logged and ignored.
     */
    private fun stopDrawing() {
        try {
            binding.audioRecordView.recreate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the service, as a foreground service from API 26, and binds to it. It then shows the
     * recording UI, sends action code 3 and registers the stop receiver.
     */
    private fun executeStartRecord() {
        isRecording = true
        AnalyticsUtils.track("home_recorder_start_view")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(myContext, intentService)
        } else {
            myContext.startService(intentService)
        }
        myContext.bindService(intentService, connection, Context.BIND_AUTO_CREATE)

        isRecording = true
        binding.audioRecordView.setChunkColor(Color.parseColor("#FF6B6B"))
        binding.imgPlay.visibility = View.GONE
        binding.ivResume.visibility = View.VISIBLE
        sendActionToService(3)
        initReceiver()


    }

    /**
     * Samples the recorder's maxAmplitude every 25 ms from the start and scales it by 4. The
     * result is posted to the view because TimerTask runs on the timer's own thread. Example:
     * maxAmplitude 1200 is drawn as 4800; with no recorder, or while not recording, 0 is drawn.
     */
    internal fun startDrawing() {
        isDrawing = true
        if (drawingTimer == null) {
            drawingTimer = Timer()
        }
        drawingTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (isRecording) {
                    try {
                        val ratio = if (recordingService?.recorder != null) {
                            recordingService!!.recorder!!.maxAmplitude * 4
                        } else {
                            0
                        }
                        binding.audioRecordView.post {
                            binding.audioRecordView.update(
                                ratio
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding.audioRecordView.post {
                        binding.audioRecordView.update(
                            0
                        )
                    }
                }
            }
        }, 0, 25)
    }

    override fun onResultList(list: List<Audio>) {
    }

    override fun onDestroy() {
        if (isDrawing) {
            stopDrawing()
            if (drawingTimer != null) {
                drawingTimer!!.cancel()
            }
            drawingTimer = null
        }
        if (recordingService != null) {
            // Stops the service when it is neither recording nor paused, or when no seconds were
            // reported. A recording that is running or paused, with reported time, keeps its
            // service after this screen is destroyed.
            if ((!isRecording && !isPause || seconds == 0) && recordingService != null) {
                try {
                    recordingService?.stopSelf()
                } catch (e: Exception) {
                }
            }
        }
        try {
            myContext.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Counts each destruction of this screen in preferences.
        SharePreferenceUtils.inCreaseCount(myContext)
        super.onDestroy()
    }

    /**
     * Puts the action code on the shared Intent and delivers it with startService, which reaches
     * the service's start command even when it already runs. It also triggers loading a native ad
     * for the host activity.
     */
    private fun sendActionToService(action: Int) {
        NativeAdsUtils.loadNativeBack(requireActivity())
        intentService.putExtra("action_to_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(myContext, intentService)
        } else {
            myContext.startService(intentService)
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, so later broadcasts do not touch the destroyed
        // view binding.
        LocalBroadcastManager.getInstance(myContext).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun stopService() {
        myContext.stopService(intentService)
    }

    /**
     * Clears the ad-retry flag and marks a new item in shared storage. It then opens
     * VoiceEffectActivity with id_effect_trending -1 and finishes the host, so back does not
     * return to the recorder.
     */
    private fun makeUIPlayAudio(audio: Audio) {
        isFailToShowInterSave = false
        storageCommon.setStateCreateNew(true)
        storageCommon.audio = audio
        val intent = Intent(myContext, VoiceEffectActivity::class.java)
        intent.putExtra("id_effect_trending", -1)
        intent.putExtra("OPEN_FROM", 0)
        // IS_FROM_NOTI is the inverse of openFromMain.
        intent.putExtra("IS_FROM_NOTI", openFromMain.not())
        startActivity(intent)
        (myContext as Activity).finish()
    }

    /**
     * Cancel goes through the delete confirmation; save stops and saves like the stop button. Any
     * other or missing value does nothing.
     */
    fun handleActionNotification(intent: Intent?) {
        val actionClickNotification =
            intent?.getStringExtra("KEY_ACTION_CLICK_NOTIFICATION")
        Log.d(TAG, "handleActionNotification action:" + actionClickNotification + " ")
        if (actionClickNotification == "ACTION_CLICK_CANCEL") {
            excuteDeleteFile()
        } else if (actionClickNotification == "ACTION_CLICK_SAVE") {
            excuteStopRecording(isCancel = false, isExitApp = false)
            mCallback?.callback("ACTION_STOP", "")
        }
    }

    companion object {
        val TAG: String? = RecorderFragment::class.simpleName
    }

    /**
     * Host callback, set only when the attached context implements OnReloadCollapseFromPause, and
     * cleared on detach so the fragment holds no reference to the activity.
     */
    private var onPauseToReload: OnReloadCollapseFromPause? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPauseToReload = context as? OnReloadCollapseFromPause
    }

    override fun onDetach() {
        onPauseToReload = null
        super.onDetach()
    }
}
