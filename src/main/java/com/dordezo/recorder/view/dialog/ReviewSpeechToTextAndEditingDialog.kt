/*
 * A dialog fragment that introduces speech-to-text review and logs a view event each time its view
 * is inflated. Each button dismisses it, and the try-now button first runs the optional callback
 * given to the constructor. showViewTryNow must be called before the view is created, because
 * onCreateView reads that flag only once, when it picks which buttons to show.
 */
package com.dordezo.recorder.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dordezo.recorder.databinding.DialogReviewSpeechToTextAndEditingBinding
import com.dordezo.recorder.utils.AnalyticsUtils

class ReviewSpeechToTextAndEditingDialog : DialogFragment {
    /**
     * Stays null when the no-argument constructor is used, as when Android recreates the fragment,
     * so try-now then only dismisses.
     */
    private var onSpeechToText: (() -> Unit)? = null

    private lateinit var binding: DialogReviewSpeechToTextAndEditingBinding
    private var isShowViewTryNow = false

    constructor() : super()

    constructor(onSpeechToText: () -> Unit) : super() {
        this.onSpeechToText = onSpeechToText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReviewSpeechToTextAndEditingBinding.inflate(layoutInflater)
        AnalyticsUtils.track("pre_speed_pop_up_intro_view")

        if (isShowViewTryNow) {
            binding.llTryNow.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the got-it button's space, so the layout does not
            // shift when the try-now row appears.
            binding.txtGoIt.visibility = View.INVISIBLE
        }

        binding.txtGoIt.setOnClickListener {
            AnalyticsUtils.track("pre_speed_pop_up_intro_close_click")
            dismiss()
        }

        binding.txtOk.setOnClickListener {
            dismiss()
        }

        binding.txtTryNow.setOnClickListener {
            onSpeechToText?.invoke()
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        // The transparent window background lets the inflated layout's own background show, and
        // the window spans the full width.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        super.onResume()
    }

    companion object {
        const val TAG = "ReviewSpeechToTextAndEditingDialog"
    }

    /**
     * Returns this so it can be chained between the constructor and show().
     */
    fun showViewTryNow(): ReviewSpeechToTextAndEditingDialog {
        isShowViewTryNow = true
        return this
    }
}
