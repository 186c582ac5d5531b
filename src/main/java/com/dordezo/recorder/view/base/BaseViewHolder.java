/*
 * Makes RecyclerView holders do their view lookups once, at construction, right after super has
 * stored itemView.
 */
package com.dordezo.recorder.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls initView from the constructor, once itemView is set.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    protected abstract void initView();
}
