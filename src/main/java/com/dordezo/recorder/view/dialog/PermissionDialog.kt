/*
 * Shows a non-cancelable, full-screen permission prompt whose picture and title depend on the
 * permission type given at construction. Audio and media use HTML-formatted strings with the app
 * name filled in, and any other type shows the notification and alarm text. The user can leave
 * only through the two buttons, each of which runs its lambda and then dismisses. onCreateDialog
 * supplies a bare full-screen window, and onCreateView supplies the content that DialogFragment
 * places into it.
 */
package com.dordezo.recorder.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.DialogPermissionBinding
import com.dordezo.recorder.utils.Constant

class PermissionDialog : DialogFragment {

    companion object {
        const val TAG = "permission_dialog"
    }

    private lateinit var binding: DialogPermissionBinding
    private var myContext: Context? = null
    private var typePermission: Int = Constant.AUDIO_PERMISSION
    private var onGoToSetting: (() -> Unit)? = null
    private var cancelPermission: (() -> Unit)? = null

    /**
     * Used when the framework re-creates the fragment. The fields keep their defaults, so the
     * audio layout is chosen, the image is empty because myContext is null, and both buttons only
     * dismiss.
     */
    constructor() : super()
    constructor(
        context: Context,
        typePermission: Int,
        onGoToSetting: () -> Unit,
        cancelPermission: () -> Unit
    ) : super() {
        this.myContext = context
        this.typePermission = typePermission
        this.onGoToSetting = onGoToSetting
        this.cancelPermission = cancelPermission
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogPermissionBinding.inflate(inflater, container, false)
        // Blocks dismissal by the back press, and the dialog's setCanceledOnTouchOutside(false)
        // below blocks taps outside it.
        isCancelable = false
        setupEvent()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The empty full-size RelativeLayout is only a placeholder; DialogFragment replaces it
        // with the view returned by onCreateView as the dialog's content.
        val v = RelativeLayout(activity)
        v.layoutParams = ViewGroup.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val d = Dialog(activity as FragmentActivity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(v)
        d.setCanceledOnTouchOutside(false)
        val window = d.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stretching the window to MATCH_PARENT in both directions, with a transparent
            // background, lets the layout cover the whole screen.
            window.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        return d
    }

    private fun setupEvent() {
        when (typePermission) {
            Constant.AUDIO_PERMISSION -> {
                binding.imgPermission.setImageDrawable(
                    myContext?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_audio_permission
                        )
                    }
                )
                // The app name fills the first format placeholder, and the result is parsed as
                // HTML so markup in the string resource shows as styled text.
                val tempText = String.format(
                    getString(R.string.request_audio_permission),
                    getString(R.string.app_name)
                )
                binding.txtTitle.text = Html.fromHtml(tempText)
            }
            Constant.MEDIA_PERMISSION -> {
                binding.imgPermission.setImageDrawable(
                    myContext?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_media_permission
                        )
                    }
                )
                val tempText = String.format(
                    getString(R.string.request_media_permission),
                    getString(R.string.app_name)
                )
                binding.txtTitle.text = Html.fromHtml(tempText)
            }
            else -> {
                binding.imgPermission.setImageDrawable(
                    myContext?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_noti_permission
                        )
                    }
                )
                // This string is neither formatted nor parsed as HTML.
                binding.txtTitle.text = getString(R.string.request_noti_alarm_permission)
            }
        }

        binding.txtSettings.setOnClickListener {
            onGoToSetting?.invoke()
            // Allowing state loss lets the dismissal go through even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.txtNoThanks.setOnClickListener {
            cancelPermission?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
