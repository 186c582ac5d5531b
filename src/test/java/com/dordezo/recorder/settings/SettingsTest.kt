/*
 * Robolectric tests of the Settings screens reached from Home. Screens are opened by tapping a
 * view and starting the next requested activity of the wanted class, which skips any other starts.
 * choose answers a settings row's dialog by its visible label. The tests check that the recording
 * format reaches Main's label and the next file name, that the theme is stored and read by
 * SettingFragment, and that a language switch rebuilds Home in that language.
 */
package com.dordezo.recorder.settings

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.service.RecordingService
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.activity.LanguageActivity
import com.dordezo.recorder.view.activity.MainActivity
import com.dordezo.recorder.view.activity.RecordingActivity
import com.dordezo.recorder.view.activity.SettingActivity
import com.dordezo.recorder.view.fragment.SettingFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings reached from Home's header: recording config, theme and app language. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun newProcess() = Screens.newProcess()

    @After
    fun endProcess() = Screens.endProcess()

    /**
     * Each call starts a new HomeActivity.
     */
    private fun home() = Screens.start(Intent(Screens.app(), HomeActivity::class.java))

    /** Starts the next activity of that class that the screens ask for. */
    private fun next(type: Class<out Activity>): Activity {
        var next = Screens.nextStarted(Duration.ofSeconds(2))
        // Starts of other classes are skipped, and each one costs another wait of up to two
        // seconds.
        while (next.component?.className != type.name) next = Screens.nextStarted(Duration.ofSeconds(2))
        return Screens.start(next)
    }

    private fun open(from: Activity, row: Int, type: Class<out Activity>): Activity {
        from.findViewById<View>(row).performClick()
        return next(type)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps the row, then the dialog's choice with that label. */
    private fun choose(activity: Activity, row: Int, label: String) {
        activity.findViewById<View>(row).performClick()
        val found = ArrayList<View>()
        // With FIND_VIEWS_WITH_TEXT, a TextView matches when its text contains the label, ignoring
        // case. single() therefore throws if the label matches no option or more than one.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // The idle lets the dialog close and the row update before the next choice.
        Screens.idle(Duration.ofMillis(50))
    }

    @Test
    fun wav16kHz64kbShowInTheRowsTheRecorderAndTheNextFileName() {
        val home = home()
        val settings = open(home, R.id.imgSettings, SettingActivity::class.java)
        choose(settings, R.id.ln_recording_format, "WAV")
        choose(settings, R.id.ln_sample_rate, "16 kHz")
        choose(settings, R.id.ln_bitrate, "64 kb/s")
        // The rows show lowercase values such as "wav" and "16 khz", while Main's label below uses
        // "16 kHz | WAV | 64 kb/s".
        assertEquals(listOf("wav", "16 khz", "64 kb/s"),
            listOf(R.id.tv_record_format, R.id.tv_sample_rate, R.id.tv_bit_rate).map { text(settings, it) })
        settings.findViewById<View>(R.id.imgBack).performClick()
        // Back finishes Settings, so the next open starts from Home again.
        assertTrue(settings.isFinishing)

        val main = open(home, R.id.llRecord, MainActivity::class.java)
        assertEquals("16 kHz | WAV | 64 kb/s", text(main, R.id.txtConfig))

        // The system's part: the granted permissions and the running service the recorder binds to.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        val service = Robolectric.buildService(RecordingService::class.java).create().get()
        shadowOf(Screens.app()).setComponentNameAndServiceForBindService(
            ComponentName(Screens.app(), RecordingService::class.java), service.onBind(null))
        val recording = open(main, R.id.ivRecord, RecordingActivity::class.java)
        // Only the first started service Intent is delivered, with start id 1, and the idle then
        // lets the screen show the file name.
        service.onStartCommand(shadowOf(Screens.app()).nextStartedService, 0, 1)
        Screens.idle(Duration.ofMillis(100))
        val name = text(recording, R.id.txtNameFile)
        // The .wav extension follows the chosen format, and the name doubles as the failure
        // message.
        assertTrue(name, name.matches(Regex("My_Recording_\\d+\\.wav")))
        assertEquals(name, service.audioFile!!.name)
    }

    @Test
    fun themeChoiceIsSavedAndShownAlsoByTheOlderSettingScreen() {
        val settings = open(home(), R.id.imgSettings, SettingActivity::class.java)
        assertEquals("Light", text(settings, R.id.tv_theme))
        settings.findViewById<View>(R.id.ln_theme).performClick()
        // rd2 stores theme 1 and shows Dark. rd1 below stores 0 and shows Light.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rd2).performClick()
        assertEquals(1, DatabaseHelper.getTheme())
        assertEquals("Dark", text(settings, R.id.tv_theme))

        // The theme dialog is the first to answer this fragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be read without
        // SettingActivity.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingFragment()).commitNow()
        Screens.idle(Duration.ofMillis(50))
        assertEquals("Dark", text(host, R.id.tv_theme))
        host.findViewById<View>(R.id.ln_theme).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rd1).performClick()
        assertEquals(0, DatabaseHelper.getTheme())
        assertEquals("Light", text(host, R.id.tv_theme))
    }

    @Test
    fun japaneseRebuildsHomeInJapaneseAndEnglishBringsEnglishBack() {
        var home = home()
        // Two rounds run, and each one starts from the Home that the previous switch rebuilt.
        for ((from, to, tiles) in listOf(
            Triple("English", "Japanese", listOf("録音 & エフェクト変更", "マイ録音", "音声テキスト変換")),
            Triple("Japanese", "English", listOf("Record & Change Effect", "My Recording", "Speech to Text")))) {
            val settings = open(home, R.id.imgSettings, SettingActivity::class.java)
            val language = open(settings, R.id.ln_language, LanguageActivity::class.java)
            val list = language.findViewById<RecyclerView>(R.id.listLanguage)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
                .associateBy { it.findViewById<TextView>(R.id.langName).text.toString() }
            // Only the current language shows the selected mark.
            assertEquals(View.VISIBLE, rows.getValue(from).findViewById<View>(R.id.btnSelected).visibility)
            assertEquals(View.GONE, rows.getValue(to).findViewById<View>(R.id.btnSelected).visibility)

            rows.getValue(to).performClick()
            assertTrue(language.isFinishing)
            val next = Screens.nextStarted(Duration.ofSeconds(1))
            // The check uses equality, so the restart Intent carries exactly these two flags and
            // no others.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
            home = Screens.start(next)
            assertEquals(HomeActivity::class.java, home.javaClass)
            assertEquals(tiles, listOf(R.id.txtRecord, R.id.txtMyRecording, R.id.txtSpeechToText).map { text(home, it) })
        }
        // After the round back, the stored language code is "en".
        assertEquals("en", CommonUtils.getCurrentLanguage())
    }
}
