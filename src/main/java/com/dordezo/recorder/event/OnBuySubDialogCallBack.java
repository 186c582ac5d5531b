/*
 * Two outcomes a subscription dialog reports: it was closed, or a free trial was started.
 */
package com.dordezo.recorder.event;

public interface OnBuySubDialogCallBack {
    void onCloseDialog();

    void onStartFreeTrial();
}
