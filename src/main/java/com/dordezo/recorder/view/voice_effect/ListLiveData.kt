/*
 * A MutableLiveData whose value is a List of T.
 */
package com.dordezo.recorder.view.voice_effect

import androidx.lifecycle.MutableLiveData

class ListLiveData<T> : MutableLiveData<List<T>>()
