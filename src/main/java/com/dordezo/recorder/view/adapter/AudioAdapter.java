/*
 * Binds a list of plain objects to recycler rows that are all inflated from one item layout. Each
 * row that holds an Audio shows the file name, a date and time taken from the id, the duration and
 * a badge. A tap on the overflow icon is passed to OnAudioItemClick with the Audio and its
 * position. A tap on the content area sends the row's tag, which is the bound Audio, through
 * mCallback under "KEY_CLICK_ITEM".
 */
package com.dordezo.recorder.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.OnAudioItemClick;
import com.dordezo.recorder.view.base.BaseAdapter;
import com.dordezo.recorder.view.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class AudioAdapter extends BaseAdapter<Object> {

    private Boolean isFailed;
    private static final int TYPE_NATIVE = 0;
    private static final int TYPE_ITEM = 1;

    private OnAudioItemClick mListener;

    public AudioAdapter(List<Object> list, Context context, OnAudioItemClick mListener, boolean isFailed) {
        super(list, context);
        this.isFailed = isFailed;
        this.mListener = mListener;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not an Audio gets TYPE_NATIVE, but viewHolder inflates item_audio
        // whatever the type.
        Object mObj = mList.get(position);

        if (mObj instanceof Audio) {
            return TYPE_ITEM;
        }

        return TYPE_NATIVE;
    }


    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        try {
            // A non-Audio entry makes this cast throw ClassCastException. The catch below only
            // logs it, so the row keeps whatever a recycled view last showed.
            Audio data = (Audio) mList.get(position);
            // The tag is what MyViewHolder.onClick later hands to the callback, so it must be set
            // on every bind.
            holder.itemView.setTag(data);
            TextView txtNameFile = h.itemView.findViewById(R.id.txtNameFile);
            txtNameFile.setText(new File(data.getPath()).getName());

            TextView tvDate = h.itemView.findViewById(R.id.tv_date);

            // The id is read as a time in milliseconds and feeds both the date part and the time
            // part.
            tvDate.setText(CommonUtils.formatDateFromTimeMillis(data.getId()) + ", " + CommonUtils.formatTimeFromTimeMillis(data.getId()));

            // A duration of zero is shown as a fixed "00:00" instead of going through formatTime.
            if (data.getDuration() == 0) {
                ((TextView) h.itemView.findViewById(R.id.txtDuration)).setText("00:00");
            } else {
                ((TextView) h.itemView.findViewById(R.id.txtDuration)).setText(CommonUtils.getInstance().formatTime(data.getDuration()));
            }
            // Default files always show the ic_learn badge, and the effect icon is left unchanged
            // in this branch.
            if (data.isDefaultFile()) {
                ((ImageView) h.itemView.findViewById(R.id.iv_new)).setImageResource(R.drawable.ic_learn);
                h.itemView.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) h.itemView.findViewById(R.id.icon_effects)).setImageResource(data.getIconEffect());
                if (data.isSeen()) {
                    h.itemView.findViewById(R.id.iv_new).setVisibility(View.GONE);
                } else {
                    // An unseen item at position 0 gets ic_new, and every other unseen item gets
                    // ic_unheard.
                    if (position == 0) {
                        h.itemView.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
                        ((ImageView) h.itemView.findViewById(R.id.iv_new)).setImageResource(R.drawable.ic_new);
                    } else {
                        h.itemView.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
                        ((ImageView) h.itemView.findViewById(R.id.iv_new)).setImageResource(R.drawable.ic_unheard);
                    }
                }
            }
            // The lambda captures this bind's position and data.
            h.itemView.findViewById(R.id.iv_more).setOnClickListener(v -> mListener.itemClickOption(data, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row.
     */
    public void updateList(List<Object> list) {
        mList = list;
        notifyDataSetChanged();
    }

    private class MyViewHolder extends BaseViewHolder implements View.OnClickListener {

        public MyViewHolder(View v) {
            super(v);
        }

        @Override
        protected void initView() {
            itemView.findViewById(R.id.ln_content).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }
}
