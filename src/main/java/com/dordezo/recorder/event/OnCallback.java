package com.dordezo.recorder.event;

/**
 * Marker for the callback type a presenter reports to.
 */
public interface OnCallback {
}
