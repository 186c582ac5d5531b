/*
 * Shows a full-screen dialog with the apply-effect layout and no buttons, so it stays up until the
 * caller dismisses it. The style is set in onCreate, and onResume gives the window a colored
 * background and stretches it to fill the screen.
 */
package com.dordezo.recorder.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.DialogApplyEffectBinding

class ApplyEffectDialog: DialogFragment() {

    private lateinit var binding: DialogApplyEffectBinding

    companion object{
        val TAG = ApplyEffectDialog::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the no-title full-screen style is
        // applied to the dialog.
        setStyle(
            STYLE_NO_TITLE,
            R.style.FullScreenDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogApplyEffectBinding.inflate(layoutInflater)
        // Back presses and outside taps cannot close it, so only code that holds the fragment can
        // dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onResume() {
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.color_bg_dialog_apply_effect)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onResume()
    }

}
