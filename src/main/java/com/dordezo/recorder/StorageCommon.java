/*
 * Lazily created singleton that carries state between screens: one screen stores an Audio, a
 * create-new flag or a loaded interstitial ad, and a later screen reads it back through the
 * matching getter.
 */
package com.dordezo.recorder;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.dordezo.recorder.model.Audio;

// Shared holder for the current audio and preloaded interstitial ads
public class StorageCommon {
    /**
     * Null until the first getInstance call creates it; later calls reuse that object.
     */
    private static volatile StorageCommon INSTANCE = null;
    private Audio audio;
    private boolean isCreateNew;
    private ApInterstitialAd mInterEffects;
    private ApInterstitialAd mInterstitialAdFile;
    private ApInterstitialAd mInterstitialAdDone;

    public static StorageCommon getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StorageCommon();
        }
        return INSTANCE;
    }

    public ApInterstitialAd getmInterstitialAdFile() {
        return mInterstitialAdFile;
    }

    public void setmInterstitialAdFile(ApInterstitialAd mInterstitialAdFile) {
        this.mInterstitialAdFile = mInterstitialAdFile;
    }

    /**
     * False when no ad has been stored or the stored ad reports not ready;
     * interstitialAdDoneIsReady checks the Done ad the same way.
     */
    public Boolean interstitialAdFileIsReady() {
        return getmInterstitialAdFile() != null && getmInterstitialAdFile().isReady();
    }

    public ApInterstitialAd getmInterstitialAdDone() {
        return mInterstitialAdDone;
    }

    public void setmInterstitialAdDone(ApInterstitialAd mInterstitialAdDone) {
        this.mInterstitialAdDone = mInterstitialAdDone;
    }

    public Boolean interstitialAdDoneIsReady() {
        return getmInterstitialAdDone() != null && getmInterstitialAdDone().isReady();
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public boolean getStateCreateNew() {
        // False until setStateCreateNew is called.
        return isCreateNew;
    }

    public void setStateCreateNew(boolean value) {
        this.isCreateNew = value;
    }

    public void setInterEffects(ApInterstitialAd mInterEffects) {
        this.mInterEffects = mInterEffects;
    }

    public ApInterstitialAd getInterEffects() {
        return mInterEffects;
    }
}
