/*
 * Records microphone audio into a newly named file under Const.BASE_PATH, using the extension,
 * sample rate and bit rate read from DatabaseHelper.getConfig(). startRecording creates and starts
 * the shared recorder field. pauseRecording, resumeRecording and stopRecording act on that same
 * instance, so startRecording must come first. The optional callback receives KEY_NAME_FILE with
 * the file name, then KEY_ERROR if setup fails.
 */
package com.dordezo.recorder.utils.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.dordezo.recorder.model.Config;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.view.OnActionCallback;

import java.io.File;

public class RecordManager {

    private File audioFile;
    private MediaRecorder recorder;
    ParcelFileDescriptor fileAudio;
    Uri audiouri;
    String fileName;


    public File getAudioFile() {
        return audioFile;
    }

    public MediaRecorder getRecorder() {
        return recorder;
    }

    public void startRecording(OnActionCallback callback, Context context) {
        File mFolder = new File(Const.BASE_PATH);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        Config config = DatabaseHelper.getConfig();
        String extension = config.getRecorderFomat();
        // Names use the current time, e.g. My_Recording_1700.ext for millis 1700.
        audioFile = new File(mFolder.getAbsolutePath() + "/My_Recording_" + System.currentTimeMillis() + "." + extension);
        int index = 1;
        // On a clash, a fresh timestamp plus "(1)", "(2)" and so on is tried until no file exists.
        while (audioFile.exists()){
            audioFile = new File(mFolder.getAbsolutePath() + "/My_Recording_" + System.currentTimeMillis()+"("+index+")" + "." + extension);
            index++;
        }
        // The name is reported before the recorder is prepared, so a failed start sends
        // KEY_NAME_FILE and then KEY_ERROR.
        if(callback!=null){
            callback.callback("KEY_NAME_FILE",audioFile.getName());
        }

        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            // Config values are scaled by 1000, e.g. a sample rate of 44 becomes 44000.
            recorder.setAudioSamplingRate(config.getSampleRate()*1000);
            recorder.setAudioEncodingBitRate(config.getBitRate()*1000 );
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            if (callback != null) {
                callback.callback("KEY_ERROR","");
            }
            e.printStackTrace();
            // Nulling the field lets stopRecording skip an already released recorder.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }

    }

    public void pauseRecording() {
        try {
            recorder.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeRecording() {
        try {
            recorder.resume();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed resume tears the recorder down through stopRecording.
            stopRecording();
        }
    }

    public void stopRecording(){
        try {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

}
