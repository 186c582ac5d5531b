/*
 * Asks whether to leave the app and can show a native ad under the buttons. Yes hands off to the
 * OnExitCallBack or, when there is none, finishes the host activity's task, and No only dismisses.
 * Each time the view is created, the ad flag is reset and loadNativeExit runs. That method either
 * fills the ad container through the ad library's callback or hides the container when loading is
 * skipped or fails before any ad has shown. The activity passed to the constructor, not the
 * fragment's host, is the context for the network, purchase and ad calls.
 */
package com.dordezo.recorder.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.DialogConfirmExitBinding
import com.dordezo.recorder.event.OnExitCallBack
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.RemoteUtils

class ConfirmExitDialog(
   private val myActivity: Activity? = null,
    private val callBack: OnExitCallBack? = null
    ) : DialogFragment() {

    private lateinit var binding : DialogConfirmExitBinding
    /**
     * This is set once an ad has been placed in the container. It keeps a later failed or skipped
     * reload from hiding an ad that is already on screen.
     */
    private var isNativeShowed = false

    private val TAG = ConfirmExitDialog::class.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmExitBinding.inflate(layoutInflater)
        binding.btnExitYes.setOnClickListener {
            // Yes does not dismiss. Closing is left to callBack.onExitApp; a dialog the fragment
            // manager rebuilt has no callback and finishes its host's task itself.
            callBack?.onExitApp() ?: requireActivity().finishAffinity()
        }
        binding.btnExitNo.setOnClickListener {
            dismiss()
        }
        // A newly created view starts with an empty container, so no ad counts as shown yet.
        isNativeShowed = false
        loadNativeExit()
        return binding.root
    }

    override fun onResume() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }



    // Loads the exit native ad when online, not purchased and enabled remotely; otherwise hides its container.
    private fun loadNativeExit() {
        if (CommonUtils.isNetworkAvailable(myActivity)
            && !AppPurchase.getInstance().isPurchased(myActivity)
            && RemoteUtils.isShowNativeExit()
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                myActivity,
                "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_exit,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        AperoAd.getInstance().populateNativeAdView(
                            myActivity,
                            nativeAd,
                            binding.frNativeAdsExit,
                            binding.shimmerContainerNativeExit
                        )
                        isNativeShowed = true
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        if (!isNativeShowed) {
                            binding.frNativeAdsExit.visibility = View.GONE
                        }
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // A click loads a fresh ad into the same container. isNativeShowed is
                        // already true at that point, so if the reload fails, the clicked ad stays
                        // visible.
                        loadNativeExit()
                    }
                })
        } else {
            if (!isNativeShowed) {
                binding.frNativeAdsExit.visibility = View.GONE

            }
        }
    }

}
