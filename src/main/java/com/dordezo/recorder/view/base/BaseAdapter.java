/*
 * Generic RecyclerView adapter base: onCreateViewHolder and onBindViewHolder hand off to the
 * subclass's viewHolder and onBindView, so subclasses deal only with their own views and mList.
 * The list is held by reference and replaced whole through setList, which redraws every row.
 */
package com.dordezo.recorder.view.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.view.OnActionCallback;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed, not copied; null is allowed and counts as empty.
     */
    protected List<T> mList;
    protected Context context;
    /**
     * Null until setmCallback is called, so subclasses must allow for that.
     */
    protected OnActionCallback mCallback;

    public BaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setList(List<T> list) {
        this.mList = list;
        // Redraws all rows, with no item animations.
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
