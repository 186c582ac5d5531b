/*
 * Binds dialog_theme and checks the radio button for the stored theme. When the other button is
 * checked, it saves 0 or 1 through DatabaseHelper, notifies the callback and closes.
 */
package com.dordezo.recorder.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.DialogThemeBinding
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.OnActionCallback

/**
 * rd1 is Light (0), rd2 is Dark (1), the values DatabaseHelper.getTheme() returns. Picking the
 * other one saves it, reports "KEY_UPDATE_UI" and closes.
 */
class ThemeDialog(context: Context) : Dialog(context) {
    private val binding = DialogThemeBinding.inflate(layoutInflater)
    private var callback: OnActionCallback? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        (if (DatabaseHelper.getTheme() == 0) binding.rd1 else binding.rd2).isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            DatabaseHelper.setTheme(if (id == R.id.rd1) 0 else 1)
            callback?.callback("KEY_UPDATE_UI", null)
            dismiss()
        }
    }

    fun setCallback(callback: OnActionCallback) {
        this.callback = callback
    }
}
