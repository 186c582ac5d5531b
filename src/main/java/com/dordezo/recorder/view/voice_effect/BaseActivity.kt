/*
 * Holds the data-binding setup for an activity. onCreate sets the content view through
 * DataBindingUtil, so binding is ready before setupUI and then setupData run. The file also has
 * small helpers: logEvent forwards an event name to AnalyticsUtils.track, and visible and gone set
 * a view's visibility.
 */
package com.dordezo.recorder.view.voice_effect

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordezo.recorder.utils.AnalyticsUtils

/**
 * Base of the older effect screen: binds getLayoutId(), then runs setupUI and setupData.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned only in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupUI()
        setupData()
    }

    open fun setupUI() {}

    open fun setupData() {}
}

fun logEvent(context: Context, event: String) = AnalyticsUtils.track(event)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
