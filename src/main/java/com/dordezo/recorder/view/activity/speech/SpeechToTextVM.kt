/*
 * Saves a recording on an IO coroutine by copying the audio file to the base path, repointing the
 * Audio at the copy and storing it in the database. Progress is reported through loading and
 * success through isSaveComplete.
 */
package com.dordezo.recorder.view.activity.speech

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeechToTextVM : ViewModel() {
    internal var loading = MutableLiveData<Boolean>()
    internal var isSaveComplete = MutableLiveData<Boolean>(false)

    fun saveRecord(audio: Audio?) {
        viewModelScope.launch(Dispatchers.IO) {
            // With a null audio the coroutine ends without posting loading or isSaveComplete.
            audio?.let {
                loading.postValue(true)
                val file = CommonUtils.copyFileFromInternalToExternal(
                    it.path,
                    Const.BASE_PATH
                )
                // If the copy returns null, the audio is not stored and false is posted. postValue
                // is used because this runs on an IO thread.
                file?.let { file ->
                    it.path = file.path
                    // Both path and rootPath point at the copy, and isSeen is reset before the
                    // insert.
                    it.rootPath = file.path
                    it.isSeen = false
                    DatabaseHelper.addAudio(it)
                }
                loading.postValue(false)
                isSaveComplete.postValue(file != null)
            }
        }
    }
}
