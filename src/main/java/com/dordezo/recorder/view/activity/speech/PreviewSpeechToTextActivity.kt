/*
 * Receives the rows and the audio path from SpeechToTextActivity through intent extras and shows
 * the rows in a preview adapter. Saving hands SpeechToTextVM an Audio built from that path. The
 * view model's loading and isSaveComplete streams drive the spinner, the save button and the
 * outcome. Success records the first save, opens FilesActivity and returns OK so that the
 * dictation screen closes too.
 */
package com.dordezo.recorder.view.activity.speech

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityPreviewSpeechToTextBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.base.BaseBindingActivity

/**
 * Shows the dictated rows read-only; save keeps the source audio as a new recording and opens the
 * recordings list.
 */
class PreviewSpeechToTextActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityPreviewSpeechToTextBinding>() {

    private val viewModel: SpeechToTextVM by viewModels()
    /**
     * True from a save tap until a reply; it is set before saveRecord, so a later false reply
     * counts as a failure.
     */
    private var isSaving = false

    override fun getLayoutId() = R.layout.activity_preview_speech_to_text

    override fun initPresenter() {
    }

    override fun initView() {
        AnalyticsUtils.track(AnalyticsUtils.PREVIEW_SPEECH_TEXT_VIEW)
        // A missing extra gives an empty list.
        val results = intent.getParcelableArrayListExtra<SpeechResult>(Constant.KEY_SPEECH_TEXT) ?: arrayListOf()
        binding.rvResult.adapter = SpeechTextResultPreviewAdapter(this).apply { setListResultPreview(results) }
        binding.imgBack.setOnClickListener { finish() }
        binding.txtSave.setOnClickListener { save() }

        // While loading, the save button is disabled, so a second save can't start.
        viewModel.loading.observe(this) {
            binding.pbLoading.isVisible = it
            binding.txtSave.isEnabled = !it
        }
        // The first value (false) arrives before any save, so false counts only after a save.
        viewModel.isSaveComplete.observe(this) { saved ->
            if (saved) {
                SharePreferenceUtils.setFirstSaveSpeechToText(this, true)
                startActivity(Intent(this, FilesActivity::class.java))
                setResult(RESULT_OK)
                finish()
            } else if (isSaving) {
                isSaving = false
                Toast.makeText(this, R.string.speech_save_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun save() {
        AnalyticsUtils.track(AnalyticsUtils.PREVIEW_SPEECH_TEXT_SAVE_CLICK)
        // Null when no row came with recorded audio.
        val path = intent.getStringExtra(Constant.KEY_PATH_SPEECH_TO_TEXT)
        if (path == null) {
            Toast.makeText(this, R.string.speech_no_audio, Toast.LENGTH_SHORT).show()
            return
        }
        // As for a new recording: duration in ms from MediaPlayer, 0 when the file can't be opened.
        val mediaPlayer = MediaPlayer.create(this, Uri.parse(path))
        // MediaPlayer.create returns null for a file it can't open, so the duration falls back to
        // 0.
        val duration = mediaPlayer?.duration?.toLong() ?: 0L
        mediaPlayer?.release()
        isSaving = true
        viewModel.saveRecord(Audio(System.currentTimeMillis(), path, duration, R.drawable.ic_wave, 0, path))
    }
}
