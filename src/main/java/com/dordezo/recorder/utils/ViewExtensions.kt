package com.dordezo.recorder.utils

import android.app.Activity
import android.content.Context
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Dark status-bar icons, for a light status-bar colour.
 */
fun lightStatusBar(activity: Activity) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * Applies the saved app language to this context's resources.
 */
fun Context.updateLanguageCurrent() = CommonUtils.updateLanguageCurrent(this)
