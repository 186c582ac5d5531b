/*
 * Renders a list of SelectLanguage entries and sends the tapped row's position to a lambda. Each
 * row's background and check icon follow its isSelected flag. The adapter reads the list it is
 * given but never changes it, so after the items' flags change, reloadData must be called for the
 * rows to show the new state.
 */
package com.dordezo.recorder.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ItemSelectLanguageBinding
import com.dordezo.recorder.model.SelectLanguage

/**
 * The list is kept by reference, not copied. Changes to its items appear only when rows are bound
 * again.
 */
class SelectLanguageAdapter(
    private val listLanguage: List<SelectLanguage>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<SelectLanguageAdapter.LanguageViewHolder>() {

    interface OnChangeSelectLanguageListener {
        fun onChangeLanguage(position: Int)
    }

    inner class LanguageViewHolder(val binding: ItemSelectLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val itemSelect = listLanguage[position]
            // Both branches set the background and the icon, so a recycled row never keeps the
            // previous row's selected look.
            when (itemSelect.isSelected) {
                true -> {
                    binding.bgSelectLanguage.setBackgroundResource(R.drawable.bg_click_item_select_language)
                    binding.imgSelect.setImageResource(R.drawable.ic_checked_item_select_language)
                }

                else -> {
                    binding.bgSelectLanguage.setBackgroundResource(R.drawable.bg_item_select_language)
                    binding.imgSelect.setImageResource(R.drawable.ic_check_item_select_language)
                }

            }
            binding.txtNameLanguage.text = itemSelect.nameLanguage
            // A TextView has to be selected for a marquee ellipsize to scroll long names.
            binding.txtNameLanguage.isSelected = true
            binding.imgLanguage.setImageResource(itemSelect.imgLanguage)
            binding.bgSelectLanguage.setOnClickListener {
                // Passes the position captured at bind time. reloadData brings it up to date by
                // binding every row again.
                listener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemSelectLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listLanguage.size
    }

    /**
     * Redraws every row, because no per-item change is signalled. This is how changes made to the
     * items after construction become visible.
     */
    fun reloadData() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(position)
    }
}
