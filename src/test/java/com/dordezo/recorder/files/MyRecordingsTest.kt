/*
 * Tests the recordings list and the screens it opens (play, rename, delete, share, cut and save)
 * against three files. They are the sample the app's database already holds, a recording stored
 * the way RecorderFragment.saveAudio keeps one, and a hand-built 3 s WAV. recordings runs before
 * each test: it routes RxJava's computation scheduler to a TestScheduler, writes both files, adds
 * the recording's database row and gives ShadowMediaPlayer each file's duration. openList starts
 * the list and waits for its three rows, while option and play drive a row's menu and its tap.
 */
package com.dordezo.recorder.files

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.CutFileRecordingActivity
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.activity.PlayAudioActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.TimeUnit

/** "My recordings" on the sample App copies, one recorded file and a 3 s WAV, from the list screen. */
@RunWith(RobolectricTestRunner::class)
class MyRecordingsTest {
    /**
     * RxJava timers on the computation scheduler move only when the test advances this, apart from
     * the looper clock.
     */
    private val ticker = TestScheduler()
    private val sample by lazy { File(Const.BASE_PATH, "Recording_Sample.mp3") }
    private val wav by lazy { File(Const.BASE_PATH, "Memo.wav") }
    private lateinit var recorded: File

    @Before
    fun recordings() {
        RxJavaPlugins.setComputationSchedulerHandler { ticker }
        // single requires the database to hold only the sample here; its id serves as the time the
        // other two files are placed before.
        val sampleId = DatabaseHelper.getAudioList().single().id
        // 8 kHz mono 16-bit PCM: 16000 bytes a second.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 48_000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16_000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(48_000)
        // A 44-byte header followed by 48 000 data bytes, which is 3 s at 16 000 bytes a second;
        // the RIFF size is 36 plus the data size, the file size less 8. Data bytes cycle from 0 to
        // 49, so a cut range can be matched byte for byte.
        wav.writeBytes(header.array() + ByteArray(48_000) { (it % 50).toByte() })
        // One minute before the sample and one minute after the recording, whose id is two minutes
        // before, so newest first the list reads sample, WAV, recording.
        wav.setLastModified(sampleId - 60_000)
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(wav.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // As RecorderFragment.saveAudio keeps a finished recording.
        recorded = File(Const.BASE_PATH, "My_Recording_${sampleId - 120_000}.m4a").apply { writeBytes(ByteArray(700) { 5 }) }
        // The database row uses the same time as the file name and a 4 s duration.
        DatabaseHelper.addAudio(Audio(sampleId - 120_000, recorded.path, 4_000, R.drawable.ic_wave, 0, recorded.path))
        // ShadowMediaPlayer refuses a source with no registered info, so every file the screens
        // may play needs an entry.
        for ((file, ms) in listOf(sample to 6_000, recorded to 4_000, wav to 3_000)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), MediaInfo(ms, 0))
        }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun openList(): FilesActivity =
        (Screens.start(Intent(Screens.app(), FilesActivity::class.java)) as FilesActivity).also { settle(it, 3) }

    private fun settle(files: FilesActivity, count: Int) {
        // Rows load off the main thread; the short idle afterwards lets the list lay out its
        // children.
        Screens.until { list(files).adapter!!.itemCount == count }
        Screens.idle(Duration.ofMillis(100))
    }

    private fun list(files: FilesActivity) = files.findViewById<RecyclerView>(R.id.rv_audio)

    /**
     * Only row views with a file name count, which leaves out the ad slot.
     */
    private fun rows(files: FilesActivity) = list(files).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        .filter { it.findViewById<TextView>(R.id.txtNameFile) != null }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun names(files: FilesActivity) = rows(files).map { text(it, R.id.txtNameFile) }

    private fun row(files: FilesActivity, file: File) = rows(files).first { text(it, R.id.txtNameFile) == file.name }

    /**
     * Opens the row's more menu, then taps the action in the options dialog that the menu shows.
     */
    private fun option(files: FilesActivity, file: File, action: Int) {
        row(files, file).findViewById<View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        Screens.idle(Duration.ofMillis(100))
    }

    private fun play(files: FilesActivity, file: File): PlayAudioActivity {
        row(files, file).performClick()
        // The row tap only queues an intent; the player is started from it here, as the system
        // would start it.
        return Screens.start(Screens.nextStarted(Duration.ofSeconds(1))) as PlayAudioActivity
    }

    @Test
    fun listShowsTheRecordingsNewestFirst() {
        val files = openList()
        assertEquals(listOf(sample.name, wav.name, recorded.name), names(files))
        // The sample's row is dropped; the other two show the 3 s WAV and the 4 s recording.
        assertEquals(listOf("00:03", "00:04"), rows(files).drop(1).map { text(it, R.id.txtDuration) })
    }

    @Test
    fun tappedRecordingPlaysAndItsPositionMoves() {
        val player = play(openList(), recorded)
        assertEquals(recorded.name, player.findViewById<TextView>(R.id.txtNameFile).text.toString())
        assertEquals("00:04", player.findViewById<TextView>(R.id.tvDuration).text.toString())

        player.findViewById<View>(R.id.ic_play).performClick()
        // Two seconds on the looper let the shadow player reach 2 s; the same on the TestScheduler
        // fires the Rx timer that copies that position to the label and to the seekbar, whose
        // progress is in milliseconds.
        Screens.idle(Duration.ofSeconds(2))
        ticker.advanceTimeBy(2, TimeUnit.SECONDS)
        Screens.idle(Duration.ofMillis(10))
        assertEquals("00:02", player.findViewById<TextView>(R.id.tv_current_duration).text.toString())
        assertEquals(2000, player.findViewById<SeekBar>(R.id.seekbar).progress)
    }

    @Test
    fun renameMovesTheFileAndUpdatesTheRow() {
        val files = openList()
        option(files, recorded, R.id.txtRename)
        val dialog = ShadowDialog.getLatestDialog()
        // The rename field starts with the name without its extension, and the new file keeps the
        // extension.
        assertEquals(recorded.nameWithoutExtension, dialog.findViewById<EditText>(R.id.edtName).text.toString())
        dialog.findViewById<EditText>(R.id.edtName).setText("Meeting")
        dialog.findViewById<View>(R.id.tvDone).performClick()
        Screens.idle(Duration.ofMillis(100))

        val renamed = File(Const.BASE_PATH, "Meeting.m4a")
        assertTrue(renamed.exists() && !recorded.exists())
        assertEquals(listOf(sample.name, wav.name, renamed.name), names(files))
        // The recording's row stays third in the database, now with the new path.
        assertEquals(renamed.path, DatabaseHelper.getAudioList()[2].path)
    }

    @Test
    fun deleteRemovesTheFileAndItsRow() {
        val files = openList()
        option(files, wav, R.id.txtDelete)
        // The menu's delete opens a confirmation whose own delete button, with the same id,
        // removes the file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDelete).performClick()
        Screens.idle(Duration.ofMillis(100))

        assertFalse(wav.exists())
        assertEquals(listOf(sample.name, recorded.name), names(files))
        assertEquals(listOf(sample.path, recorded.path), DatabaseHelper.getAudioList().map { it.path })
    }

    @Test
    fun shareSendsAContentUriOfTheFileThroughAChooser() {
        val files = openList()
        option(files, recorded, R.id.txtShare)
        val chooser = shadowOf(Screens.app()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.dordezo.recorder.fileprovider", "${uri.scheme}://${uri.authority}")
        // Querying the URI through FileProvider gives back the file's name and its 700 bytes,
        // which is what a receiving app would see.
        files.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(recorded.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(700L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun sampleAndATakenNameAreRefused() {
        val files = openList()
        // The sample refuses rename, delete and cut alike: each one shows its toast and closes the
        // options dialog, and cut starts no editor.
        for ((action, message) in listOf(R.id.txtRename to R.string.can_not_rename_this_file,
                R.id.txtDelete to R.string.can_not_delete_this_file, R.id.txtCut to R.string.can_not_cut_this_file)) {
            option(files, sample, action)
            assertEquals(files.getString(message), ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertNull(shadowOf(files).nextStartedActivityForResult)

        option(files, recorded, R.id.txtRename)
        // Renaming the recording to the WAV's full name collides, so the toast shows and both
        // files keep their names and bytes; 48 044 is the 44-byte header plus 48 000.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText(wav.name)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDone).performClick()
        assertEquals(files.getString(R.string.name_is_exist), ShadowToast.getTextOfLatestToast())
        assertTrue(recorded.exists() && wav.length() == 48_044L)
        assertEquals(listOf(sample.name, wav.name, recorded.name), names(files))

        val player = play(files, sample)
        // The player also refuses to save the sample as an edit, and it stays open.
        player.findViewById<View>(R.id.txtSave).performClick()
        assertEquals(files.getString(R.string.can_not_edit_this_file), ShadowToast.getTextOfLatestToast())
        assertFalse(player.isFinishing)
    }

    @Test
    fun cutOfAWavRangeAddsANewRecordingOfThatLength() {
        val files = openList()
        option(files, wav, R.id.txtCut)
        // Cut is started for a result; the same intent is handed back later with the cut screen's
        // result.
        val asked = shadowOf(files).nextStartedActivityForResult.intent
        val cut = Screens.start(asked) as CutFileRecordingActivity
        // 0.50 to 2.00 s at 16 000 bytes a second covers data bytes 8 000 to 32 000, which is 24
        // 000 bytes written after a fresh 44-byte header.
        cut.findViewById<EditText>(R.id.starttext).setText("0.50")
        cut.findViewById<EditText>(R.id.endtext).setText("2.00")
        cut.findViewById<View>(R.id.iv_save).performClick()

        val out = File(Const.BASE_PATH).listFiles()!!.single { it.name.startsWith("Memo_cut_") }
        assertEquals(44L + 24_000, out.length())
        assertEquals(wav.readBytes().copyOfRange(44 + 8_000, 44 + 32_000).toList(), out.readBytes().drop(44))
        assertTrue(cut.isFinishing)
        // The result is passed to the list here, and the list reloads to four files plus the ad
        // slot.
        shadowOf(files).receiveResult(asked, shadowOf(cut).resultCode, shadowOf(cut).resultIntent)
        settle(files, 5)
        assertEquals(listOf(out.name, sample.name, wav.name, recorded.name), names(files))
        // 1.5 s shows as 00:01, with the fraction dropped.
        assertEquals("00:01", text(rows(files)[0], R.id.txtDuration))
        // The fourth row is the ad slot, which the failed ad load leaves empty.
        assertEquals(0, list(files).findViewHolderForAdapterPosition(3)!!.itemView.height)
    }

    @Test
    fun editedCopySavesAsANewRecordingAndOpensTheList() {
        val files = openList()
        row(files, recorded).performClick()
        // An effect applied on the older effect screen leaves the audio pointing at its output.
        val edited = File(Screens.app().filesDir, "effects/Robot_${recorded.name}").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(900) { 9 }) }
        // The edited file lasts 5 s to the player, unlike the 4 s source, so the saved row's
        // duration shows which file it came from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(edited.path), MediaInfo(5_000, 0))
        // Changed after the row tap and before the player starts, so the player opens on the
        // edited audio with effect id 1.
        StorageCommon.getInstance().audio.apply { path = edited.path; idEffect = 1; iconEffect = R.drawable.ic_item_robot_ex }
        val player = Screens.start(Screens.nextStarted(Duration.ofSeconds(1))) as PlayAudioActivity
        val download = ByteArrayOutputStream()
        // Catches what is written to the Downloads row with id 1, so the exported copy can be
        // compared with the edited file.
        shadowOf(Screens.app().contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), download)

        player.findViewById<View>(R.id.txtSave).performClick()
        val saved = DatabaseHelper.getAudioList().single { it.path == edited.path }
        assertEquals(5_000L, saved.duration)
        assertEquals(1, saved.idEffect)
        // The source keeps its own row, its path and effect id 0; the save adds a row instead of
        // changing it.
        val original = DatabaseHelper.getAudioList().single { it.rootPath == recorded.path }
        assertEquals(recorded.path, original.path)
        assertEquals(0, original.idEffect)
        assertTrue(download.toByteArray().contentEquals(edited.readBytes()))
        assertEquals(FilesActivity::class.java.name, shadowOf(Screens.app()).nextStartedActivity.component!!.className)
        assertTrue(player.isFinishing && edited.exists())
    }

    @Test
    fun recordingThePlayerCannotReadOpensWithoutPlaying() {
        val files = openList()
        ShadowMediaPlayer.addException(DataSource.toDataSource(recorded.path), IOException("unreadable"))
        // A call that the player's state does not allow fails the test.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = InvalidStateBehavior.ASSERT }
        val player = play(files, recorded)
        assertEquals(recorded.name, player.findViewById<TextView>(R.id.txtNameFile).text.toString())
        player.findViewById<View>(R.id.ic_play).performClick()
        // Opening an unreadable file and pressing play leaves the screen up without any such call.
        assertFalse(player.isFinishing)
    }

    @Test
    fun storedRecordingWithoutAPathClosesThePlayer() {
        StorageCommon.getInstance().audio = Audio(1L, null, 0, R.drawable.ic_wave, 0, null)
        // Android goes from onCreate straight to onDestroy for a screen that finishes in onCreate.
        val player = Robolectric.buildActivity(PlayAudioActivity::class.java).create()
        // Only create is run; isFinishing is already true from onCreate, and the toast names an
        // invalid file.
        assertTrue(player.get().isFinishing)
        assertEquals(player.get().getString(R.string.invalid_audio_file), ShadowToast.getTextOfLatestToast())
        // Takes the screen through the step Android would run next.
        player.destroy()
    }
}
