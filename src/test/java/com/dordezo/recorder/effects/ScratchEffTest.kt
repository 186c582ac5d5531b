package com.dordezo.recorder.effects

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.view.activity.voiceeffect.VoiceEffectActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchEffTest {
    @Test
    fun t() {
        val source = File(Const.BASE_PATH, "Memo.wav")
        source.writeBytes(ByteArray(100) { it.toByte() })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source.path), MediaInfo(10_000, 0))
        StorageCommon.getInstance().audio = Audio(1L, source.path, 10_000, 0, 0, source.path)
        val activity = Screens.start(Intent(Screens.app(), VoiceEffectActivity::class.java)) as VoiceEffectActivity
        val rv = activity.findViewById<RecyclerView>(R.id.rvEffect)
        Screens.until { rv.adapter!!.itemCount == 23 }
        Screens.idle(Duration.ofMillis(50))
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtEffectName).text == "Nervous" }
        row.performClick()
        for (i in 0 until 20) {
            Screens.idle(Duration.ofMillis(200))
            println("T ${i*200+200} " + activity.findViewById<SeekBar>(R.id.seekbar).progress + " " + activity.findViewById<TextView>(R.id.tvCurrentDuration).text)
        }
    }
}
