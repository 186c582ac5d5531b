/*
 * Robolectric tests of dictation opened from Home's tile. answer taps the mic, takes the
 * recognizer Intent the activity started for a result, and feeds back a result built by the test.
 * Rows are read as time and text pairs, and confirm dialogs are found by their fragment tag. The
 * tests cover adding and deleting rows, the save-and-exit question, empty answers, the language
 * passed to the next recognizer, and saving the audio through the preview screen.
 */
package com.dordezo.recorder.speech

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.SharePreferenceUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.activity.SelectLanguageActivity
import com.dordezo.recorder.view.activity.speech.PreviewSpeechToTextActivity
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity
import com.dordezo.recorder.view.dialog.ConfirmDeleteSpeechDialog
import com.dordezo.recorder.view.dialog.ConfirmSaveExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration

/** Dictation from Home's tile; the test answers the system recognizer's Intent itself. */
@RunWith(RobolectricTestRunner::class)
class SpeechToTextTest {

    private fun openFromHome(): SpeechToTextActivity {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Screens.start(Intent(Screens.app(), HomeActivity::class.java))
        home.findViewById<View>(R.id.llTextToSpeech).performClick()
        var next = Screens.nextStarted(Duration.ofSeconds(2))
        // Starts of other classes are skipped, and each one costs another wait of up to two
        // seconds.
        while (next.component?.className != SpeechToTextActivity::class.java.name) next = Screens.nextStarted(Duration.ofSeconds(2))
        return Screens.start(next) as SpeechToTextActivity
    }

    /** Taps the mic and answers the recognizer Intent it sends; returns that Intent. */
    private fun answer(activity: Activity, code: Int, text: String?, audio: Uri? = null): Intent {
        activity.findViewById<View>(R.id.imgMic).performClick()
        // The request is the one the mic tap started, and its Intent is returned so tests can read
        // extras such as the language.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // A null audio gives an Intent without data. A null text leaves out EXTRA_RESULTS
        // entirely, while "" sends a list holding one empty string.
        val data = Intent().setData(audio)
        text?.let { data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(it)) }
        shadowOf(activity).receiveResult(asked, code, data)
        Screens.idle(Duration.ofMillis(50))
        return asked
    }

    /**
     * The byte count sets both the file name and its length, which lets a saved copy be found by
     * size later, as with the 30-byte file.
     */
    private fun audioFile(bytes: Int) = File(Screens.app().cacheDir, "said$bytes.amr")
        .apply { writeBytes(ByteArray(bytes) { 3 }) }.let { Uri.fromFile(it) }

    /** (time, text) of each shown row. */
    private fun rows(activity: Activity): List<Pair<String, String>> {
        val list = activity.findViewById<RecyclerView>(R.id.rvResult)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.txtDate).text.toString() to it.findViewById<TextView>(R.id.txtContent).text.toString()
        }
    }

    private fun dialogView(activity: FragmentActivity, tag: String, id: Int): View =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(id)

    @Test
    fun twoAnswersGiveTwoRowsWithTheirTimesAndOneIsDeletedAfterTheConfirm() {
        val activity = openFromHome()
        val hhmm = SimpleDateFormat("HH:mm")
        // The minute is read before and after the answers, so a row time equal to either one
        // passes even if the minute rolls over.
        val before = hhmm.format(System.currentTimeMillis())
        answer(activity, Activity.RESULT_OK, "hello there", audioFile(10))
        answer(activity, Activity.RESULT_OK, "second thought", audioFile(20))
        val after = hhmm.format(System.currentTimeMillis())
        Screens.until { rows(activity).size == 2 }
        assertEquals(listOf("hello there", "second thought"), rows(activity).map { it.second })
        rows(activity).forEach { assertTrue(it.first == before || it.first == after) }

        activity.findViewById<RecyclerView>(R.id.rvResult).getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        Screens.idle(Duration.ofMillis(50))
        // The delete tap alone removes nothing until txtDelete confirms it.
        assertEquals(2, rows(activity).size)
        dialogView(activity, ConfirmDeleteSpeechDialog.TAG, R.id.txtDelete).performClick()
        Screens.until { rows(activity).size == 1 }
        assertEquals("second thought", rows(activity).single().second)

        activity.onBackPressed()
        Screens.idle(Duration.ofMillis(50))
        // Back with unsaved rows asks ConfirmSaveExitDialog first, and only its txtExit finishes
        // the screen.
        assertFalse(activity.isFinishing)
        dialogView(activity, ConfirmSaveExitDialog.TAG, R.id.txtExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveExitQuestionStaysAcrossARotation() {
        val activity = openFromHome()
        answer(activity, Activity.RESULT_OK, "hold on", audioFile(10))
        activity.onBackPressed()
        Screens.idle(Duration.ofMillis(50))
        activity.recreate()
        Screens.idle(Duration.ofMillis(50))
        // The rebuilt activity shows the question again as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cancelledOrEmptyAnswerAddsNoRow() {
        val activity = openFromHome()
        answer(activity, Activity.RESULT_CANCELED, null)
        answer(activity, Activity.RESULT_OK, null)
        // These three answers are a cancel, an OK with no results and an OK with an empty text,
        // and none of them may add a row.
        answer(activity, Activity.RESULT_OK, "")
        Screens.idle(Duration.ofMillis(100))
        assertEquals(0, rows(activity).size)
        // The status returns to the speech_status_ide string.
        assertEquals(activity.getString(R.string.speech_status_ide), activity.findViewById<TextView>(R.id.txtStatus).text)
    }

    @Test
    fun frenchChosenForSpeechIsAskedOfTheNextRecognizer() {
        val activity = openFromHome()
        activity.findViewById<View>(R.id.llLanguage).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectLanguageActivity::class.java.name, asked.component!!.className)

        // The chooser is built with the asked Intent so it receives the same extras.
        val chooser = Robolectric.buildActivity(SelectLanguageActivity::class.java, asked).setup().get()
        Screens.idle(Duration.ofMillis(50))
        val languages = chooser.findViewById<RecyclerView>(R.id.rvSelectLanguage)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtNameLanguage).text == "French" }
            .findViewById<View>(R.id.bgSelectLanguage).performClick()
        chooser.findViewById<View>(R.id.txtContinue).performClick()
        assertTrue(chooser.isFinishing)
        // The chooser's result code and Intent are passed back to the speech screen by hand.
        shadowOf(activity).receiveResult(asked, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        Screens.idle(Duration.ofMillis(50))

        assertEquals("French", activity.findViewById<TextView>(R.id.txtLanguage).text)
        // Even a cancelled answer returns the asked Intent, whose EXTRA_LANGUAGE carries fr_FR.
        assertEquals("fr_FR", answer(activity, Activity.RESULT_CANCELED, null).getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    @Test
    fun previewSaveAddsTheAudioAsARecordingAndEndsHomesIntro() {
        // Every media file reports a 4000 ms duration with no preparation delay, which the saved
        // row's duration must match.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(4_000, 0) }
        val activity = openFromHome()
        answer(activity, Activity.RESULT_OK, "keep this", audioFile(30))
        activity.findViewById<View>(R.id.txtDone).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val preview = Screens.start(asked) as PreviewSpeechToTextActivity
        assertEquals("keep this", rows(preview).single().second)
        val rowsBefore = DatabaseHelper.getAudioList().size

        preview.findViewById<View>(R.id.txtSave).performClick()
        Screens.until { preview.isFinishing }

        val saved = DatabaseHelper.getAudioList().also { assertEquals(rowsBefore + 1, it.size) }
            .single { it.path.startsWith(Const.BASE_PATH) && File(it.path).length() == 30L }
        assertFalse(saved.isSeen)
        assertEquals(4_000L, saved.duration)
        assertEquals(FilesActivity::class.java.name, shadowOf(Screens.app()).nextStartedActivity.component!!.className)
        // The save leaves the row unseen, opens FilesActivity and sets the first-save flag.
        assertTrue(SharePreferenceUtils.isFirstSaveSpeechToText(Screens.app()))
        // The preview's result code is forwarded, after which the speech screen finishes.
        shadowOf(activity).receiveResult(asked, shadowOf(preview).resultCode, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previewSaveOfAudioThatCannotBeCopiedSaysSoAndAddsNothing() {
        val activity = openFromHome()
        answer(activity, Activity.RESULT_OK, "lost words", audioFile(5))
        activity.findViewById<View>(R.id.txtDone).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        // Deleting the file whose path goes to the preview makes its copy fail.
        File(asked.getStringExtra(Constant.KEY_PATH_SPEECH_TO_TEXT)!!).delete()
        val preview = Screens.start(asked)
        val rowsBefore = DatabaseHelper.getAudioList().size

        preview.findViewById<View>(R.id.txtSave).performClick()
        // The failure shows a toast, the preview stays open, no row is added and the first-save
        // flag stays unset.
        Screens.until { ShadowToast.getTextOfLatestToast() == preview.getString(R.string.speech_save_failed) }
        assertFalse(preview.isFinishing)
        assertEquals(rowsBefore, DatabaseHelper.getAudioList().size)
        assertFalse(SharePreferenceUtils.isFirstSaveSpeechToText(Screens.app()))
    }
}
