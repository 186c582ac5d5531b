/*
 * Shows VoiceEffectItem rows in a RecyclerView and reports taps to a SelectEffectListener.
 * setListData replaces the adapter's own copy of the items and redraws every row, and
 * onBindViewHolder draws each item's name, thumbnail, selection mark and lock badge. The adapter
 * keeps no selection state of its own, so a caller must pass a new list with updated isSelect
 * flags to move the highlight.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.databinding.ItemVoiceEffectBinding
import com.dordezo.recorder.model.VoiceEffectItem

class VoiceEffectAdapter(
    private val context: Context,
    private val listener: SelectEffectListener,
) : RecyclerView.Adapter<VoiceEffectAdapter.ViewHolder>() {

    /**
     * Holds a separate copy, so adding or removing items in the caller's list has no effect until
     * setListData runs again.
     */
    private val listVoiceEffect = mutableListOf<VoiceEffectItem>()

    fun setListData(data: List<VoiceEffectItem>) {
        listVoiceEffect.apply {
            clear()
            addAll(data)
        }
        // Redraws every row, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemVoiceEffectBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectEffectListener {
        fun onSelectEffect(effectItem: VoiceEffectItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVoiceEffectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listVoiceEffect.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = listVoiceEffect[position]
        holder.binding.apply {
            txtEffectName.text = item.name

            imgSelect.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            txtAdIcon.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            imgEffect.setImageResource(item.thumbnail)

            // Both branches set the typeface, so a recycled row that was bold does not stay bold.
            // Bold is applied on top of the current typeface, while the unselected case resets to
            // DEFAULT.
            if (item.isSelect) {
                txtEffectName.setTypeface(txtEffectName.typeface, Typeface.BOLD)
            } else {
                txtEffectName.typeface = Typeface.DEFAULT
            }

            // The listener gets the item captured when this row was bound.
            root.setOnClickListener {
                listener.onSelectEffect(item)
            }
        }
    }
}
