/*
 * Shows FirstLanguageModel entries as rows with a name, a flag image and a check icon that follows
 * isSelected. A tap on a row's button only reports its position to OnChangeFirstLanguageListener.
 * The caller must update the selection flags itself and then call reloadData or setData so the
 * icons change.
 */
package com.dordezo.recorder.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.FirstLanguageModel;

import java.util.ArrayList;

public class FirstLanguageAdapter extends RecyclerView.Adapter<FirstLanguageAdapter.LanguageViewHolder> {
    private final ArrayList<FirstLanguageModel> languages;
    private final OnChangeFirstLanguageListener listener;


    public FirstLanguageAdapter(ArrayList<FirstLanguageModel> languages, OnChangeFirstLanguageListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    /**
     * Refills the same list object that was passed to the constructor, so the caller's list
     * changes too. If languageNew is that same list, clear() empties it before addAll and the
     * adapter ends up empty.
     */
    public void setData(ArrayList<FirstLanguageModel> languageNew) {
        this.languages.clear();
        this.languages.addAll(languageNew);
        notifyDataSetChanged();
    }

    /**
     * Redraws after the caller has changed models in place, such as flipping isSelected, without
     * swapping the list.
     */
    public void reloadData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_open_language, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, @SuppressLint("RecyclerView") int position) {

        FirstLanguageModel language = languages.get(position);

        // The position is captured at bind time, which is why the RecyclerView lint warning is
        // suppressed on the parameter.
        holder.btnSelected.setOnClickListener(v -> listener.onChangeLanguage(position));

        holder.tvLanguage.setText(language.language);

        // language.image is a drawable resource id.
        holder.imgCountry.setImageDrawable(holder.itemView.getContext().getDrawable(language.image));;

        // Both branches set an icon, so a recycled row never keeps the check state of an earlier
        // item.
        if (language.isSelected){
            holder.imgCheck.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.ic_language_checked));
        }
        else {

            holder.imgCheck.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.ic_language_check));
        }
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }


    public interface OnChangeFirstLanguageListener {
        void onChangeLanguage(int position);
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView tvLanguage;
        ImageView  imgCountry, imgCheck;

        Button btnSelected;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            imgCountry = itemView.findViewById(R.id.imgCountry);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            btnSelected = itemView.findViewById(R.id.btnSelected);

        }
    }
}
