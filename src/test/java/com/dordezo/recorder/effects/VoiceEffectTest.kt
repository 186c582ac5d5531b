/*
 * Exercises the effect screen in the voiceeffect package, opened with the extras a fresh recording
 * carries. The tests cover filtering and previewing an effect, a locked effect behind an ad or a
 * purchase, renaming and saving, and the ways a save can fail. open writes a 100-byte Memo.wav,
 * gives ShadowMediaPlayer a 10 s duration for it, stores it in StorageCommon and starts the
 * screen, then waits until all 23 effects are listed. Each test opens its own screen through open.
 */
package com.dordezo.recorder.effects

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.InterstitialAdsUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.activity.voiceeffect.VoiceEffectActivity
import com.dordezo.recorder.view.dialog.ApplyEffectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration

/** The effect screen as a just-saved recording opens it (RecorderFragment.makeUIPlayAudio). */
@RunWith(RobolectricTestRunner::class)
class VoiceEffectTest {
    private val source by lazy { File(Const.BASE_PATH, "Memo.wav") }

    private fun open(): VoiceEffectActivity {
        // 100 bytes, the length the saved copy is later checked against.
        source.writeBytes(ByteArray(100) { it.toByte() })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source.path), MediaInfo(10_000, 0))
        StorageCommon.getInstance().audio = Audio(1L, source.path, 10_000, 0, 0, source.path)
        val activity = Screens.start(
            Intent(Screens.app(), VoiceEffectActivity::class.java)
                .putExtra("id_effect_trending", -1).putExtra("OPEN_FROM", 0).putExtra("IS_FROM_NOTI", false)
        ) as VoiceEffectActivity
        // The effect list fills on a background thread, so until runs the looper until the adapter
        // holds all 23.
        Screens.until { list(activity).adapter!!.itemCount == 23 }
        Screens.idle(Duration.ofMillis(50))
        return activity
    }

    private fun list(activity: VoiceEffectActivity) = activity.findViewById<RecyclerView>(R.id.rvEffect)

    private fun row(activity: VoiceEffectActivity, name: String): View {
        val rows = list(activity)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtEffectName).text == name }
    }

    private fun text(activity: VoiceEffectActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun filteredEffectPreviewsWithThePositionMoving() {
        val activity = open()
        activity.findViewById<View>(R.id.rdPeople).performClick()
        Screens.idle(Duration.ofMillis(50))
        // The People filter leaves 5 of the 23 effects.
        assertEquals(5, list(activity).adapter!!.itemCount)

        row(activity, "Nervous").performClick()
        // After choosing Nervous, 3.5 s of clock let the preview play 3 whole seconds, which the
        // seekbar shows as 3 and the label as 00:03 of 00:10.
        Screens.idle(Duration.ofMillis(3_500))
        assertEquals(View.VISIBLE, row(activity, "Nervous").findViewById<View>(R.id.imgSelect).visibility)
        assertEquals(3, activity.findViewById<SeekBar>(R.id.seekbar).progress)
        assertEquals("00:03", text(activity, R.id.tvCurrentDuration))
        assertEquals("00:10", text(activity, R.id.tvDuration1))

        // This click pauses the running preview, so two more seconds leave the position at 00:03.
        activity.findViewById<View>(R.id.icPlay).performClick()
        Screens.idle(Duration.ofSeconds(2))
        assertEquals("00:03", text(activity, R.id.tvCurrentDuration))
    }

    @Test
    fun lockedEffectWithoutAnAdSaysNotLoadedUnlessBought() {
        val activity = open()
        // Looked up again after each click below, because the list may rebind its rows.
        val cave = row(activity, "Cave")
        assertEquals(View.VISIBLE, cave.findViewById<View>(R.id.txtAdIcon).visibility)

        cave.performClick()
        Screens.idle(Duration.ofMillis(50))
        // No reward ad has loaded in the test, so the tap only shows this toast, and the row stays
        // unselected and locked.
        assertEquals(activity.getString(R.string.description_reward_not_loaded_yet), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, row(activity, "Cave").findViewById<View>(R.id.imgSelect).visibility)
        assertEquals(View.VISIBLE, row(activity, "Cave").findViewById<View>(R.id.txtAdIcon).visibility)

        // Marks the lifetime purchase as owned; the screen that is already built must now let the
        // tap through.
        AppPurchase.getInstance().setPurchasedForTest("voice.vip.lifetime.new")
        row(activity, "Cave").performClick() // on the screen built before billing answered
        Screens.idle(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, row(activity, "Cave").findViewById<View>(R.id.imgSelect).visibility)
        // A newly opened screen is built after the purchase, so its Cave row no longer shows the
        // ad badge.
        assertEquals(View.GONE, row(open(), "Cave").findViewById<View>(R.id.txtAdIcon).visibility)
    }

    @Test
    fun renamedSaveAddsARowNamedAfterTheEffectAndOpensTheListOnce() {
        val activity = open()
        row(activity, "Helium").performClick()
        activity.findViewById<View>(R.id.imgRename).performClick()
        // The rename dialog is the latest one shown after the rename icon's click.
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.edtName).setText("Party")
        rename.findViewById<View>(R.id.tvDone).performClick()

        activity.findViewById<View>(R.id.txtSave).performClick()
        Screens.until { activity.isFinishing }

        // The saved name joins the Effect prefix, the effect and the typed name; the 10 000 ms
        // duration comes from the player info and the 100 bytes come from the source.
        val saved = DatabaseHelper.getAudioList().single { File(it.path).name == "Effect_Helium_Party.wav" }
        assertEquals(10_000L, saved.duration)
        assertEquals(100L, File(saved.path).length())
        assertEquals(FilesActivity::class.java.name, shadowOf(Screens.app()).nextStartedActivity.component!!.className)
        // A second after the first start, no second start has been queued, so the list opens only
        // once.
        Screens.idle(Duration.ofSeconds(1))
        assertNull(shadowOf(Screens.app()).nextStartedActivity)
    }

    @Test
    fun saveGoesOnWhenTheEffectAdHeldFromAnEarlierSaveCannotShow() {
        val activity = open()
        // An empty ad object in the static slot, as if one were kept from an earlier save; the
        // save must go on without it.
        InterstitialAdsUtils.interstitialAdEffect = ApInterstitialAd()
        try {
            activity.findViewById<View>(R.id.txtSave).performClick()
            Screens.until { activity.isFinishing }
            assertEquals(FilesActivity::class.java.name, shadowOf(Screens.app()).nextStartedActivity.component!!.className)
        } finally {
            // The slot is static, so it is cleared even when an assertion fails; otherwise later
            // tests would inherit it.
            InterstitialAdsUtils.interstitialAdEffect = null
        }
    }

    @Test
    fun failedSaveClosesTheDialogAndStaysOnTheScreen() {
        val activity = open()
        val rowsBefore = DatabaseHelper.getAudioList().size
        // Makes setting this file as a player source throw, which makes the save fail.
        ShadowMediaPlayer.addException(DataSource.toDataSource(source.path), IOException("unreadable"))

        activity.findViewById<View>(R.id.txtSave).performClick()
        Screens.until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.effect_save_failed) }
        Screens.idle(Duration.ofMillis(10))

        assertNull(activity.supportFragmentManager.findFragmentByTag(ApplyEffectDialog.TAG))
        assertFalse(activity.isFinishing)
        assertEquals(rowsBefore, DatabaseHelper.getAudioList().size)
        assertNull(shadowOf(Screens.app()).nextStartedActivity)
    }
}
