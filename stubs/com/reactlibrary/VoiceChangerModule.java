// Stand-in for the voice-effect library's module (com.reactlibrary): one DBMediaPlayer plus effects given as JSON.
package com.reactlibrary;

import android.content.Context;
import android.util.Log;

import com.dordezo.recorder.BaseCallback;
import com.reactlibrary.basseffect.DBMediaPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VoiceChangerModule {
    public static final String TAG = "VoiceChangerModule";
    private final Context context;
    private final List<JSONObject> effects = new ArrayList<>();
    private File outputDir;
    private String path;
    private DBMediaPlayer dbMedia;
    private int playingIndex = -1;

    public VoiceChangerModule(Context context) {
        this.context = context;
    }

    public void createOutputDir() {
        outputDir = new File(context.getFilesDir(), "effects");
        outputDir.mkdirs();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void createDBMedia() {
        dbMedia = new DBMediaPlayer(path);
        dbMedia.prepareAudio();
    }

    public DBMediaPlayer getDBMedia() {
        return dbMedia;
    }

    public void insertEffect(String effectJson) {
        try {
            effects.add(new JSONObject(effectJson));
        } catch (JSONException e) {
            Log.e(TAG, "Bad effect " + effectJson, e);
        }
    }

    /** Plays effects[index] from the start; for the current effect it toggles pause and play. */
    public void playEffect(int index) {
        if (dbMedia == null || index < 0 || index >= effects.size()) return;
        if (index == playingIndex) {
            if (dbMedia.isPlaying()) dbMedia.pauseAudio();
            else dbMedia.startAudio();
            return;
        }
        playingIndex = index;
        dbMedia.prepareAudio();
        applyEffect(dbMedia, effects.get(index));
        dbMedia.startAudio();
    }

    /** Exports effects[index] to the output folder, then reports the file or the error. */
    public void saveEffect(int index, String name, BaseCallback callback) {
        if (index < 0 || index >= effects.size() || outputDir == null) {
            callback.onError();
            return;
        }
        JSONObject effect = effects.get(index);
        File out = new File(outputDir, effect.optString("name") + "_"
                + (name != null ? name : System.currentTimeMillis() + ".wav"));
        DBMediaPlayer player = new DBMediaPlayer(path);
        if (!player.initMediaToFile()) {
            callback.onError();
            return;
        }
        applyEffect(player, effect);
        player.saveToFile(out.getAbsolutePath());
        player.releaseAudio();
        if (out.isFile()) callback.onSuccess(out);
        else callback.onError();
    }

    private static void applyEffect(DBMediaPlayer player, JSONObject effect) {
        if (effect.has("reverse")) player.setReverse(effect.optBoolean("reverse"));
        if (effect.has("pitch")) player.setAudioPitch(effect.optInt("pitch"));
        if (effect.has("rate")) player.setAudioRate(effect.optInt("rate"));
        if (effect.has("amplify")) player.setAmplify((float) effect.optDouble("amplify"));
        if (effect.has("eq1")) player.setAudioEQ1(floats(effect, "eq1"));
        if (effect.has("eq2")) player.setAudioEQ2(floats(effect, "eq2"));
        if (effect.has("eq3")) player.setAudioEQ3(floats(effect, "eq3"));
        if (effect.has("phaser")) player.setPhaser(floats(effect, "phaser"));
        if (effect.has("autowah")) player.setAutoWah(floats(effect, "autowah"));
        if (effect.has("reverb")) player.setAudioReverb(floats(effect, "reverb"));
        if (effect.has("echo")) player.setAudioEcho(floats(effect, "echo"));
        if (effect.has("filter")) player.setBiQuadFilter(floats(effect, "filter"));
        if (effect.has("chorus")) player.setChorus(floats(effect, "chorus"));
        if (effect.has("distort")) player.setDistort(floats(effect, "distort"));
    }

    private static List<Float> floats(JSONObject effect, String key) {
        List<Float> values = new ArrayList<>();
        JSONArray array = effect.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) values.add((float) array.optDouble(i));
        return values;
    }
}
