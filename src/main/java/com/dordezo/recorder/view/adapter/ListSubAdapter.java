/*
 * Renders subscription plans as cards that can be selected. Each card's checked flag sets its
 * background and check icon, and its price text comes from AppPurchase by subId. Yearly plans also
 * show a sale badge, a free-trial label and a struck-through reference price, whose currency text
 * comes from getCurrencySub. Taps report the position to OnTapSubListener, so the caller changes
 * isChecked and rebinds.
 */
package com.dordezo.recorder.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.billing.AppPurchase;
import com.dordezo.recorder.R;
import com.dordezo.recorder.model.SubItemType;
import com.dordezo.recorder.model.SubModel;
import com.dordezo.recorder.view.base.BaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ListSubAdapter extends BaseAdapter<SubModel> {
    private final OnTapSubListener listener;

    public ListSubAdapter(List<SubModel> list, Context context, OnTapSubListener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_sub, parent, false);
        return new SubViewHolder(v);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {

        SubModel subModel = mList.get(position);
        SubViewHolder subViewHolder = (SubViewHolder) holder;
        ConstraintLayout ctlSale = subViewHolder.itemView.findViewById(R.id.ctlSale);
        TextView tvFreeTrial = subViewHolder.itemView.findViewById(R.id.tvFreeTrial);
        TextView txtPrice = subViewHolder.itemView.findViewById(R.id.txtPrice);
        LinearLayout lnContainer = subViewHolder.itemView.findViewById(R.id.lnContainer);
        TextView tvSubType = subViewHolder.itemView.findViewById(R.id.tvSubType);
        TextView tvPrice = subViewHolder.itemView.findViewById(R.id.tvPrice);
        ImageView imgChecked = subViewHolder.itemView.findViewById(R.id.imgChecked);
        // The lambda captures this bind's position.
        subViewHolder.itemView.setOnClickListener(v -> listener.OnTapSubItemListener(position));

        // Both branches set the background and icon, so a recycled card never shows a stale
        // selection.
        if (subModel.isChecked) {
            lnContainer.setBackground(subViewHolder.itemView.getContext().getDrawable(R.drawable.bg_sub_checked));
            imgChecked.setImageDrawable(subViewHolder.itemView.getContext().getDrawable(R.drawable.ic_sub_checked));
        } else {
            lnContainer.setBackground(subViewHolder.itemView.getContext().getDrawable(R.drawable.bg_sub_un_check));
            imgChecked.setImageDrawable(subViewHolder.itemView.getContext().getDrawable(R.drawable.ic_sub_un_check));
        }
        // Fetched once and reused for the yearly and monthly labels.
        final String priceSub = AppPurchase.getInstance().getPriceSub(subModel.subId);
        if (subModel.type == SubItemType.Yearly) {

            ctlSale.setVisibility(View.VISIBLE);
            tvFreeTrial.setVisibility(View.VISIBLE);
            tvSubType.setText(subViewHolder.itemView.getContext().getString(subModel.type.getTitleId()) + ":");
            tvPrice.setText(priceSub + context.getString(R.string.year));

            // The value from getPriceWithoutCurrency, with -1 as its fallback, is scaled by
            // 4/3,000,000. For example, 29,990,000 × 4 / 3,000,000 = 39.99, which the format below
            // turns into "40".
            double itemPrice = (AppPurchase.getInstance().getPriceWithoutCurrency(subModel.subId, -1)) * 4.0 / 3000000.0;
            // "#,###" drops the decimals and groups thousands, so 1234.6 becomes "1,235".
            String valueRealPrice = new DecimalFormat("#,###").format(itemPrice);

            // The check keeps getCurrencySub from being called on an empty string, where charAt(0)
            // would throw.
            if (priceSub != null && !priceSub.equals("")) {
                // The currency part is always placed in front of the number, even when priceSub carried
                // it after.
                String newPrice = String.format("%s%s", getCurrencySub(priceSub), valueRealPrice);
                SpannableString spannable = new SpannableString(newPrice);
                // The strikethrough covers the whole string, currency included.
                spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
                txtPrice.setText(spannable);
                txtPrice.setVisibility(View.VISIBLE);
            } else {
                txtPrice.setVisibility(View.GONE);
            }

        } else {
            // Monthly plans add the month suffix, while any type other than yearly or monthly
            // shows the plain getPrice text.
            if (subModel.type == SubItemType.Monthly) {
                tvPrice.setText(priceSub + context.getString(R.string.month));
            } else {
                tvPrice.setText(AppPurchase.getInstance().getPrice(subModel.subId));
            }
            txtPrice.setVisibility(View.GONE);
            ctlSale.setVisibility(View.GONE);
            tvFreeTrial.setVisibility(View.GONE);
            tvSubType.setText(subViewHolder.itemView.getContext().getString(subModel.type.getTitleId()));
        }
    }


    /**
     * Splits a formatted price into its non-numeric part, treating digits, '.' and ',' as numeric.
     * If the string starts with a digit, the result is everything from the first non-numeric
     * character onward, so "4,99 €" gives " €" with its space. Otherwise the result is everything
     * before the first digit, so "$4.99" gives "$". If no switch is found, as with "4.99" or
     * "USD", the result is empty. Each indexOf returns i, because every earlier character belongs
     * to the other class.
     */
    public static String getCurrencySub(String priceSub) {
        String allCurrency = "0123456789.,";
        String currency = "";
        // Throws StringIndexOutOfBoundsException on an empty string, and the caller above guards
        // against that.
        boolean startWithDigit = allCurrency.contains(String.valueOf(priceSub.charAt(0)));
        if (startWithDigit) {
            for (int i = 0; i < priceSub.length(); i++) {
                if (!allCurrency.contains(String.valueOf(priceSub.charAt(i)))) {
                    currency = priceSub.substring(priceSub.indexOf(priceSub.charAt(i)));
                    break;
                }
            }
        } else {
            for (int i = 0; i < priceSub.length(); i++) {
                if (allCurrency.contains(String.valueOf(priceSub.charAt(i)))) {
                    currency = priceSub.substring(0, priceSub.indexOf(priceSub.charAt(i)));
                    break;
                }
            }
        }

        return currency;
    }


    /**
     * It holds no view fields, so onBindView looks up every view again on each bind.
     */
    private static class SubViewHolder extends RecyclerView.ViewHolder {

        public SubViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTapSubListener {
        void OnTapSubItemListener(int position);
    }
}
