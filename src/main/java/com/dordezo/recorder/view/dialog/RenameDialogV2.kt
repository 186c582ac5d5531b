/*
 * Shows a rename dialog prefilled with the old name, passes a non-blank new name to onAudioRename
 * and then dismisses. If the typed name lacks a recognized audio extension, the extension detected
 * in the old name is appended.
 */
package com.dordezo.recorder.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.DialogRenameBinding

class RenameDialogV2(
    context: Context,
    val oldName: String,
    val onAudioRename: (String) -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogRenameBinding
    private lateinit var edtName: EditText
    /**
     * Extension found in the old name, falling back to ".mp3". The first match in the order .wav,
     * .m4a, .3gp, .mp3 wins.
     */
    private lateinit var tag: String

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogRenameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edtName = binding.edtName
        edtName.setText(oldName)
        val audioName = edtName.text.toString()
        tag = when {
            audioName.contains(".wav") -> ".wav"
            audioName.contains(".m4a") -> ".m4a"
            audioName.contains(".3gp") -> ".3gp"
            audioName.contains(".mp3") -> ".mp3"
            else -> ".mp3"
        }
        binding.tvDone.setOnClickListener {
            // Whitespace-only input only shows a toast; accepted text is passed on untrimmed.
            if (edtName.text.toString().trim().isNotEmpty()) {
                var newName = edtName.text.toString()
                // For example, the old name "memo.m4a" gives the tag ".m4a", so typing "memo"
                // sends "memo.m4a", while "memo.wav" is sent unchanged.
                if (!newName.isEndWithAudioExtension()) {
                    newName += tag
                }
                onAudioRename.invoke(newName)
                dismiss()
            } else {
                Toast.makeText(context, context.getString(R.string.not_empty_this_field), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Unlike the tag detection, this checks the ending, so "a.mp3x" counts as lacking an extension
     * and gets the tag appended.
     */
    private fun String.isEndWithAudioExtension(): Boolean =
        this.endsWith(".wav") || this.endsWith(".m4a") || this.endsWith(".3gp") || this.endsWith(".mp3")
}
