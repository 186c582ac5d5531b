/*
 * Runs the results screen and the files list against one extra stored recording, played through
 * Robolectric's media player shadow. Setup writes a 700-byte file beside the single sample, stores
 * its database row and registers a 4000 ms duration for its path. Rx computation timers run on a
 * TestScheduler, so playback progress moves only when a test advances it. Each test begins with
 * Screens.newProcess and ends with Screens.endProcess.
 */
package com.dordezo.recorder.files

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.activity.RecordingResultsActivity
import com.dordezo.recorder.view.fragment.FilesFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The older results player and the older files list, which nothing routes to, started directly. */
@RunWith(RobolectricTestRunner::class)
class OlderRecordingScreensTest {
    /**
     * Returned for Schedulers.computation() while a test runs; its clock moves only through
     * advanceTimeBy, so the 2-second playback check is exact.
     */
    private val ticker = TestScheduler()
    private lateinit var recorded: Audio

    @Before
    fun recording() {
        Screens.newProcess()
        RxJavaPlugins.setComputationSchedulerHandler { ticker }
        // single() fails the setup unless the database holds exactly one recording, the sample the
        // files list later shows first.
        val sampleId = DatabaseHelper.getAudioList().single().id
        // Taking the id 60,000 below the sample's keeps the two apart; a sample id of 100,000
        // gives My_Recording_40000.m4a. The shadow player works from registered media info, not
        // from these bytes.
        val file = File(Const.BASE_PATH, "My_Recording_${sampleId - 60_000}.m4a").apply { writeBytes(ByteArray(700) { 5 }) }
        recorded = Audio(sampleId - 60_000, file.path, 4_000, R.drawable.ic_wave, 0, file.path)
        DatabaseHelper.addAudio(recorded)
        // MediaInfo(4_000, 0) means a 4000 ms duration with no preparation delay, matching the
        // "00:04" the screens show.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), MediaInfo(4_000, 0))
    }

    @After
    fun reset() {
        // Restores the default schedulers so the TestScheduler does not carry over into other
        // tests.
        RxJavaPlugins.reset()
        Screens.endProcess()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun resultsScreenShowsAndPlaysTheStoredRecording() {
        // The Intent carries no recording; the results screen is expected to read it from the
        // StorageCommon singleton set here.
        StorageCommon.getInstance().audio = recorded
        val screen = Screens.start(Intent(Screens.app(), RecordingResultsActivity::class.java))
        val name = File(recorded.path).name
        assertEquals(listOf(name, name, "00:04"), listOf(R.id.tv_name_file, R.id.tv_title, R.id.tv_duration).map { text(screen.window.decorView, it) })

        screen.findViewById<View>(R.id.ic_play).performClick()
        // The idle gives the play tap's work time to settle first; then 2 seconds on the ticker
        // fire the timed progress updates, and the 10 ms idle lets them reach the views.
        Screens.idle(Duration.ofSeconds(2))
        ticker.advanceTimeBy(2, TimeUnit.SECONDS)
        Screens.idle(Duration.ofMillis(10))
        assertEquals("00:02", text(screen.window.decorView, R.id.tv_current_duration))
        // Progress counts milliseconds: 2 seconds of ticker time gives 2000 of the 4000 ms
        // recording.
        assertEquals(2000, screen.findViewById<SeekBar>(R.id.seekbar).progress)
    }

    @Test
    fun renameOnTheResultsScreenSurvivesThePlayerFromTheList() {
        StorageCommon.getInstance().audio = recorded
        val screen = Screens.start(Intent(Screens.app(), RecordingResultsActivity::class.java))
        screen.findViewById<View>(R.id.iv_rename).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText("Podcast v2")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDone).performClick()
        val renamed = File(Const.BASE_PATH, "Podcast v2.m4a")
        assertEquals(renamed.name, text(screen.window.decorView, R.id.tv_name_file))
        // The shadow player only opens data sources it has media info for, so the renamed path is
        // registered before the list's player opens it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(renamed.path), MediaInfo(4_000, 0))

        val files = Screens.start(Intent(Screens.app(), FilesActivity::class.java))
        val list = files.findViewById<RecyclerView>(R.id.rv_audio)
        // Two rows are expected, the sample and this recording; the extra idle lets the
        // RecyclerView lay out its children before they are searched by name.
        Screens.until { list.adapter!!.itemCount == 2 }
        Screens.idle(Duration.ofMillis(100))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtNameFile)?.text?.toString() == renamed.name }.performClick()
        val player = Screens.start(Screens.nextStarted(Duration.ofSeconds(1)))
        player.onBackPressed()
        Screens.idle(Duration.ofMillis(100))
        assertTrue(renamed.exists())
        assertEquals(renamed.path, DatabaseHelper.getAudioList().single { it.id == recorded.id }.path)
    }

    @Test
    fun filesFragmentListsTheRecordings() {
        // FilesFragment sits in a bare FragmentActivity, and the test calls loadingData itself
        // once commitNow has attached its view.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val files = FilesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, files).commitNow()
        files.loadingData()
        val list = files.requireView().findViewById<RecyclerView>(R.id.rv_audio)
        Screens.until { list.adapter!!.itemCount == 2 }
        Screens.idle(Duration.ofMillis(100))
        val names = (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.txtNameFile)?.text?.toString() }
        assertEquals(listOf("Recording_Sample.mp3", File(recorded.path).name), names)
    }

    @Test
    fun resultsScreenOfAnUnreadableRecordingOpensWithoutPlaying() {
        // The shadow player throws an IOException for this path, so the screen must open and take
        // a play tap while its player cannot prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(recorded.path), IOException("unreadable"))
        // A call that the player's state does not allow fails the test.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = InvalidStateBehavior.ASSERT }
        StorageCommon.getInstance().audio = recorded
        val screen = Screens.start(Intent(Screens.app(), RecordingResultsActivity::class.java))
        assertEquals("00:04", text(screen.window.decorView, R.id.tv_duration))
        screen.findViewById<View>(R.id.ic_play).performClick()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun openFolderWithNoAppForTheRecordingSaysSo() {
        StorageCommon.getInstance().audio = recorded
        val screen = Screens.start(Intent(Screens.app(), RecordingResultsActivity::class.java))
        // With checkActivities on, startActivity throws ActivityNotFoundException when no activity
        // resolves the Intent, the case the open-folder action must handle.
        shadowOf(Screens.app()).checkActivities(true)
        screen.findViewById<View>(R.id.iv_option).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOpenFolder).performClick()
        assertEquals(screen.getString(R.string.error_file), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
