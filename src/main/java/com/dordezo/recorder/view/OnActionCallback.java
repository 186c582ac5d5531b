/*
 * Key-value callback; RecordManager sends KEY_NAME_FILE and KEY_ERROR through it.
 */
package com.dordezo.recorder.view;

public interface OnActionCallback {
    void callback(String key, Object value);
}
