/*
 * Shows a single remove-ads offer. initView reads the product's price from the shared AppPurchase
 * instance into the price label and wires the two buttons. Tapping buy starts the purchase for
 * PRODUCT_ID and registers this activity as the purchase listener. A completed purchase restarts
 * the app at MainActivity, while errors and cancellation do nothing.
 */
package com.dordezo.recorder.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.PurchaseListener;
import com.dordezo.recorder.R;
import com.dordezo.recorder.view.base.BaseActivity;

public class InAppActivity extends BaseActivity implements PurchaseListener {
    private String PRODUCT_TEST_ID = "android.test.purchased";
    private String PRODUCT_ID = "remove_ads.v1";

    private ImageView ivClose;
    private TextView tvPrice;
    private TextView tvBuy;

    @Override
    public void onProductPurchased(String productId, String transactionDetails) {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task leaves MainActivity as the only activity, so back cannot return to
        // this screen or to anything under it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void displayErrorMessage(String errorMessage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inapp;
    }

    @Override
    protected void initView() {
        ivClose = findViewById(R.id.ivClose);
        tvPrice = findViewById(R.id.tvPrice);
        tvBuy = findViewById(R.id.tvBuy);
        tvBuy.setSelected(true);
        // The price is read once, when the view is built, and nothing shown here refreshes it
        // later.
        tvPrice.setText(AppPurchase.getInstance().getPrice(PRODUCT_ID));
        onClick();
    }

    @Override
    protected void initPresenter() {

    }

    private void onClick() {
        ivClose.setOnClickListener(view -> finish());
        tvBuy.setOnClickListener(view -> {
            AppPurchase.getInstance().purchase(this, PRODUCT_ID);
            AppPurchase.getInstance().setPurchaseListener(this);
        });
    }

    @Override
    public void onUserCancelBilling() {

    }
}
