/*
 * Builds and shows two one-page coach-mark walkthroughs over a dimmed background, one for the
 * record control (step 1) and one for speech-to-text (step 2). Each public method creates a fresh
 * GuideHelper and gives it four tips from the private builders. An arrow and a main tooltip are
 * anchored to the given view, while a navigation button and a step counter have no anchor views.
 * Tapping the target runs onClickTargetViewListener and then dismisses, while tapping the
 * navigation button dismisses and then runs onClickSkip. A null view or context shows nothing and
 * runs no callback.
 */
package com.dordezo.recorder.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dordezo.recorder.R
import com.dordezo.recorder.utils.helper.GuideHelper

object TooltipManager {
    fun showTooltipRecordNChange(
        view: View?,
        onClickSkip: () -> Unit = {},
        onClickTargetViewListener: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        view?.context?.let {
            it.updateLanguageCurrent()
            val guideHelper = GuideHelper(it)
            // The hex literal is out of Int range and so is typed Long. toInt keeps its 32 ARGB
            // bits as a negative Int color.
            guideHelper.setBackgroundColor(0xB2000000.toInt())

            val tutorialView = guideHelper.inflate(R.layout.layout_home_tooltip1)
            val firstTooltip = GuideHelper.TipData(tutorialView,
                Gravity.CENTER_HORIZONTAL,
                Gravity.TOP,
                view
            )
            // Offsets are given in dp and converted with the local dpToPx, so 25dp at density 2.0
            // becomes 50px.
            firstTooltip.setLocationOffset(it.dpToPx(25f), it.dpToPx(-55f))
            firstTooltip.setOnTargetViewClickListener {
                onClickTargetViewListener()
                guideHelper.dismiss()
            }

            // Dismisses before calling back, the reverse of the target-click order above.
            val skip = { guideHelper.dismiss();onClickSkip() }

            val secondTooltip = getSkipTipData(guideHelper, skip)

            guideHelper.setOnDismissListener {
                onDismiss()
            }

            guideHelper.addPage(false,
                getArrowToolTip(
                    view,
                    guideHelper,
                    R.layout.layout_home_tooltip1_arrow,
                    Gravity.RIGHT,
                    Gravity.TOP,
                    20f,
                    98f
                ),
                firstTooltip,
                secondTooltip,
                getStepTipData(1, guideHelper),
            )

            guideHelper.show(false)
        }
    }

    fun showTooltipSTT(
        view: View?,
        onClickSkip: () -> Unit = {},
        onClickTargetViewListener: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        view?.context?.let {
            it.updateLanguageCurrent()
            val guideHelper = GuideHelper(it)
            guideHelper.setBackgroundColor(0xB2000000.toInt())

            val tutorialView = guideHelper.inflate(R.layout.layout_home_tooltip2)
            val firstTooltip = GuideHelper.TipData(tutorialView,
                Gravity.CENTER_HORIZONTAL,
                Gravity.TOP,
                view
            )
            // Same placement as step 1, but with a smaller upward offset of -35dp.
            firstTooltip.setLocationOffset(it.dpToPx(25f), it.dpToPx(-35f))
            firstTooltip.setOnTargetViewClickListener {
                onClickTargetViewListener()
                guideHelper.dismiss()
            }

            val skip = { guideHelper.dismiss();onClickSkip() }

            // isLast is true because this is the second and final step, so the button reads
            // get_started instead of next.
            val secondTooltip = getSkipTipData(guideHelper, skip, true)

            guideHelper.setOnDismissListener {
                onDismiss()
            }

            guideHelper.addPage(false,
                getArrowToolTip(
                    view,
                    guideHelper,
                    R.layout.layout_home_tooltip2_arrow,
                    Gravity.START,
                    Gravity.CENTER_VERTICAL,
                    -140f,
                    -30f
                ),
                firstTooltip,
                secondTooltip,
                getStepTipData(2, guideHelper),
            )

            guideHelper.show(false)
        }
    }

    private fun getArrowToolTip(
        view: View?,
        guideHelper: GuideHelper,
        layout: Int,
        gravity: Int,
        relativeGravity: Int,
        offsetX: Float,
        offsetY: Float
    ): GuideHelper.TipData {
        val arrowView = guideHelper.inflate(layout)
        val arrowTip = GuideHelper.TipData(
            arrowView,
            gravity,
            relativeGravity,
            view
        )
        arrowView.context.run {
            arrowTip.setLocationOffset(dpToPx(offsetX), dpToPx(offsetY))
        }
        return arrowTip
    }

    private fun getSkipTipData(
        guideHelper: GuideHelper,
        onClickSkip: () -> Unit = {},
        isLast: Boolean = false
    ): GuideHelper.TipData {
        val skip = guideHelper.inflate(R.layout.layout_home_tooltip_nav)
        if (isLast) {
            // The label depends only on isLast; the click handler is the same for both labels.
            skip.findViewById<TextView>(R.id.tvNext).text = skip.context.getString(R.string.get_started)
        } else {
            skip.findViewById<TextView>(R.id.tvNext).text = skip.context.getString(R.string.next)
        }

        skip.findViewById<LinearLayout>(R.id.llHomeTooltipNav).setOnClickListener {
            onClickSkip()
        }

        // An empty view array gives this tip no anchor view, unlike the arrow and the main
        // tooltip.
        val navTip = GuideHelper.TipData(
            skip,
            Gravity.END,
            Gravity.BOTTOM, view = arrayOf()
        )

        skip.context.let {
            navTip.setLocationOffset(it.dpToPx(-26f), it.dpToPx(-15f))
        }

        return navTip
    }

    private fun getStepTipData(step: Int, guideHelper: GuideHelper): GuideHelper.TipData {
        val stepView = guideHelper.inflate(R.layout.layout_home_tooltip_step)
        val txtStep = stepView.findViewById<TextView>(R.id.textView)
        // The total is fixed at 2 to match the two walkthrough methods, so step 1 shows (1/2).
        txtStep.text = "($step/2)"

        val stepTip = GuideHelper.TipData(
            stepView,
            Gravity.START,
            Gravity.BOTTOM, view = arrayOf()
        )

        stepView.context.run {
            stepTip.setLocationOffset(dpToPx(26f), dpToPx(-25f))
        }

        return stepTip
    }

    private fun Context.dpToPx(dp: Float): Int {
        // Adds 0.5 before truncating, so 25dp at density 2.75 is 68.75 plus 0.5 and gives 69px.
        // For negative input toInt truncates toward zero, so -55dp at that density gives -150.
        return (dp * resources.displayMetrics.density + 0.5).toInt()
    }

    private fun Context.spToPx(sp: Float): Int {
        return (sp * resources.displayMetrics.scaledDensity + 0.5).toInt()
    }
}
