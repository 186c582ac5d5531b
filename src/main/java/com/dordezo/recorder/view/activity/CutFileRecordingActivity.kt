/*
 * Lets the user choose a time range on a waveform and writes that range of the recording to a new
 * file. onCreate tries to read the file as WAV and otherwise uses MediaExtractor; from that it
 * sets durationMs and prepares a MediaPlayer, and a background coroutine computes the waveform
 * peaks. Every change to the range goes through setRange, which clamps it and redraws the text,
 * selection and markers; the changes come from marker drags, the mark buttons or typed seconds.
 * The progress runnable on the main handler previews playback inside the range. save picks cutWav
 * or cutMpeg4 by whether wav is set, registers the new file and finishes.
 */
package com.dordezo.recorder.view.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityCutFileRecoringBinding
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.observers.MainObserver
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.MarkerView
import com.dordezo.recorder.view.audiocutter.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.abs

/**
 * Cuts a recording (extras "name", "path") to the range between the start and end markers and
 * saves that range as a new recording in Const.BASE_PATH. WAV files are cut as a byte range of
 * their PCM data; other files (the recorder's MPEG-4/AAC) are remuxed sample by sample.
 */
class CutFileRecordingActivity : AppCompatActivity() {

    /**
     * TAG_CUT_SUCCESS is the boolean extra put in the result when a cut is saved; PEAK_COUNT is
     * how many slices the waveform is drawn from.
     */
    companion object {
        const val TAG_CUT_SUCCESS = "TAG_CUT_SUCCESS"
        private const val PEAK_COUNT = 1000
    }

    /** Layout of a WAV file: its "fmt " chunk and where its PCM data lies. */
    private class Wav(val fmt: ByteArray, val dataOffset: Long, val dataSize: Long) {
        /**
         * Offsets are counted from the start of the fmt chunk body and read little-endian as WAV
         * requires: 8 holds the byte rate, 12 the block align (bytes per frame across all
         * channels), 14 the bits per sample. For 44.1 kHz 16-bit stereo these are 176400, 4 and
         * 16. A fmt body shorter than 16 bytes throws here, which onCreate catches and treats as
         * not WAV.
         */
        private val header = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN)
        val byteRate = header.getInt(8).toLong()
        val blockAlign = header.getShort(12).toInt()
        val bits = header.getShort(14).toInt()
    }

    private lateinit var binding: ActivityCutFileRecoringBinding
    private lateinit var file: File
    /**
     * Set only for a parsable WAV; null selects the MediaExtractor paths for duration, peaks and
     * cutting.
     */
    private var wav: Wav? = null
    private var durationMs = 0L
    /**
     * setRange keeps 0 <= startMs <= endMs <= durationMs.
     */
    private var startMs = 0L
    private var endMs = 0L
    private var player: MediaPlayer? = null
    /**
     * The handler posts to the main thread, so the polling runnable can touch both views and the
     * player.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Polls every 50 ms while playing: it moves the playhead and pauses once the position reaches
     * endMs or playback has stopped by itself, so a preview ends at the range's end. togglePlay
     * starts it; pausePlayback and onDestroy remove it.
     */
    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            binding.waveform.setPlayback(fraction(p.currentPosition.toLong()))
            if (!p.isPlaying || p.currentPosition >= endMs) pausePlayback()
            else handler.postDelayed(this, 50)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCutFileRecoringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("path")
        if (path == null || !File(path).exists()) {
            Toast.makeText(this, R.string.error_file, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        file = File(path)
        binding.tvTitleName.text = intent.getStringExtra("name") ?: file.name
        // Any exception while parsing means not WAV. takeIf rejects a zero byteRate or blockAlign,
        // because both are used as divisors below.
        wav = try { readWav(file)?.takeIf { it.byteRate > 0 && it.blockAlign > 0 } } catch (e: Exception) { null }
        // For WAV the duration comes from the data size: 1,764,000 bytes at 176400 bytes/s gives
        // 10000 ms. Otherwise the extractor's track duration is used.
        durationMs = wav?.let { it.dataSize * 1000 / it.byteRate } ?: extractorDuration()
        // Prepared synchronously. On failure the player is released and left null; play and the
        // mark buttons then do nothing, while cutting still works.
        player = MediaPlayer().let {
            try {
                it.setDataSource(path)
                it.prepare()
                it
            } catch (e: Exception) {
                e.printStackTrace()
                it.release()
                null
            }
        }
        // Starts with the whole file selected.
        setRange(0, durationMs)
        // A local copy, so the coroutine sees one stable value of the mutable field.
        val wavFile = wav
        lifecycleScope.launch {
            // Peaks are read off the main thread; any failure gives an empty array instead of
            // ending the screen.
            val peaks = withContext(Dispatchers.IO) {
                try { if (wavFile != null) wavPeaks(wavFile) else extractorPeaks() } catch (e: Exception) { FloatArray(0) }
            }
            binding.waveform.setPeaks(peaks)
        }
        addEvent()
    }

    private fun addEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSave.setOnClickListener { save() }
        binding.play.setOnClickListener { togglePlay() }
        // Each mark button sets one end of the range at the playback position. setRange clamps, so
        // marking a start past the end pulls the end along with it, and marking an end before the
        // start sets it equal to the start.
        binding.markStart.setOnClickListener { player?.let { setRange(it.currentPosition.toLong(), endMs) } }
        binding.markEnd.setOnClickListener { player?.let { setRange(startMs, it.currentPosition.toLong()) } }
        // Returning false lets the keyboard's default action run as well.
        binding.starttext.setOnEditorActionListener { _, _, _ -> applyTypedTimes(); false }
        binding.endtext.setOnEditorActionListener { _, _, _ -> applyTypedTimes(); false }
        // Maps a marker's raw screen x to a time across the waveform. With the waveform at screen
        // x 20, 1000 px wide and 60000 ms long, rawX 520 gives 30000 ms. The start can't pass the
        // end and the end can't pass the start. coerceAtLeast(1) avoids dividing by zero before
        // layout.
        val onMove = { marker: MarkerView, rawX: Float ->
            val loc = IntArray(2)
            binding.waveform.getLocationOnScreen(loc)
            val ms = ((rawX - loc[0]) / binding.waveform.width.coerceAtLeast(1) * durationMs).toLong()
            if (marker === binding.startmarker) setRange(minOf(ms, endMs), endMs)
            else setRange(startMs, maxOf(ms, startMs))
        }
        binding.startmarker.onMove = onMove
        binding.endmarker.onMove = onMove
        // placeMarker does nothing while the waveform has no width, so the markers are placed
        // again after every layout change.
        binding.waveform.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeMarkers() }
    }

    /**
     * Fraction of the whole recording; 0 when the length is unknown.
     */
    private fun fraction(ms: Long) = if (durationMs > 0) ms.toFloat() / durationMs else 0f

    private fun format(ms: Long) = String.format(Locale.US, "%.2f", ms / 1000.0)

    /**
     * The single entry point for range changes. With durationMs 10000, setRange(5000, 3000) gives
     * 5000..5000, an empty range that save refuses, and setRange(-200, 12000) gives 0..10000.
     */
    private fun setRange(start: Long, end: Long) {
        startMs = start.coerceIn(0, durationMs)
        endMs = end.coerceIn(startMs, durationMs)
        binding.starttext.setText(format(startMs))
        binding.endtext.setText(format(endMs))
        binding.waveform.setSelection(fraction(startMs), fraction(endMs))
        placeMarkers()
    }

    /** The times typed in seconds, e.g. "1.50". */
    private fun applyTypedTimes() {
        // Text that is not a number leaves that end unchanged.
        val start = binding.starttext.text.toString().toDoubleOrNull()?.let { (it * 1000).toLong() }
        val end = binding.endtext.text.toString().toDoubleOrNull()?.let { (it * 1000).toLong() }
        setRange(start ?: startMs, end ?: endMs)
    }

    private fun placeMarkers() {
        placeMarker(binding.startmarker, startMs)
        placeMarker(binding.endmarker, endMs)
    }

    /** Centres the marker over the waveform at the given time, wherever the layout put both. */
    private fun placeMarker(marker: MarkerView, ms: Long) {
        val waveform = binding.waveform
        // Nothing can be placed before layout; the layout listener calls again later.
        if (waveform.width == 0) return
        val loc = IntArray(2)
        waveform.getLocationOnScreen(loc)
        // The screen x where the marker's left edge must go so that its centre sits on the time.
        val target = loc[0] + fraction(ms) * waveform.width - marker.width / 2f
        marker.getLocationOnScreen(loc)
        // The marker's screen x minus its current translation is where layout put it. The new
        // translation moves it from there to target, whatever offsets its parents have.
        marker.translationX = target - (loc[0] - marker.translationX)
    }

    private fun togglePlay() {
        val p = player ?: return
        if (p.isPlaying) {
            pausePlayback()
            return
        }
        // Restarts from the range start when the position is outside the range, which includes
        // after a preview reached endMs.
        if (p.currentPosition < startMs || p.currentPosition >= endMs) p.seekTo(startMs.toInt())
        p.start()
        // As in the player screen: ic_play while playing, ic_pause while paused.
        binding.play.setImageResource(R.drawable.ic_play)
        handler.post(progress)
    }

    private fun pausePlayback() {
        // Also called when nothing is playing, as from save, so each step tolerates an idle or
        // missing player.
        handler.removeCallbacks(progress)
        player?.let { if (it.isPlaying) it.pause() }
        binding.play.setImageResource(R.drawable.ic_pause)
    }

    private fun save() {
        // Takes in typed times that were never confirmed with the keyboard action, then stops the
        // preview.
        applyTypedTimes()
        pausePlayback()
        if (endMs <= startMs) {
            Toast.makeText(this, R.string.error_to_cut, Toast.LENGTH_SHORT).show()
            return
        }
        val folder = File(Const.BASE_PATH)
        folder.mkdirs()
        // Written to the same folder every time; the millisecond stamp keeps the names apart, so
        // talk.wav becomes talk_cut_<millis>.wav.
        val out = File(folder, file.nameWithoutExtension + "_cut_" + System.currentTimeMillis() + "." + file.extension)
        val duration = try {
            // Either writer throws on failure; the partial output is then deleted and nothing is
            // registered.
            wav?.let { cutWav(it, out) } ?: cutMpeg4(out)
        } catch (e: Exception) {
            e.printStackTrace()
            out.delete()
            Toast.makeText(this, R.string.error_file, Toast.LENGTH_SHORT).show()
            return
        }
        val path = out.absolutePath
        // Registers the new file with its length, then signals the file list and the cut observers
        // before returning OK to the caller.
        DatabaseHelper.addAudio(Audio(System.currentTimeMillis(), path, duration, R.drawable.ic_wave, 0, path))
        App.isLoadFiles.postValue(true)
        MainObserver.getInstance().cutFileCompletionSubject().onNext(true)
        setResult(Activity.RESULT_OK, Intent().putExtra(TAG_CUT_SUCCESS, true))
        finish()
    }

    /**
     * Walks the RIFF chunk list, where each chunk has a 4-byte id and a little-endian 32-bit size.
     * Returns null when the file is not RIFF/WAVE, has no data chunk, or puts data before fmt.
     */
    private fun readWav(file: File): Wav? {
        RandomAccessFile(file, "r").use { raf ->
            val id = ByteArray(4)
            raf.readFully(id)
            if (String(id, Charsets.US_ASCII) != "RIFF") return null
            // Skips the RIFF size field; walking the chunks doesn't depend on it.
            raf.skipBytes(4)
            raf.readFully(id)
            if (String(id, Charsets.US_ASCII) != "WAVE") return null
            var fmt: ByteArray? = null
            // Loops while a full 8-byte chunk header remains. The fmt chunk is read whole, data
            // returns at once, and any other chunk is skipped by seeking past it.
            while (raf.filePointer + 8 <= raf.length()) {
                raf.readFully(id)
                // readInt is big-endian, so the bytes are reversed, and the mask reads the size as
                // unsigned: FF FF FF FF becomes 4294967295, not -1.
                val size = Integer.reverseBytes(raf.readInt()).toLong() and 0xFFFFFFFFL
                when (String(id, Charsets.US_ASCII)) {
                    "fmt " -> fmt = ByteArray(size.toInt()).also { raf.readFully(it) }
                    // A streamed file may give no real size; the data then runs to the file's end.
                    "data" -> return Wav(fmt ?: return null, raf.filePointer, minOf(size, raf.length() - raf.filePointer))
                    else -> raf.seek(raf.filePointer + size)
                }
                // Chunks are padded to an even length.
                if (size % 2 == 1L) raf.skipBytes(1)
            }
        }
        // Reached when the chunks run out without a data chunk.
        return null
    }

    /** Copies the whole frames of the range under a fixed 44-byte PCM header; returns their length in ms. */
    private fun cutWav(wav: Wav, out: File): Long {
        // Times become byte offsets rounded down to whole frames. At 176400 bytes/s with 4-byte
        // frames, 1500 ms gives 264600 and 2501 ms gives 441176, both already aligned, so 176576
        // bytes are copied.
        val from = wav.byteRate * startMs / 1000 / wav.blockAlign * wav.blockAlign
        // The end is also clamped to the data size.
        val to = minOf(wav.dataSize, wav.byteRate * endMs / 1000 / wav.blockAlign * wav.blockAlign)
        val size = to - from
        // Only the basic 16-byte fmt body goes into the fixed header; any extra fields are
        // dropped.
        val fmt = wav.fmt.copyOf(16)
        // WAVE_FORMAT_EXTENSIBLE needs its longer fmt chunk; its integer PCM data is plain PCM.
        if (fmt[0] == 0xFE.toByte() && fmt[1] == 0xFF.toByte()) {
            fmt[0] = 1
            fmt[1] = 0
        }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own field: 4 for WAVE, 24 for the fmt chunk, 8
        // for the data header, plus the data.
        header.put("RIFF".toByteArray()).putInt((36 + size).toInt()).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).put(fmt)
        header.put("data".toByteArray()).putInt(size.toInt())
        RandomAccessFile(file, "r").use { input ->
            FileOutputStream(out).use { output ->
                output.write(header.array())
                // Seeks past the source header to the first frame of the range.
                input.seek(wav.dataOffset + from)
                val buffer = ByteArray(64 * 1024)
                var left = size
                while (left > 0) {
                    // Copies in 64 KiB pieces and never reads past the range; the loop stops early
                    // at end of file.
                    val read = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    left -= read
                }
            }
        }
        // 176576 bytes at 176400 bytes/s gives 1000 ms.
        return size * 1000 / wav.byteRate
    }

    /**
     * Selects the first track whose MIME type is audio and returns its format. It throws when
     * there is none, and every caller catches that.
     */
    private fun openAudioTrack(extractor: MediaExtractor): MediaFormat {
        extractor.setDataSource(file.absolutePath)
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                extractor.selectTrack(i)
                return format
            }
        }
        throw IllegalArgumentException("no audio track")
    }

    /** Copies the encoded samples of the range into a new MPEG-4 file; returns its length in ms. */
    private fun cutMpeg4(out: File): Long {
        val extractor = MediaExtractor()
        try {
            val format = openAudioTrack(extractor)
            // The output reuses the source track format, so samples are copied without
            // re-encoding.
            val muxer = MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val track = muxer.addTrack(format)
            muxer.start()
            // The buffer must hold the largest sample; 256 KiB is used when the format gives no
            // maximum.
            val bufferSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE))
                format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 256 * 1024
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            val startUs = startMs * 1000
            val endUs = endMs * 1000
            // Seeking lands on a sync sample at or before the start; samples before startUs are
            // then read but not written.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                // Stops at the end of the stream or at the first sample past the range.
                if (size < 0 || extractor.sampleTime > endUs) break
                if (extractor.sampleTime >= startUs) {
                    // Timestamps are shifted so the output begins at zero: a sample at startUs +
                    // 20000 µs is written at 20000 µs.
                    info.set(0, size, extractor.sampleTime - startUs, MediaCodec.BUFFER_FLAG_KEY_FRAME)
                    muxer.writeSampleData(track, buffer, info)
                }
                extractor.advance()
            }
            muxer.stop()
            muxer.release()
            // The reported length is the selected range, not measured from the samples written.
            return endMs - startMs
        } finally {
            extractor.release()
        }
    }

    /**
     * KEY_DURATION is in microseconds, so dividing by 1000 gives ms. If the file can't be read,
     * Helper's duration is used, but only when Helper names this same file; otherwise the result
     * is 0.
     */
    private fun extractorDuration(): Long {
        val extractor = MediaExtractor()
        return try {
            openAudioTrack(extractor).getLong(MediaFormat.KEY_DURATION) / 1000
        } catch (e: Exception) {
            if (Helper.audiopath == file.absolutePath) Helper.duration else 0L
        } finally {
            extractor.release()
        }
    }

    /** Loudest sample of the first channel in each of PEAK_COUNT slices, 0..1. */
    private fun wavPeaks(wav: Wav): FloatArray {
        // There is one slot per perPeak frames. 1,000,500 frames give perPeak 1000 and 1001 slots;
        // a file under 1000 frames gets one slot per frame.
        val frames = wav.dataSize / wav.blockAlign
        val perPeak = (frames / PEAK_COUNT).coerceAtLeast(1)
        val peaks = FloatArray(((frames + perPeak - 1) / perPeak).toInt())
        val frame = ByteArray(wav.blockAlign)
        // Bytes per sample, rounded up: 24 bits give 3, so the top two bytes are frame[2] and
        // frame[1].
        val bytes = (wav.bits + 7) / 8
        // The channel position is set before buffering, so reading starts at the first frame.
        BufferedInputStream(FileInputStream(file).apply { channel.position(wav.dataOffset) }).use { input ->
            for (i in 0 until frames) {
                // A short final read ends the scan; slots never reached stay 0.
                if (input.read(frame) < frame.size) break
                // 8-bit samples are unsigned; wider ones are read from their top two bytes.
                val value = if (bytes == 1) ((frame[0].toInt() and 0xFF) - 128) / 128f
                else ((frame[bytes - 1].toInt() shl 8) or (frame[bytes - 2].toInt() and 0xFF)) / 32768f
                // Each value is scaled to about -1..1, and its slot keeps the largest magnitude.
                val slot = (i / perPeak).toInt()
                peaks[slot] = maxOf(peaks[slot], abs(value))
            }
        }
        return peaks
    }

    /** Without decoding, the size of each encoded frame stands in for its loudness. */
    private fun extractorPeaks(): FloatArray {
        val peaks = FloatArray(PEAK_COUNT)
        // Without a known length, times can't be mapped to slots, so there are no peaks.
        if (durationMs <= 0) return FloatArray(0)
        val extractor = MediaExtractor()
        try {
            openAudioTrack(extractor)
            val buffer = ByteBuffer.allocate(256 * 1024)
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                // Maps a sample time to one of PEAK_COUNT slots: at 30,000,000 µs in a 60000 ms
                // file, 30000 * 1000 / 60000 gives 500. The clamp keeps samples at or past the end
                // in the last slot.
                val slot = (extractor.sampleTime / 1000 * PEAK_COUNT / durationMs).toInt().coerceIn(0, PEAK_COUNT - 1)
                // Each slot's height is the largest encoded sample that falls in it.
                peaks[slot] = maxOf(peaks[slot], size.toFloat())
                extractor.advance()
            }
        } finally {
            extractor.release()
        }
        // Scaled so the largest slot is 1; an all-zero array is returned as it is.
        val max = peaks.maxOrNull() ?: 0f
        return if (max > 0) FloatArray(PEAK_COUNT) { peaks[it] / max } else peaks
    }

    override fun onDestroy() {
        // Polling stops before the release, so the runnable can't reach a released player; once
        // player is null it returns early anyway.
        handler.removeCallbacks(progress)
        player?.release()
        player = null
        super.onDestroy()
    }
}
