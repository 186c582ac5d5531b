package com.dordezo.recorder.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A draggable start or end handle of the cut range. Reports each drag position (screen x) to
 * onMove; the screen moves the handle. Without an image it draws a plain bar and knob.
 */
class MarkerView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var onMove: ((MarkerView, Float) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D81B60") }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> onMove?.invoke(this, event.rawX)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable != null) return
        val cx = width / 2f
        canvas.drawRect(cx - 2f, 0f, cx + 2f, height.toFloat(), paint)
        canvas.drawCircle(cx, height - width / 2f, width / 2f, paint)
    }
}
