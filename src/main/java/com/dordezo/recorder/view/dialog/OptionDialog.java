/*
 * Binds dialog_option and sends every action row through choose, which closes the dialog before
 * passing the row's tag to the callback. The file constructor is the list variant. It delegates to
 * the shared constructor with isFromResult false, then puts the file's name in the title.
 */
package com.dordezo.recorder.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dordezo.recorder.databinding.DialogOptionBinding;
import com.dordezo.recorder.view.OnActionCallback;

import java.io.File;

/**
 * Actions on one recording: "rename", "delete", "share", "cut", and "open_folder" on the results
 * screen, which has its own share button. Reports the chosen tag and closes.
 */
public class OptionDialog extends Dialog {
    private final DialogOptionBinding binding;
    private OnActionCallback callback;

    public OptionDialog(Context context, File file) {
        this(context, false);
        binding.txtTitle.setText(file.getName());
    }

    public OptionDialog(Context context, boolean isFromResult) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // isFromResult swaps rows. The results variant hides the title and share and shows
        // open-folder; the list variant does the reverse. Rename, delete and cut appear in both.
        binding.txtTitle.setVisibility(isFromResult ? View.GONE : View.VISIBLE);
        binding.txtShare.setVisibility(isFromResult ? View.GONE : View.VISIBLE);
        binding.txtOpenFolder.setVisibility(isFromResult ? View.VISIBLE : View.GONE);
        binding.txtRename.setOnClickListener(v -> choose("rename"));
        binding.txtDelete.setOnClickListener(v -> choose("delete"));
        binding.txtShare.setOnClickListener(v -> choose("share"));
        binding.txtOpenFolder.setOnClickListener(v -> choose("open_folder"));
        binding.txtCut.setOnClickListener(v -> choose("cut"));
    }

    private void choose(String tag) {
        // Closes before reporting. With no callback set, a tap only closes the dialog.
        dismiss();
        if (callback != null) callback.callback(tag, null);
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }
}
