/*
 * Single-method listener used to tell its holder to exit the app.
 */
package com.dordezo.recorder.event;

public interface OnExitCallBack {
    void onExitApp();
}
