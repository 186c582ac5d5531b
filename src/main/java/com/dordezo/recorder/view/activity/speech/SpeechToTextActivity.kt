/*
 * Runs dictation by launching the system recognizer popup and asking it to return its audio as
 * well. Each answer with text is appended to listResult as a SpeechResult holding a copy of its
 * audio. showResults then rewrites the list so only the last row is active and hands a copy to the
 * adapter. The status text reads idle with no rows, processing while the popup is open, and pause
 * once rows exist. Done passes all rows plus the newest audio path to the preview, whose OK result
 * closes this screen.
 */
package com.dordezo.recorder.view.activity.speech

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivitySpeechToTextBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.model.SelectLanguage
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.LanguageUtils
import com.dordezo.recorder.view.activity.SelectLanguageActivity
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.ConfirmDeleteSpeechDialog
import com.dordezo.recorder.view.dialog.ConfirmSaveExitDialog
import java.io.File

/**
 * Dictation through the system recognizer popup: each answer becomes a row, with the recognised
 * audio copied to an internal file. Done opens the preview, which saves the audio as a recording.
 */
class SpeechToTextActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivitySpeechToTextBinding>() {

    /**
     * The rows themselves; showResults and deleteResult keep the adapter in step with this list.
     */
    private val listResult = arrayListOf<SpeechResult>()

    /**
     * Built on first use, in initView. A row's delete icon asks for confirmation before anything
     * is removed.
     */
    private val resultAdapter by lazy {
        SpeechTextResultAdapter(this) { result ->
            AnalyticsUtils.track(AnalyticsUtils.PREVIEW_SPEECH_ICON_DELETE_CLICK)
            ConfirmDeleteSpeechDialog().setListener { deleteResult(result) }
                .show(supportFragmentManager, ConfirmDeleteSpeechDialog.TAG)
        }
    }

    /**
     * A refused permission does nothing; the mic can be tapped again.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startRecognizer()
        }

    // A cancelled popup or an answer without text adds no row.
    private val recognizerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // Any result that is not OK, such as a dismissed popup, is only tracked.
            if (result.resultCode != RESULT_OK) {
                AnalyticsUtils.track(AnalyticsUtils.POPUP_TO_TEXT_CLICK_OUTSIDE)
            } else if (!text.isNullOrEmpty()) {
                AnalyticsUtils.track(AnalyticsUtils.POPUP_TO_TEXT_AUTO_DONE)
                // The audio arrives as result.data's Uri. copyAudio returns null when there is
                // none, and the row is still added, without audio.
                listResult.add(SpeechResult(System.currentTimeMillis(), text, sourcePath = copyAudio(result.data?.data)))
                showResults()
            }
            // Runs for every outcome and replaces the processing status set at launch.
            showStatus(if (listResult.isEmpty()) SpeechToTextStatus.IDE else SpeechToTextStatus.PAUSE)
        }

    private val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra(Constant.LANGUAGE_SPEECH_CHOOSE)?.let {
                // The extra is a SelectLanguage serialised as JSON.
                showLanguage(Gson().fromJson(it, SelectLanguage::class.java))
            }
        }

    // The preview answers OK once the recording is saved.
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) finish()
        }

    override fun getLayoutId() = R.layout.activity_speech_to_text

    override fun initPresenter() {
    }

    override fun initView() {
        AnalyticsUtils.track(AnalyticsUtils.PRE_SPEECH_TO_TEXT_VIEW)
        binding.rvResult.adapter = resultAdapter
        // Shows the current speech language, the same one that startRecognizer sends.
        showLanguage(LanguageUtils.languageSpeech())
        showStatus(SpeechToTextStatus.IDE)

        // Back goes through onBackPressed, so the check for unsaved rows applies.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.llLanguage.setOnClickListener {
            AnalyticsUtils.track(AnalyticsUtils.PRE_SPEECH_TO_TEXT_LANGUAGE)
            languageLauncher.launch(Intent(this, SelectLanguageActivity::class.java))
        }
        binding.imgMic.setOnClickListener {
            // Recording permission is asked for first; the recognizer starts only once it is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecognizer()
            } else {
                audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        binding.txtDone.setOnClickListener {
            // There is nothing to preview without rows.
            if (listResult.isEmpty()) return@setOnClickListener
            // The newest answer that came with audio is the source saved by the preview.
            val intent = Intent(this, PreviewSpeechToTextActivity::class.java)
                .putParcelableArrayListExtra(Constant.KEY_SPEECH_TEXT, listResult)
                .putExtra(Constant.KEY_PATH_SPEECH_TO_TEXT, listResult.lastOrNull { it.sourcePath != null }?.sourcePath?.path)
            previewLauncher.launch(intent)
        }
    }

    private fun startRecognizer() {
        // Uses the free-form model in the chosen language; the two string extras ask for the
        // recorded audio, as AMR, in the result's data.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageUtils.languageSpeech().code)
            .putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR")
            .putExtra("android.speech.extra.GET_AUDIO", true)
        // When no activity handles the recognizer intent, launch throws ActivityNotFoundException,
        // and the status stays as it was.
        try {
            recognizerLauncher.launch(intent)
            AnalyticsUtils.track(AnalyticsUtils.POPUP_TO_TEXT_VIEW)
            showStatus(SpeechToTextStatus.PROCESSING)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.speech_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the recognised audio to an internal file; null when there is none or it can't be read.
     */
    private fun copyAudio(uri: Uri?): Uri? {
        if (uri == null) return null
        return try {
            // The destination lies under filesDir, this app's internal storage.
            val file = File(Constant.setNameFileSpeechToText(filesDir))
            // A provider that returns no stream gives null, the same as any other failure.
            val input = contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            // A file Uri; its path is what Done sends to the preview.
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun deleteResult(result: SpeechResult) {
        // Only tracks whether the row was still in the list.
        if (listResult.remove(result)) {
            AnalyticsUtils.track(AnalyticsUtils.PREVIEW_SPEECH_DELETE_SUCCESS)
        } else {
            AnalyticsUtils.track(AnalyticsUtils.PREVIEW_SPEECH_DELETE_FAIL)
        }
        showResults()
        // With no rows left, the status returns to idle.
        if (listResult.isEmpty()) showStatus(SpeechToTextStatus.IDE)
    }

    /**
     * Only the newest row is marked active.
     */
    private fun showResults() {
        // Rows are rebuilt rather than changed in place and stored back, so listResult holds
        // exactly what the adapter shows. After a delete, this moves the active mark to the new
        // last row.
        val rows = listResult.mapIndexed { index, item -> item.copy(isActive = index == listResult.lastIndex) }
        listResult.clear()
        listResult.addAll(rows)
        // The adapter gets its own copy, so later changes to listResult don't alter the list it
        // holds.
        resultAdapter.submitList(ArrayList(rows))
        // Keeps the newest answer in view.
        if (rows.isNotEmpty()) binding.rvResult.scrollToPosition(rows.lastIndex)
    }

    /**
     * Any other value shows the idle text.
     */
    private fun showStatus(@SpeechToTextStatus status: Int) {
        binding.txtStatus.setText(
            when (status) {
                SpeechToTextStatus.PROCESSING -> R.string.speech_status_processing
                SpeechToTextStatus.PAUSE -> R.string.speech_status_pause
                else -> R.string.speech_status_ide
            }
        )
    }

    private fun showLanguage(language: SelectLanguage) {
        binding.txtLanguage.text = language.nameLanguage
        binding.imgLanguage.setImageResource(language.imgLanguage)
    }

    override fun onBackPressed() {
        // With rows present, leaving asks through a dialog first, and the dialog's callback
        // finishes the screen.
        if (listResult.isEmpty()) {
            finish()
        } else {
            ConfirmSaveExitDialog { finish() }.show(supportFragmentManager, ConfirmSaveExitDialog.TAG)
        }
    }
}
