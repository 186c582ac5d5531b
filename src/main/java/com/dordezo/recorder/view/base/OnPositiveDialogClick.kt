/*
 * Callbacks for a confirmed positive press on removal or minimum-duration dialogs.
 */
package com.dordezo.recorder.view.base

interface OnPositiveDialogClick {
    fun onRemove()
    fun onMinimumDuration()
}
