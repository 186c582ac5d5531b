/*
 * Keeps a single shared MainObserver whose PublishSubject relays Boolean events. Callers emit
 * through cutFileCompletionSubject, and listeners subscribe via cutFileCompletionObservable,
 * getting only values sent after subscribing.
 */
package com.dordezo.recorder.observers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MainObserver {

    companion object {
        private val instance = MainObserver()
        fun getInstance(): MainObserver {
            return instance
        }
    }

    private var _cutFileCompletionSubject = PublishSubject.create<Boolean>()
    fun cutFileCompletionSubject(): PublishSubject<Boolean> {
        return _cutFileCompletionSubject
    }

    fun cutFileCompletionObservable(): Observable<Boolean> {
        return _cutFileCompletionSubject
    }
}
