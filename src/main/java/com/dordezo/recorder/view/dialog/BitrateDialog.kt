/*
 * Shows the six bitrates as "N kb/s" rows in ChoiceDialog and writes the picked one back through
 * DatabaseHelper.
 */
package com.dordezo.recorder.view.dialog

import android.content.Context
import com.dordezo.recorder.R
import com.dordezo.recorder.utils.helper.DatabaseHelper

/**
 * Bitrates in kb/s, as Config stores them.
 */
class BitrateDialog(context: Context) : ChoiceDialog(
    context,
    R.string.dialog_title_bitrate,
    RATES.map { "$it kb/s" },
    RATES.indexOf(DatabaseHelper.getConfig().bitRate)
) {
    override fun save(index: Int) = DatabaseHelper.setBitRate(RATES[index])

    private companion object {
        // List order gives the row index, so save(3) stores 128. A stored value not in the list
        // gives indexOf -1, and then no row starts checked.
        val RATES = listOf(32, 64, 96, 128, 192, 256)
    }
}
