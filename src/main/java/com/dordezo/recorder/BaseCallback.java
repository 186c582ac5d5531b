/*
 * Subclasses implement both hooks; onError reports failure without any cause or message.
 */
package com.dordezo.recorder;

import java.io.File;

/**
 * Result of saving an effect file: the written file, or an error.
 */
public abstract class BaseCallback {
    public abstract void onSuccess(File path);

    public abstract void onError();
}
