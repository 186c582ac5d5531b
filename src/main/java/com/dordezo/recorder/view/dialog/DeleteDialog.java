/*
 * Confirmation dialog with no title, built from dialog_delete. Cancel only closes; Delete reports
 * the "delete" tag, with no value, and then closes.
 */
package com.dordezo.recorder.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dordezo.recorder.R;
import com.dordezo.recorder.view.OnActionCallback;

/**
 * Asks before a recording is deleted; the callback runs only on "Delete".
 */
public class DeleteDialog extends Dialog {
    private OnActionCallback callback;

    public DeleteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete);
        findViewById(R.id.txtCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.txtDelete).setOnClickListener(v -> {
            // With no callback set, Delete only closes the dialog.
            if (callback != null) callback.callback("delete", null);
            dismiss();
        });
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }
}
