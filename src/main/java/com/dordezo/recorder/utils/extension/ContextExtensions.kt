package com.dordezo.recorder.utils.extension

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The string in the given language (the context's own language when the code is null).
 */
fun Context.getStringFromLocale(languageCode: String?, @StringRes resId: Int): String {
    if (languageCode.isNullOrEmpty()) return getString(resId)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(Locale(languageCode))
    return createConfigurationContext(configuration).getString(resId)
}

/**
 * Runs block once, the first time the lifecycle reaches state.
 */
fun LifecycleOwner.launchOnceTimeOnLifecycle(state: Lifecycle.State, block: () -> Unit) {
    lifecycleScope.launch {
        lifecycle.withStateAtLeast(state) { block() }
    }
}
