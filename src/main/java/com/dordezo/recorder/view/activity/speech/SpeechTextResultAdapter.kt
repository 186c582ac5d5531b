/*
 * Renders speech results in a RecyclerView list that computes updates with the shared date-based
 * diff callback, so callers submit new lists instead of mutating items. Each row shows an active
 * or inactive icon, the text (hidden when empty), the hour and minute, and a delete button that
 * hands the bound result to the supplied callback.
 */
package com.dordezo.recorder.view.activity.speech

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ItemSpeechTextResultBinding
import java.text.SimpleDateFormat

class SpeechTextResultAdapter(private val context: Context, private val onDelete: (SpeechResult) -> Unit) :
    ListAdapter<SpeechResult, SpeechTextResultAdapter.ViewHolder>(SpeechResult.getDiffUtil()) {

    class ViewHolder(val itemSpeechTextResultBinding: ItemSpeechTextResultBinding) :
        RecyclerView.ViewHolder(itemSpeechTextResultBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSpeechTextResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = getItem(position)
        holder.itemSpeechTextResultBinding.imgActive.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (result.isActive) R.drawable.ic_speech_active else R.drawable.ic_speech
            )
        )
        holder.itemSpeechTextResultBinding.txtContent.text = result.result
        holder.itemSpeechTextResultBinding.txtContent.isVisible = result.result.isNotEmpty()
        holder.itemSpeechTextResultBinding.imgDelete.isVisible = true
        // The Long date is taken as epoch milliseconds and shown in the default time zone in
        // 24-hour form, for example 14:05.
        holder.itemSpeechTextResultBinding.txtDate.text =
            SimpleDateFormat("HH:mm").format(result.date)
        // The listener captures the result bound here, so a later rebind replaces it.
        holder.itemSpeechTextResultBinding.imgDelete.setOnClickListener {
            onDelete(result)
        }
    }

}
