/*
 * Builds and shows an alert dialog from a DialogObject.Builder, and routes a positive-button press
 * to onPositiveDialogClick according to the dialog type, so the listener must be assigned before
 * the user taps.
 */
package com.dordezo.recorder.view.base

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dordezo.recorder.model.DialogObject
import com.dordezo.recorder.utils.Const

class BaseAlertDialog {
    var onPositiveDialogClick: OnPositiveDialogClick? = null

    fun setupDialog(
        context: Context,
        dialogObject: DialogObject.Builder,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(dialogObject.title)
        builder.setMessage(dialogObject.message)

        // The positive button is added only when the builder supplies its text; otherwise the
        // dialog offers just the negative button.
        dialogObject.positiveButton?.let { btnPositive ->
            builder
                .setPositiveButton(btnPositive) { dialog, _ ->
                    when (dialogObject.dialogType) {
                        (Const.REMOVE_DIALOG_TYPE) -> {
                            onPositiveDialogClick?.onRemove()
                        }
                        (Const.MINIMUM_DURATION_DIALOG_TYPE) -> {
                            onPositiveDialogClick?.onMinimumDuration()
                        }
                    }
                    dialog?.dismiss()
                }

        }
        builder.setNegativeButton(dialogObject.negativeButton) { dialog, _ -> dialog?.dismiss() }

        builder.show()
    }
}
