/*
 * Lists the four formats in upper case and saves the picked one, in lower case, through
 * DatabaseHelper.
 */
package com.dordezo.recorder.view.dialog

import android.content.Context
import com.dordezo.recorder.R
import com.dordezo.recorder.utils.helper.DatabaseHelper
import java.util.Locale

/**
 * Formats are stored as the file extension without its dot.
 */
class RecordingFormatDialog(context: Context) : ChoiceDialog(
    context,
    R.string.dialog_title_recording_format,
    FORMATS.map { it.uppercase(Locale.ROOT) },
    FORMATS.indexOf(DatabaseHelper.getConfig().recorderFomat)
) {
    override fun save(index: Int) = DatabaseHelper.setRecorderFormat(FORMATS[index])

    private companion object {
        // Labels use Locale.ROOT, so "m4a" shows as "M4A" under any device locale. save(1) stores
        // "wav". A stored format not in this list leaves no row checked.
        val FORMATS = listOf("m4a", "wav", "3gp", "mp3")
    }
}
