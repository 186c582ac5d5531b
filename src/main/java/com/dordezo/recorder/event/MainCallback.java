/*
 * Receives the recordings list; MainPresenter calls it on its worker thread.
 */
package com.dordezo.recorder.event;

import com.dordezo.recorder.model.Audio;

import java.util.List;

public interface MainCallback extends OnCallback {
    void onResultList(List<Audio> list);
}
