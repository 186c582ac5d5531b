/*
 * Callback interface for media playback completion, playback errors and updates of the current
 * position.
 */
package com.reactlibrary.basseffect;

public interface IDBMediaListener {
    public void onMediaCompletion();

    public void onMediaError();

    public void onCurrentPosition(int currentPosition);
}
