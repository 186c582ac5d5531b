/*
 * Builds a dialog with no title from dialog_buy_sub and forwards its two buttons to the callback
 * given through setCallback.
 */
package com.dordezo.recorder.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.dordezo.recorder.R
import com.dordezo.recorder.event.OnBuySubDialogCallBack

/**
 * Offered when the paywall is closed: start the yearly free trial, or close. The caller dismisses
 * on close; starting the trial dismisses here.
 */
class BuySubDialog(context: Context) : Dialog(context) {
    /**
     * Null until setCallback is called. Until then, close taps do nothing and the trial button
     * only dismisses.
     */
    private var callback: OnBuySubDialogCallBack? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_buy_sub)
        findViewById<View>(R.id.txtCloseBuySub).setOnClickListener { callback?.onCloseDialog() }
        findViewById<View>(R.id.btnStartTrial).setOnClickListener {
            // Dismisses first, so the trial callback runs with the dialog already closing.
            dismiss()
            callback?.onStartFreeTrial()
        }
    }

    fun setCallback(callback: OnBuySubDialogCallBack) {
        this.callback = callback
    }
}
