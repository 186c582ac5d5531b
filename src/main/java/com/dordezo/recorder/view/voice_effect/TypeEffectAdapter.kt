/*
 * Shows TypeEffectModel rows in a RecyclerView, styles the active row in bold with a darker color,
 * and reports row taps to the listener. The caller supplies rows through setListItem and marks the
 * chosen row with selectItemForPos. Both redraw every row with notifyDataSetChanged, and bind
 * reads isActive to pick each row's style.
 */
package com.dordezo.recorder.view.voice_effect

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ItemTypeEffectBinding

class TypeEffectAdapter(
    private val activity: Activity,
    private var listener: TypeEffectListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TypeEffectListener {
        fun onClickTypeEffect(position: Int, typeEffect: TypeEffectModel)
    }

    private var listType: MutableList<TypeEffectModel> = mutableListOf()

    fun setListItem(items: MutableList<TypeEffectModel>) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear after the next redraw.
        listType = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTypeEffectBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_type_effect,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listType[position]

        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bind(model, position)
    }

    override fun getItemCount(): Int = listType.size


    inner class ItemViewHolder(private val binding: ItemTypeEffectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeEffectModel?, position: Int) {
            if (item == null) {
                return
            }

            // The position captured here is the one from bind time, and the click reports it
            // unchanged.
            binding.root.setOnClickListener {
                listener?.onClickTypeEffect(position, item)
            }

            binding.tvType.text = item.type

            //Update selected item
            if (item.isActive) {
                // Each branch sets both color and typeface, because a recycled holder may still
                // show the other style.
                binding.tvType.apply {
                    setTextColor(activity.getColor(R.color.color_6f6f6f))
                    setTypeface(binding.tvType.typeface, Typeface.BOLD)
                }
            } else {
                binding.tvType.setTextColor(activity.getColor(R.color.color_B9B9B9))
                binding.tvType.setTypeface(Typeface.DEFAULT)
            }
        }
    }

    private fun selectItem(data: TypeEffectModel) {
        try {
            for (model in listType) {
                model.isActive = model == data
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectItemForPos(pos: Int) {
        try {
            // An out-of-range pos throws here; the catch prints the error and leaves every flag
            // unchanged.
            val model = listType[pos]
            for (item in listType) {
                // The comparison uses data-class equality on type and isActive, not object
                // identity.
                item.isActive = item == model
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
