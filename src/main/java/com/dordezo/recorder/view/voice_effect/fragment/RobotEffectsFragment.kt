/*
 * Shows the robot voice effects in a list and keeps the highlighted item in step with a shared
 * selection. A tap highlights the effect, asks the host activity to play it, stores it in
 * PlayAudioActivity.effectModelChoiced and sends a local "select_effect" broadcast. Every
 * registered receiver for that action, this fragment's included, then highlights the same effect.
 */
package com.dordezo.recorder.view.voice_effect.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.FragmentTypeEffectsBinding
import com.dordezo.recorder.view.activity.PlayAudioActivity
import com.dordezo.recorder.view.voice_effect.EffectModel
import com.dordezo.recorder.view.voice_effect.VoiceEffectActivity
import com.dordezo.recorder.view.voice_effect.VoiceEffectViewModel

class RobotEffectsFragment : BaseFragment<FragmentTypeEffectsBinding>(), EffectAdapter.TrendingListener {
    override val layoutId: Int
        get() = R.layout.fragment_type_effects
    /**
     * Created in setupUI; the safe calls elsewhere let the receiver and onResume run without it.
     */
    private var effectAdapter: EffectAdapter? = null
    private val viewModel: VoiceEffectViewModel by viewModels()
    override fun setupUI() {
        // Paired with the unregister in onDestroyView, so broadcasts stop reaching this fragment
        // once its view is gone.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("select_effect"))

        effectAdapter = EffectAdapter(requireActivity(), this)
        effectAdapter?.setListItem(viewModel.getRobotEffects(requireContext()))
        binding.rclEffect.setHasFixedSize(false)
        binding.rclEffect.adapter = effectAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // Restores the highlight from the shared static choice whenever the fragment resumes; does
        // nothing if no effect has been chosen yet.
        PlayAudioActivity.effectModelChoiced?.let {
            effectAdapter?.selectItem(it)
           }
    }
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?) {

            if (intent?.action == "select_effect"){
                val itemRefresh =
                    intent.getParcelableExtra<EffectModel>("effect_model")
                // A broadcast without the extra leaves the current highlight unchanged.
                if (itemRefresh!=null){
                    effectAdapter?.selectItem(itemRefresh)
                }
            }
        }
    }

    override fun onClickTrending(position: Int, effectModel: EffectModel) {
        // The broadcast sent below also reaches this fragment's own receiver, so selectItem runs a
        // second time with the same model.
        effectAdapter?.selectItem(effectModel)


        (requireActivity() as VoiceEffectActivity).playEffect(effectModel.id)
        // Kept statically so onResume can restore the choice after the fragment returns.
        PlayAudioActivity.effectModelChoiced = effectModel
        // LocalBroadcastManager delivers only within this process; the model travels as a
        // Parcelable extra under "effect_model", which the receiver reads back.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("select_effect").putExtra("effect_model", effectModel))
    }


}
