/*
 * Drives the effect screen in the voice_effect package, which is reached only by an explicit
 * intent. Its category tabs page a ViewPager, its All page saves a chosen effect into
 * filesDir/effects, and its pages register "select_effect" local broadcast receivers. Both tests
 * write a 100-byte Memo.wav, tell ShadowMediaPlayer that it lasts 10 s, and store it in
 * StorageCommon as the audio to work on before the screen starts.
 */
package com.dordezo.recorder.effects

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.voice_effect.VoiceEffectActivity
import com.dordezo.recorder.view.voice_effect.fragment.AllEffectsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The other version's effect screen, which nothing routes to, started by its own Intent. */
@RunWith(RobolectricTestRunner::class)
class OldVoiceEffectScreenTest {

    /**
     * Keeps only children that hold the given text view, so rows of another kind are skipped; only
     * the list's laid-out children are seen, not the whole adapter.
     */
    private fun rows(list: RecyclerView, id: Int): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(id) != null }

    private fun name(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun selectReceivers(): Int {
        // Reads LocalBroadcastManager's private action map by reflection to count the receivers
        // for one action; an action with none registered gives 0.
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }
            .get(LocalBroadcastManager.getInstance(Screens.app())) as Map<*, *>
        return (actions["select_effect"] as List<*>?)?.size ?: 0
    }

    @Test
    fun listsItsCategoriesAndSavesAnEffectFile() {
        val source = File(Const.BASE_PATH, "Memo.wav").apply { writeBytes(ByteArray(100) { 7 }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source.path), MediaInfo(10_000, 0))
        StorageCommon.getInstance().audio = Audio(1L, source.path, 10_000, 0, -1, source.path)
        val activity = Screens.start(Intent(Screens.app(), VoiceEffectActivity::class.java)) as VoiceEffectActivity
        Screens.idle(Duration.ofMillis(100))

        val tabs = rows(activity.findViewById(R.id.rclTypeEffect), R.id.tvType)
        assertEquals(listOf("All", "Robot", "People", "Scary", "Other"), tabs.map { name(it, R.id.tvType) })
        // Tab index 2 is People, and the pager's current page follows the tab index.
        tabs[2].performClick()
        Screens.idle(Duration.ofMillis(500))
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        tabs[0].performClick()
        Screens.idle(Duration.ofMillis(500))

        // The All page's fragment, found by type; single fails if paging left more than one.
        val all = activity.supportFragmentManager.fragments.filterIsInstance<AllEffectsFragment>().single()
        val rows = rows(all.binding.rclEffect, R.id.tvEffect)
        rows.first { name(it, R.id.tvEffect) == "Robot" }.performClick()
        activity.findViewById<View>(R.id.txtSave).performClick()
        Screens.idle(Duration.ofMillis(100))

        // The only file in filesDir/effects; it has the source's 100 bytes, and its database row
        // records the Robot choice as effect id 1.
        val saved = File(activity.filesDir, "effects").listFiles()!!.single()
        assertTrue(saved.name.endsWith("_Memo.wav"))
        assertEquals(100L, saved.length())
        assertEquals(1, DatabaseHelper.getAudioList().single { it.path == saved.path }.idEffect)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagingAndLeavingKeepNoOldReceiversOrSeekbarUpdates() {
        // Gives this test a fresh LocalBroadcastManager, so receivers left by the other test are
        // not counted.
        Screens.newProcess()
        val source = File(Const.BASE_PATH, "Memo.wav").apply { writeBytes(ByteArray(100) { 7 }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source.path), MediaInfo(10_000, 0))
        StorageCommon.getInstance().audio = Audio(1L, source.path, 10_000, 0, -1, source.path)
        // Built through the controller rather than Screens.start, so the test can drive pause,
        // stop and destroy itself later.
        val screen = Robolectric.buildActivity(VoiceEffectActivity::class.java).setup()
        Screens.idle(Duration.ofMillis(100))

        val tabs = rows(screen.get().findViewById(R.id.rclTypeEffect), R.id.tvType)
        // Goes to the last tab and back twice; the count of 2 shows that revisiting pages does not
        // keep adding receivers.
        for (tab in listOf(4, 0, 4, 0)) {
            tabs[tab].performClick()
            Screens.idle(Duration.ofMillis(500))
        }
        assertEquals(2, selectReceivers())

        screen.pause().stop().destroy()
        Screens.idle(Duration.ofSeconds(1))
        assertEquals(0, selectReceivers())
        // A next scheduled task time of zero means nothing is left queued on the main looper, such
        // as a pending seekbar update.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
        Screens.endProcess()
    }
}
