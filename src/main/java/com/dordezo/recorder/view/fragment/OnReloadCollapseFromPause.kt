/*
 * Declares one no-argument callback, onReloadCollapse, for implementers to handle.
 */
package com.dordezo.recorder.view.fragment

interface OnReloadCollapseFromPause {
    fun onReloadCollapse()
}
