/*
 * A client binds to reach ServiceBinder.service, then drives the recording with direct start,
 * pause, resume and stop calls. The notification's play/pause action arrives through
 * onStartCommand instead. A Handler on the main looper runs tick once a second. Every state change
 * removes tick before reposting it, so only one chain runs. status() folds isRecording and isPause
 * into the notification state.
 */
package com.dordezo.recorder.service

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dordezo.recorder.App
import com.dordezo.recorder.notification.NotificationType
import com.dordezo.recorder.notification.factory.NotificationFactory
import com.dordezo.recorder.notification.factory.StatusRecord
import com.dordezo.recorder.utils.helper.RecordManager
import com.dordezo.recorder.view.OnActionCallback
import java.io.File

/**
 * Foreground service that owns the recording (through RecordManager), counts its seconds and
 * reports them to RecorderFragment as local broadcasts: action 1 = tick, 2 = state, 3 = start.
 */
class RecordingService : Service() {

    inner class ServiceBinder : Binder() {
        val service: RecordingService
            get() = this@RecordingService
    }

    private val binder = ServiceBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var recordManager: RecordManager? = null
    private var fileName: String? = null
    private var date: String? = null
    private var mElapsedSeconds = 0
    /** True while a session exists, paused or not. */
    private var isRecording = false
    private var isPause = false

    /** Kept after stopRecording: the fragment saves the file after the service has stopped. */
    var audioFile: File? = null
        private set

    val recorder: MediaRecorder?
        get() = recordManager?.recorder

    private val tick = object : Runnable {
        override fun run() {
            // Only whole seconds count: pausing removes the pending tick, so a second cut short by
            // pause is dropped.
            mElapsedSeconds++
            sendAction(1)
            updateNotification()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start comes through startForegroundService, so each one must reach startForeground.
        startForeground(NotificationType.NOTIFICATION_RECORDING_ID, NotificationFactory.getInstance(this).createRecordNotification(status(), mElapsedSeconds))
        // Toggles only an existing session; with none, nothing happens beyond the foreground
        // notification above.
        if (intent?.action == "ACTION_CLICK_PLAY_PAUSE") {
            if (isRecording) {
                if (isPause) resumeRecording() else pauseRecording()
                sendAction(2)
            }
        } else {
            // A null intent or a missing extra gives null or 0, which matches no branch, so no
            // broadcast is sent.
            when (intent?.getIntExtra("action_to_service", 0)) {
                2 -> sendAction(2)
                3 -> sendAction(3)
            }
        }
        return START_NOT_STICKY
    }

    /** RecordManager answers on the calling thread; the answers are posted so they reach views on the main thread. */
    fun startRecording(callback: OnActionCallback) {
        val manager = RecordManager()
        recordManager = manager
        mElapsedSeconds = 0
        isRecording = true
        isPause = false
        manager.startRecording({ key, value -> handler.post { callback.callback(key, value) } }, this)
        // Read after manager.startRecording has run, so it picks up whatever file that call set
        // up.
        audioFile = manager.audioFile
        // Removing first means a second start cannot leave two tick chains counting double.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
        updateNotification()
    }

    fun setFileName(name: String) {
        fileName = name
    }

    fun setDate(date: String) {
        this.date = date
    }

    fun pauseRecording() {
        // With no manager the call is skipped, but isPause and the notification still change.
        recordManager?.pauseRecording()
        isPause = true
        handler.removeCallbacks(tick)
        updateNotification()
    }

    fun resumeRecording() {
        recordManager?.resumeRecording()
        isPause = false
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
        updateNotification()
    }

    fun stopRecording(isSave: Boolean) {
        // Removed first so no further tick counts; mElapsedSeconds keeps its final value until the
        // next start.
        handler.removeCallbacks(tick)
        recordManager?.stopRecording()
        isRecording = false
        isPause = false
        // A failed start leaves no file; only a written file counts as saved.
        if (isSave && audioFile?.exists() == true) {
            App.isSaveAudioSuccess.value = true
        }
    }

    fun getElapsedSeconds(): Int = mElapsedSeconds

    /**
     * Checked in this order so a stopped session reports NO_RECORD even if isPause were still
     * true.
     */
    private fun status(): Int = when {
        !isRecording -> StatusRecord.NO_RECORD
        isPause -> StatusRecord.RECORD_PAUSE
        else -> StatusRecord.RECORD_PLAY
    }

    private fun updateNotification() {
        NotificationFactory.getInstance(this).showRecordNotification(status(), mElapsedSeconds)
    }

    private fun sendAction(action: Int) {
        // A receiver must look up these exact key strings, including the capital P in is_Pause.
        val intent = Intent("send_action_to_recorder_fragment")
            .putExtra("action", action)
            .putExtra("run_time", mElapsedSeconds)
            .putExtra("is_recording", isRecording)
            .putExtra("is_Pause", isPause)
            .putExtra("file_name", fileName)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        // Stops the recorder only for a live session, so destroying after stopRecording does not
        // stop it twice.
        if (isRecording) recordManager?.stopRecording()
        isRecording = false
        stopForeground(true)
        // Back to the idle status notification that Home and Main post.
        updateNotification()
        super.onDestroy()
    }
}
