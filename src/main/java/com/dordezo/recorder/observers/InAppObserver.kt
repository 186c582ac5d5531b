/*
 * Keeps a single shared InAppObserver whose PublishSubject relays Boolean events. Callers emit
 * through buySubCompletionSubject, and listeners subscribe via buySubCompletionObservable,
 * receiving only values sent after they subscribe.
 */
package com.dordezo.recorder.observers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class InAppObserver{
    companion object {
        private val instance = InAppObserver()
        fun getInstance(): InAppObserver {
            return instance
        }
    }

    private var _buySubCompletionSubject = PublishSubject.create<Boolean>()
    fun buySubCompletionSubject(): PublishSubject<Boolean> {
        return _buySubCompletionSubject
    }

    fun buySubCompletionObservable(): Observable<Boolean> {
        return _buySubCompletionSubject
    }
}
