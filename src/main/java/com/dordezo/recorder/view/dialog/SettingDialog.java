/*
 * Binds dialog_setting, fills its three value labels from the stored Config, and opens a
 * ChoiceDialog subclass for whichever row is tapped. Each choice dialog gets a callback that reads
 * Config into the labels again, then forwards "ud_cf" to this dialog's own callback. That way both
 * the summary and the caller follow the saved value. Done only closes; this dialog saves nothing
 * itself.
 */
package com.dordezo.recorder.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dordezo.recorder.databinding.DialogSettingBinding;
import com.dordezo.recorder.model.Config;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.OnActionCallback;

import java.util.Locale;

/**
 * Quick recording settings on the recorder home: each row opens its choice dialog, which saves
 * the value; every change is reported as "ud_cf".
 */
public class SettingDialog extends Dialog {
    private final DialogSettingBinding binding;
    private OnActionCallback callback;
    /**
     * Copies the flag passed to setCancelable, starting at true, so isCancelable can report it.
     */
    private boolean cancelable = true;

    public SettingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before any choice is made, so the rows show the stored values as soon as the dialog
        // opens.
        updateUI();
        binding.lnRecordingFormat.setOnClickListener(v -> showChoice(new RecordingFormatDialog(getContext())));
        binding.lnSampleRate.setOnClickListener(v -> showChoice(new SampleRateDialog(getContext())));
        binding.lnBitrate.setOnClickListener(v -> showChoice(new BitrateDialog(getContext())));
        binding.ivDone.setOnClickListener(v -> dismiss());
    }

    private void showChoice(ChoiceDialog dialog) {
        // The key and value from the choice dialog are ignored; every change is forwarded in the
        // same way.
        dialog.setCallback((key, value) -> {
            updateUI();
            if (callback != null) callback.callback("ud_cf", null);
        });
        dialog.show();
    }

    private void updateUI() {
        Config config = DatabaseHelper.getConfig();
        // Shown in upper case, so a stored "m4a" reads "M4A".
        binding.tvRecordFormat.setText(config.getRecorderFomat().toUpperCase(Locale.getDefault()));
        binding.tvSampleRate.setText(config.getSampleRate() + " kHz");
        binding.tvBitRate.setText(config.getBitRate() + " kb/s");
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
