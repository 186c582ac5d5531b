/*
 * Shows a small non-cancelable dialog. Exit runs the onExit lambda and then closes the dialog, and
 * cancel only closes it. The lambda comes from the constructor and defaults to doing nothing, so a
 * dialog built without one just dismisses when exit is tapped.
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
import com.dordezo.recorder.databinding.DialogExitConfirmBinding

class ConfirmSaveExitDialog(
    private val onExit: () -> Unit = {}
) : DialogFragment() {

    companion object {
        const val TAG = "confirm_save_exit_dialog"
    }

    private lateinit var binding: DialogExitConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitConfirmBinding.inflate(layoutInflater)
        // Only the two buttons can close it, and back presses and outside taps are ignored.
        isCancelable = false

        binding.txtExit.setOnClickListener {
            onExit()
            dismiss()
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        val window = dialog?.window
        // The transparent background leaves only the layout's own drawing visible around the
        // wrapped content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

}
