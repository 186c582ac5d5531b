/*
 * Shows a two-page tutorial in a full-height bottom sheet that the user can only leave through its
 * own button. onAttach stores the context and onCreate sets the style. onCreateDialog builds the
 * BottomSheetDialog from both, and onViewCreated wires the button and locks cancel, outside touch
 * and drag. The page shown is tracked by the index label's text. The second button press dismisses
 * the sheet and stores that the first-open-home tutorial is done.
 */
package com.dordezo.recorder.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.BottomSheetTutorialOpenHomeBinding
import com.dordezo.recorder.utils.SharePreferenceUtils

class TutorialHomeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onAttach, which runs before onCreateDialog reads it, so the lateinit is initialized
     * by then.
     */
    private lateinit var mContext: Context
    private lateinit var binding: BottomSheetTutorialOpenHomeBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTutorialOpenHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateDialog, which passes the resulting theme to the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
        // Blocking back, outside touches and dragging leaves the button as the only way to close
        // the sheet.
        isCancelable = false
        dialog?.apply {
            try {
                setCanceledOnTouchOutside(false)
                (this as BottomSheetDialog).behavior.isDraggable = false

            } catch (e: Exception) {
            }
        }
    }

    private fun initView() {
        // Starts on page 1 by hiding page 2.
        binding.tutorialPage2.root.visibility = View.GONE
    }

    private fun listener() {
        binding.txtNextPage.setOnClickListener {
            // The current page is read from the label text: "(2/2)" means page 2 is showing, so
            // this press finishes the tutorial.
            if (binding.txtPageIndex.text == "(2/2)") {
                dismiss()
                SharePreferenceUtils.setFirstOpenHome(context, false)
            }
            binding.tutorialPage2.root.visibility = View.VISIBLE
            binding.tutorialPage1.root.visibility = View.GONE
            binding.txtNextPage.text = getString(R.string.get_started)
            binding.txtPageIndex.text = "(2/2)"
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(mContext, theme)

        // The design_bottom_sheet view only exists once the dialog is shown, so the sheet is
        // resized and expanded in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            // Get the bottom sheet view of the BottomSheetDialog
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // Set the layout height to full screen dynamically
                setupFullHeight(bottomSheet)

                // Expand the BottomSheet
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    /**
     * Reassigning layoutParams makes the view lay out again at MATCH_PARENT height. Expanding
     * alone would stop at the content height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        // Get the layout params of the BottomSheet
        val layoutParams = bottomSheet.layoutParams

        // Set to full height
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
