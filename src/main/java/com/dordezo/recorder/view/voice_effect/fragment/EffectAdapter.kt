/*
 * Binds a list of effect models to rows showing the name, an icon loaded with Glide and, for the
 * active one, a visible overlay with the icon dimmed. setListItem keeps the caller's list itself,
 * so selectItem flips isActive on the same model objects the caller holds and then redraws every
 * row. Taps are passed to the TrendingListener with the row's position and model.
 */
package com.dordezo.recorder.view.voice_effect.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ItemEffectBinding
import com.dordezo.recorder.view.voice_effect.EffectModel
import com.dordezo.recorder.view.voice_effect.gone
import com.dordezo.recorder.view.voice_effect.visible
import java.util.ArrayList
import java.util.ConcurrentModificationException

class EffectAdapter(
    private val activity: Activity,
    private var listener: TrendingListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listEffect: List<EffectModel> = ArrayList()

    fun setListItem(items: List<EffectModel>) {
        listEffect = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemEffectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_effect, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val effectModel = listEffect[position]
        itemHolder.bind(effectModel, position)
    }

    override fun getItemCount() = listEffect.size


    /**
     * Matches by name, not id: selecting "Echo" from "Robot", "Echo" leaves only Echo active, and
     * two effects sharing a name would both light up. If iteration throws
     * ConcurrentModificationException, flags already set stay as they are and no redraw happens.
     */
    fun selectItem(data: EffectModel) {
        try {
            listEffect.forEach {
                it.isActive = it.name == data.name
            }
            notifyDataSetChanged()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    inner class ItemViewHolder(private val binding: ItemEffectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EffectModel?, position: Int) {
            if (data == null) return
            with(binding) {
                // Position and model are captured at bind time; every selection redraws all rows,
                // so they are rebound.
                root.setOnClickListener { listener?.onClickTrending(position, data) }
                tvEffect.text = data.name
                if (data.isActive) {
                    ivEffect.visible()
                    ivAvt.alpha = 0.6f
                } else {
                    ivEffect.gone()
                    ivAvt.alpha = 1f
                }

                // Glide ties the image load to the adapter's activity rather than to the row view.
                Glide.with(activity)
                    .load(data.icon)
                    .into(ivAvt)
            }
        }
    }

    interface TrendingListener {
        fun onClickTrending(position: Int, effectModel: EffectModel)
    }

}
