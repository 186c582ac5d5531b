/*
 * Lists the five sample rates as "N kHz" rows and saves the picked one through DatabaseHelper.
 */
package com.dordezo.recorder.view.dialog

import android.content.Context
import com.dordezo.recorder.R
import com.dordezo.recorder.utils.helper.DatabaseHelper

/**
 * Sample rates in kHz, as Config stores them.
 */
class SampleRateDialog(context: Context) : ChoiceDialog(
    context,
    R.string.dialog_title_sample_rate,
    RATES.map { "$it kHz" },
    RATES.indexOf(DatabaseHelper.getSampleRate())
) {
    override fun save(index: Int) = DatabaseHelper.setSampleRate(RATES[index])

    private companion object {
        // Picking row 3 saves 44. The starting row comes from DatabaseHelper.getSampleRate(), not
        // from Config.
        val RATES = listOf(8, 16, 22, 44, 48)
    }
}
