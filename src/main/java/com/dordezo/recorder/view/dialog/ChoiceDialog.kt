/*
 * Builds its content in code: a RadioGroup with one RadioButton per label, passed to AlertDialog
 * through setView. Subclasses supply the labels, the index to check, and save(index), which stores
 * the pick. The callback set afterwards is told only once the value has been saved.
 */
package com.dordezo.recorder.view.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dordezo.recorder.view.OnActionCallback

/**
 * Base of the recording format, sample rate and bitrate dialogs: one radio row per label, the
 * saved one checked. Picking another row saves it, reports "KEY_UPDATE_UI" and closes.
 */
abstract class ChoiceDialog(
    context: Context,
    @StringRes title: Int,
    labels: List<String>,
    checked: Int
) : AlertDialog(context) {
    private var callback: OnActionCallback? = null

    init {
        setTitle(title)
        val group = RadioGroup(context)
        // 20 dp converted to pixels. At density 2.0 this gives 40 px on the sides and 20 px at the
        // top.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        group.setPadding(padding, padding / 2, padding, 0)
        labels.forEachIndexed { index, label ->
            group.addView(RadioButton(context).apply {
                // Ids start at 1, so row i has id i + 1 and save gets back id - 1. Keeping ids at
                // 1 or more avoids the -1 that RadioGroup uses for no selection.
                id = index + 1
                text = label
                // A checked index of -1 matches no row, so nothing starts checked.
                isChecked = index == checked
            })
        }
        // Set after the rows, so checking the saved row above does not report a change.
        group.setOnCheckedChangeListener { _, id ->
            save(id - 1)
            callback?.callback("KEY_UPDATE_UI", null)
            dismiss()
        }
        setView(group)
    }

    protected abstract fun save(index: Int)

    fun setCallback(callback: OnActionCallback) {
        this.callback = callback
    }
}
