/*
 * Shows a recording's current name in an edit field. On Done, it passes the trimmed text, the
 * split-off extension and the starting name to Callback. setAudio has to run before the dialog is
 * shown, because it fills oldName and extension from the audio's path and preloads the field. Done
 * with an empty field shows a toast instead. Cancel only closes, and Done never closes the dialog
 * by itself.
 */
package com.dordezo.recorder.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import com.dordezo.recorder.R;
import com.dordezo.recorder.databinding.DialogRenameBinding;
import com.dordezo.recorder.model.Audio;

import java.io.File;

/**
 * Edits a recording's name without its extension. The caller checks, renames and dismisses.
 */
public class RenameDialog extends Dialog {

    public interface Callback {
        /** extension with its dot (".m4a"), newName the typed String, oldName the name shown first. */
        void callback(String extension, Object newName, String oldName);
    }

    private final DialogRenameBinding binding;
    private Audio audio;
    private Callback callback;
    /**
     * Both stay empty until setAudio receives a path. Until then, Done reports an empty extension
     * and an empty oldName.
     */
    private String extension = "";
    private String oldName = "";

    public RenameDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so only the layout's own background shows.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogRenameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvDone.setOnClickListener(v -> {
            // Trimmed, so a name made only of spaces counts as empty.
            String newName = binding.edtName.getText().toString().trim();
            if (newName.isEmpty()) {
                Toast.makeText(getContext(), R.string.not_empty_this_field, Toast.LENGTH_SHORT).show();
            } else if (callback != null) {
                callback.callback(extension, newName, oldName);
            }
        });
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
        if (audio == null || audio.getPath() == null) return;
        String name = new File(audio.getPath()).getName();
        // Splits at the last dot, so "memo.v2.m4a" gives oldName "memo.v2" and extension ".m4a".
        // The dot > 0 test keeps a name like ".hidden" whole with no extension, the same as a name
        // with no dot at all.
        int dot = name.lastIndexOf('.');
        oldName = dot > 0 ? name.substring(0, dot) : name;
        extension = dot > 0 ? name.substring(dot) : "";
        binding.edtName.setText(oldName);
        // Puts the cursor after the last character of the preloaded name.
        binding.edtName.setSelection(oldName.length());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
