/*
 * Shows language names from one list and marks the row whose entry in a parallel code list matches
 * currentLanguage, ignoring case. A tap on a row reports its position to OnChangeLanguageListener.
 * The two lists are matched by index, and the row count comes from the names, so the code list
 * must be at least as long.
 */
package com.dordezo.recorder.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final List<String> languageNames;
    private final List<String> languageCode;
    private final OnChangeLanguageListener listener;

    /**
     * No method of this class changes it after construction, so the marker only moves if a new
     * adapter is created.
     */
    private String currentLanguage;


    public LanguageAdapter(List<String> languageNames, List<String> languageCode, OnChangeLanguageListener listener, String currentLanguage) {
        this.languageNames = languageNames;
        this.languageCode = languageCode;
        this.listener = listener;
        this.currentLanguage = currentLanguage;
    }


    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {

        // For example, code "EN" with currentLanguage "en" shows the marker, and every other row
        // hides it with GONE.
        if (languageCode.get(position).equalsIgnoreCase(currentLanguage)) {
            holder.btnSelected.setVisibility(View.VISIBLE);
        } else {
            holder.btnSelected.setVisibility(View.GONE);
        }
        holder.langName.setText(languageNames.get(position));
        // The listener gets the position captured at bind time, not a language code.
        holder.root.setOnClickListener(view -> listener.onChangeLanguage(position));
    }

    @Override
    public int getItemCount() {
        return languageNames.size();
    }


    public interface OnChangeLanguageListener {
        void onChangeLanguage(int position);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;

        TextView langName;
        ImageView btnSelected;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            langName = itemView.findViewById(R.id.langName);
            btnSelected = itemView.findViewById(R.id.btnSelected);

        }
    }
}
