/*
 * Shows a two-button exit confirmation as a DialogFragment with a borderless, transparent window.
 * Cancel just dismisses, while Exit drops the shared native ad held in NativeAdsUtils, sends
 * "KEY_DELETE" with a null payload to the callback set through setCallback, and then dismisses.
 * The native ad slot is hidden for users AppPurchase reports as purchased. Otherwise it follows
 * the load status that NativeAdsUtils publishes, so the ad can appear after the dialog is already
 * on screen.
 */
package com.dordezo.recorder.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.StatusAd
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.databinding.DialogExitRecordingBinding
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.view.OnActionCallback

/**
 * The activity comes in through the constructor and is used for the language update and for
 * filling in the native ad. A dialog that the fragment manager re-creates has none and uses the
 * activity it is attached to.
 */
class ExitRecordingDialog(private val myActivity: Activity? = null) : DialogFragment() {
    /**
     * Held only in memory, so a dialog the fragment manager re-creates has no callback, and Exit
     * then only clears the ad and dismisses.
     */
    private var callback: OnActionCallback? = null
    private lateinit var binding: DialogExitRecordingBinding

    fun setCallback(callback: OnActionCallback?) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The transparent window background lets only the inflated layout's own shapes show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        CommonUtils.updateLanguageCurrent(myActivity ?: requireActivity())
        binding = DialogExitRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtExit.setOnClickListener {
            // Clearing the shared ad first means any later AD_LOADED update finds null at the
            // check below and draws nothing.
            NativeAdsUtils.nativeAdBack = null
            callback?.callback("KEY_DELETE", null)
            dismiss()
        }
        // Purchased users get no ad slot and no status observer at all.
        if(AppPurchase.getInstance().isPurchased){
            binding.flNativeAdsExit.visibility = View.GONE
        }else {
            NativeAdsUtils.stateNativeAdBack.observe(this) {
                when(it){
                    StatusAd.AD_LOADED -> {
                        // The status can report loaded while the shared ad is null, for example
                        // after an Exit cleared it; the slot then keeps whatever it already
                        // showed.
                        val nativeAd = NativeAdsUtils.nativeAdBack ?: return@observe
                        AperoAd.getInstance().populateNativeAdView(
                            myActivity ?: requireActivity(),
                            nativeAd,
                            binding.flNativeAdsExit,
                            binding.shimmerContainerNativeExit
                        )
                    }
                    StatusAd.AD_LOAD_FAIL -> {
                        binding.flNativeAdsExit.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}
