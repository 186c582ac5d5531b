/*
 * Shows feature cards, each an image with a text, from SubFunctionModel. setList pads the input
 * with a copy of its third element at the front and a copy of its first element at the end, so
 * [A,B,C,D] becomes [C,A,B,C,D,A] and n inputs give n+2 rows. The input needs at least three
 * elements, or get(2) throws IndexOutOfBoundsException.
 */
package com.dordezo.recorder.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.SubFunctionModel;

import java.util.ArrayList;
import java.util.List;

public class ListSubFunctionAdapter extends RecyclerView.Adapter<ListSubFunctionAdapter.CampaignViewHolder> {
    /**
     * The adapter owns this list and clears it on every setList, so the caller's list is never
     * kept or changed.
     */
    private final List<SubFunctionModel> listModel = new ArrayList<>();

    public void setList(List<SubFunctionModel> list) {
        listModel.clear();
        listModel.add(list.get(2));
        listModel.addAll(list);
        listModel.add(list.get(0));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_function, parent, false);
        return new CampaignViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
        SubFunctionModel model = listModel.get(position);
        ImageView imgThumbnail = holder.itemView.findViewById(R.id.imgThumbnail);
        TextView tvContent = holder.itemView.findViewById(R.id.tvContent);

        // model.image is a drawable resource id, loaded through the row's context.
        imgThumbnail.setImageDrawable(holder.itemView.getContext().getDrawable(model.image));
        tvContent.setText(model.content);
    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    static class CampaignViewHolder extends RecyclerView.ViewHolder {
        public CampaignViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
