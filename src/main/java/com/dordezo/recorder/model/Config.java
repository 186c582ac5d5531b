/*
 * Immutable recording settings; all three fields are final and only readable through getters.
 */
package com.dordezo.recorder.model;

/**
 * Recording settings: format is the file extension without its dot, sample rate in kHz, bit rate
 * in kb/s.
 */
public class Config {
    private final String recorderFomat;
    private final int sampleRate;
    private final int bitRate;

    /**
     * Nothing is checked, so a format with a leading dot or a zero rate is stored as given.
     */
    public Config(String recorderFomat, int sampleRate, int bitRate) {
        this.recorderFomat = recorderFomat;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
    }

    public String getRecorderFomat() {
        return recorderFomat;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBitRate() {
        return bitRate;
    }
}
