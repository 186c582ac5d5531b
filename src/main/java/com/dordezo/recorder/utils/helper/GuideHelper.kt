package com.dordezo.recorder.utils.helper

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Tutorial overlay: a dialog over the screen that dims everything except the target views and
 * places tip views around them. Pages are shown in the order they were added.
 */
class GuideHelper(private val context: Context) {
    private val overlay = Overlay(context)
    private val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
    private val pages = ArrayList<Page>()
    private var pageIndex = 0

    private class Page(val tapToNext: Boolean, val tips: List<TipData>)

    /**
     * A tip view placed against the bounds of its target views (the whole overlay when there are
     * none): gravity picks the horizontal alignment, relativeGravity puts it above, below or level
     * with the target, then the offset in px is added; the result is kept inside the overlay.
     */
    class TipData(
        val tipView: View,
        val gravity: Int,
        val relativeGravity: Int,
        vararg val view: View?
    ) {
        internal var offsetX = 0
        internal var offsetY = 0
        internal var onTargetClick: (() -> Unit)? = null

        fun setLocationOffset(x: Int, y: Int) {
            offsetX = x
            offsetY = y
        }

        fun setOnTargetViewClickListener(listener: () -> Unit) {
            onTargetClick = listener
        }
    }

    fun setBackgroundColor(color: Int) {
        overlay.dimColor = color
    }

    fun inflate(@LayoutRes layout: Int): View =
        LayoutInflater.from(context).inflate(layout, overlay, false)

    /**
     * With tapToNext a tap outside the tips moves to the next page (the last one closes).
     */
    fun addPage(tapToNext: Boolean, vararg tips: TipData) {
        pages.add(Page(tapToNext, tips.toList()))
    }

    /**
     * With cancelable the back key closes the guide.
     */
    fun show(cancelable: Boolean) {
        if (pages.isEmpty()) return
        dialog.setCancelable(cancelable)
        dialog.setContentView(overlay)
        showPage(0)
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dialog.setOnDismissListener { listener() }
    }

    private fun showPage(index: Int) {
        pageIndex = index
        overlay.removeAllViews()
        pages[index].tips.forEach {
            (it.tipView.parent as? ViewGroup)?.removeView(it.tipView)
            overlay.addView(it.tipView)
        }
        overlay.requestLayout()
        overlay.invalidate()
    }

    private inner class Overlay(context: Context) : FrameLayout(context) {
        var dimColor = 0
        private val tips get() = pages.getOrNull(pageIndex)?.tips.orEmpty()

        init {
            setWillNotDraw(false)
        }

        /**
         * Union of the target views' bounds in this overlay's coordinates; null without targets.
         */
        private fun targetRect(tip: TipData): Rect? {
            val own = IntArray(2).also { getLocationOnScreen(it) }
            var area: Rect? = null
            tip.view.filterNotNull().forEach { target ->
                val loc = IntArray(2).also { target.getLocationOnScreen(it) }
                val rect = Rect(loc[0] - own[0], loc[1] - own[1],
                    loc[0] - own[0] + target.width, loc[1] - own[1] + target.height)
                area = area?.apply { union(rect) } ?: rect
            }
            return area
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            for (tip in tips) {
                val target = targetRect(tip)
                val area = target ?: Rect(0, 0, width, height)
                val v = tip.tipView
                val w = v.measuredWidth
                val h = v.measuredHeight
                val x = when (Gravity.getAbsoluteGravity(tip.gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.RIGHT -> area.right - w
                    Gravity.CENTER_HORIZONTAL -> area.centerX() - w / 2
                    else -> area.left
                } + tip.offsetX
                val y = when (tip.relativeGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> if (target != null) area.top - h else area.top
                    Gravity.BOTTOM -> if (target != null) area.bottom else area.bottom - h
                    else -> area.centerY() - h / 2
                } + tip.offsetY
                // Kept inside the overlay so a tip never ends up off screen.
                val left = x.coerceIn(0, maxOf(0, width - w))
                val top = y.coerceIn(0, maxOf(0, height - h))
                v.layout(left, top, left + w, top + h)
            }
        }

        override fun dispatchDraw(canvas: Canvas) {
            canvas.save()
            tips.mapNotNull { targetRect(it) }.forEach {
                @Suppress("DEPRECATION")
                canvas.clipRect(it, Region.Op.DIFFERENCE)
            }
            canvas.drawColor(dimColor)
            canvas.restore()
            super.dispatchDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val hit = tips.firstOrNull {
                    it.onTargetClick != null &&
                            targetRect(it)?.contains(event.x.toInt(), event.y.toInt()) == true
                }
                when {
                    hit != null -> hit.onTargetClick?.invoke()
                    pages[pageIndex].tapToNext ->
                        if (pageIndex + 1 < pages.size) showPage(pageIndex + 1) else dismiss()
                }
            }
            return true
        }
    }
}
