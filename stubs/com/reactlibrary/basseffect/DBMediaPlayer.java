// Stand-in for the BASS effect player (com.reactlibrary): MediaPlayer playback; effect parameters kept, not rendered.
package com.reactlibrary.basseffect;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Positions and durations are whole seconds. */
public class DBMediaPlayer {
    private static final String TAG = "DBMediaPlayer";
    private static final long POLL_MS = 200;
    private final String path;
    private final Map<String, Object> effects = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IDBMediaListener listener;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) return;
            if (listener != null) listener.onCurrentPosition(getCurrrentPostion());
            handler.postDelayed(this, POLL_MS);
        }
    };

    public DBMediaPlayer(String path) {
        this.path = path;
    }

    public void setOnDBMediaListener(IDBMediaListener listener) {
        this.listener = listener;
    }

    /** (Re)opens the file at its start; effects set before are cleared. False if it can't be opened. */
    public boolean prepareAudio() {
        releaseAudio();
        effects.clear();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Can't open " + path, e);
            releaseAudio();
            return false;
        }
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(poll);
            if (listener != null) listener.onMediaCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(poll);
            if (listener != null) listener.onMediaError();
            return true;
        });
        return true;
    }

    /** Opens the file for export; false if it can't be opened. */
    public boolean initMediaToFile() {
        return prepareAudio();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void startAudio() {
        if (player == null) return;
        player.start();
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void pauseAudio() {
        handler.removeCallbacks(poll);
        if (isPlaying()) player.pause();
    }

    public void seekChannelTo(int seconds) {
        if (player != null) player.seekTo(seconds * 1000);
    }

    public void seekTo(int seconds) {
        seekChannelTo(seconds);
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration() / 1000;
    }

    public int getCurrrentPostion() {
        return player == null ? 0 : player.getCurrentPosition() / 1000;
    }

    public void setReverse(boolean reverse) {
        effects.put("reverse", reverse);
    }

    public void setAudioPitch(int pitch) {
        effects.put("pitch", pitch);
    }

    public void setAudioRate(int rate) {
        effects.put("rate", rate);
    }

    public void setAudioEQ1(List<Float> eq) {
        effects.put("eq1", eq);
    }

    public void setAudioEQ2(List<Float> eq) {
        effects.put("eq2", eq);
    }

    public void setAudioEQ3(List<Float> eq) {
        effects.put("eq3", eq);
    }

    public void setPhaser(List<Float> phaser) {
        effects.put("phaser", phaser);
    }

    public void setAutoWah(List<Float> autoWah) {
        effects.put("autowah", autoWah);
    }

    public void setAudioReverb(List<Float> reverb) {
        effects.put("reverb", reverb);
    }

    public void setAudioEcho(List<Float> echo) {
        effects.put("echo", echo);
    }

    public void setBiQuadFilter(List<Float> filter) {
        effects.put("filter", filter);
    }

    public void setChorus(List<Float> chorus) {
        effects.put("chorus", chorus);
    }

    public void setDistort(List<Float> distort) {
        effects.put("distort", distort);
    }

    public void setAmplify(float amplify) {
        effects.put("amplify", amplify);
    }

    /** Writes the source audio to outPath (no effect is rendered); returns once the file is complete. */
    public void saveToFile(String outPath) {
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(outPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.e(TAG, "Can't write " + outPath, e);
            if (listener != null) listener.onMediaError();
        }
    }

    public void releaseAudio() {
        handler.removeCallbacks(poll);
        if (player != null) player.release();
        player = null;
    }
}
