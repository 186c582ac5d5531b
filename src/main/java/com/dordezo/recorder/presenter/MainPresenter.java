/*
 * getData and getFileSample both go through load. load first interrupts any load still running,
 * then starts a new thread that filters DatabaseHelper.getAudioList() and reports the result.
 */
package com.dordezo.recorder.presenter;

import com.dordezo.recorder.event.MainCallback;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the recordings on a worker thread; onResultList is called on that thread.
 */
public class MainPresenter extends BasePresenter<MainCallback> {
    private Thread thread;

    public MainPresenter(MainCallback mCallback) {
        super(mCallback);
    }

    public void getData() {
        load(false);
    }

    /**
     * Reports only the bundled sample recording.
     */
    public void getFileSample() {
        load(true);
    }

    public void addAudio(Audio audio) {
        DatabaseHelper.addAudio(audio);
    }

    public void cancelThread() {
        if (thread != null) thread.interrupt();
    }

    private void load(boolean sampleOnly) {
        cancelThread();
        thread = new Thread(() -> {
            List<Audio> list = new ArrayList<>();
            for (Audio audio : DatabaseHelper.getAudioList()) {
                // With sampleOnly false every recording passes; with true only default files do.
                if (!sampleOnly || audio.isDefaultFile()) list.add(audio);
            }
            // The interrupt flag is read only here, after the whole list is built, so a cancelled
            // load still reads the database but skips the report.
            if (!Thread.currentThread().isInterrupted()) mCallback.onResultList(list);
        });
        thread.start();
    }
}
