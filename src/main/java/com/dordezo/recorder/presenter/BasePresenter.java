/*
 * Subclasses call back through mCallback, which this constructor sets.
 */
package com.dordezo.recorder.presenter;

/**
 * Holds the callback a presenter reports its results to.
 */
public class BasePresenter<T> {
    protected T mCallback;

    public BasePresenter(T mCallback) {
        this.mCallback = mCallback;
    }
}
