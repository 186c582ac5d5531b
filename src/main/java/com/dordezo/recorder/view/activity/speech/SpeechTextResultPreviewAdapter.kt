/*
 * Shows a read-only preview of speech results with the same row layout as the editable list, but
 * no delete listener is set and the list sits in a plain mutable list with no diffing.
 * setListResultPreview copies the given list in and rebinds every row.
 */
package com.dordezo.recorder.view.activity.speech

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ItemSpeechTextResultBinding
import java.text.SimpleDateFormat

class SpeechTextResultPreviewAdapter(private val context: Context) : RecyclerView.Adapter<SpeechTextResultPreviewAdapter.ViewHolder>() {
    /**
     * Owned copy of the caller's list; later changes to the caller's ArrayList do not show until
     * setListResultPreview is called again.
     */
    private val listResult = mutableListOf<SpeechResult>()

    inner class ViewHolder(val itemSpeechTextResultBinding: ItemSpeechTextResultBinding) : RecyclerView.ViewHolder(itemSpeechTextResultBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent (not attached), so the root's XML layout params apply.
        val binding = ItemSpeechTextResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listResult.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = listResult[position]
        holder.itemSpeechTextResultBinding.imgActive.setImageDrawable(AppCompatResources.getDrawable(context, if (result.isActive) R.drawable.ic_speech_active else R.drawable.ic_speech))
        holder.itemSpeechTextResultBinding.txtContent.text = result.result
        holder.itemSpeechTextResultBinding.txtContent.isVisible = result.result.isNotEmpty()
        holder.itemSpeechTextResultBinding.txtDate.text = SimpleDateFormat("HH:mm").format(result.date)
    }

    /**
     * Clearing first makes the new list replace the old one rather than append;
     * notifyDataSetChanged redraws all rows since no per-item changes are computed.
     */
    fun setListResultPreview(listResult: ArrayList<SpeechResult>) {
        this.listResult.clear()
        this.listResult.addAll(listResult)
        notifyDataSetChanged()
    }
}
