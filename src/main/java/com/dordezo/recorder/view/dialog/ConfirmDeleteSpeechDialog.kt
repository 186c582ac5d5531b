/*
 * Shows a small non-cancelable confirm dialog. The delete button runs a stored callback and then
 * closes the dialog, and cancel only closes it. The callback comes from the secondary constructor
 * or from setListener, which returns the dialog so the call can be chained before show.
 */
package com.dordezo.recorder.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dordezo.recorder.databinding.DialogDeleteSpeechConfirmBinding

class ConfirmDeleteSpeechDialog() : DialogFragment() {

    companion object {
        const val TAG = "confirm_delete_speech_dialog"
    }

    /**
     * This stays null when the no-argument constructor is used and setListener is never called,
     * and delete then only dismisses.
     */
    private var onDelete: (() -> Unit)? = null
    private lateinit var binding: DialogDeleteSpeechConfirmBinding

    constructor(
        onDelete: () -> Unit
    ) : this() {
        this.onDelete = onDelete
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteSpeechConfirmBinding.inflate(layoutInflater)
        isCancelable = false

        binding.txtDelete.setOnClickListener {
            onDelete?.invoke()
            dismiss()
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        val window = dialog?.window
        // The transparent window background lets only the layout's own drawing show, and the
        // window wraps its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

    fun setListener(onDelete: () -> Unit): ConfirmDeleteSpeechDialog {
        this.onDelete = onDelete
        return this
    }

}
