/*
 * Shows every voice effect in a list and keeps its highlighted row in step with the effect stored
 * in PlayAudioActivity.effectModelChoiced. setupUI registers a local broadcast receiver for
 * "select_effect", loads the effects from the view model, marks the one whose id matches the
 * stored choice and hands the list to an EffectAdapter. A tap plays the effect through the host
 * VoiceEffectActivity, stores it, sets the host's isSelect flag and broadcasts the choice, so each
 * registered receiver re-highlights the same effect.
 */
package com.dordezo.recorder.view.voice_effect.fragment

import android.app.Activity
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

class AllEffectsFragment : BaseFragment<FragmentTypeEffectsBinding>(), EffectAdapter.TrendingListener {
    private val viewModel by viewModels<VoiceEffectViewModel>()

    private var effectAdapter: EffectAdapter? = null

    /**
     * Applies a choice broadcast from any screen; intents without the "effect_model" extra are
     * ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "select_effect") {
                val effectModel = intent.getParcelableExtra<EffectModel>("effect_model")
                if (effectModel != null) effectAdapter?.selectItem(effectModel)
            }
        }

    }

    override fun setupUI() {

        // Paired with the unregister in onDestroyView, so the receiver lives as long as this view.
        LocalBroadcastManager.getInstance(myContext).registerReceiver(broadcastReceiver, IntentFilter("select_effect"))

        val effectModels = viewModel.getAllEffects(myContext)
        effectModels.forEach {
            // With no stored choice the comparison is against null, so no effect starts active.
            it.isActive = it.id == PlayAudioActivity.effectModelChoiced?.id
        }

        // The host context must be an Activity, and onClickTrending further needs it to be a
        // VoiceEffectActivity.
        effectAdapter = EffectAdapter(myContext as Activity, this@AllEffectsFragment).apply {
            setListItem(effectModels)
        }
        binding.rclEffect.apply {
            setHasFixedSize(false)
            adapter = effectAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the stored choice so one made elsewhere while this fragment was paused shows
        // on return.
        PlayAudioActivity.effectModelChoiced?.let { effectAdapter?.selectItem(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(myContext).unregisterReceiver(broadcastReceiver)
    }

    override val layoutId = R.layout.fragment_type_effects

    override fun onClickTrending(position: Int, effectModel: EffectModel) {
        effectAdapter?.selectItem(effectModel)
        (myContext as VoiceEffectActivity).playEffect(effectModel.id)
        // Kept in a companion field on PlayAudioActivity, so the choice is shared beyond this
        // fragment.
        PlayAudioActivity.effectModelChoiced = effectModel

        // Id 0 means "no effect"
        if (effectModel.id == 0) {
            (myContext as VoiceEffectActivity).isSelect = false
        } else {
            (myContext as VoiceEffectActivity).isSelect = true
        }

        // This fragment's own receiver also gets this broadcast, so selectItem runs a second time
        // for the same effect.
        LocalBroadcastManager
            .getInstance(myContext)
            .sendBroadcast(Intent("select_effect").apply {
                putExtra("effect_model", effectModel)
            })
    }
}
