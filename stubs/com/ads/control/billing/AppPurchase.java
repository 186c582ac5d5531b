// Stand-in for the billing SDK (com.ads.control): ready at once, UNPAID, default prices; buying ends in an error.
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.ads.control.funtion.PurchaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppPurchase {
    public interface BillingListener {
        void onInitBillingFinished(int resultCode);
    }

    private static final long DEFAULT_PRICE_MICROS = 4_990_000L;
    private static AppPurchase instance;
    private final List<PurchaseItem> items = new ArrayList<>();
    private final List<PurchaseResult> owned = new ArrayList<>();
    private PurchaseListener purchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    public void initBilling(Application application, List<PurchaseItem> listItems) {
        items.clear();
        items.addAll(listItems);
        owned.clear(); // each app start asks the store anew: unpaid
    }

    public boolean getInitBillingFinish() {
        return true;
    }

    public void setBillingListener(BillingListener listener, int timeout) {
        listener.onInitBillingFinished(0);
    }

    public boolean isPurchased() {
        return !owned.isEmpty();
    }

    public boolean isPurchased(Context context) {
        return isPurchased();
    }

    public List<PurchaseResult> getOwnerIdInApp() {
        return owned;
    }

    /** For tests only: marks a product as bought. No app path calls this. */
    @VisibleForTesting
    public void setPurchasedForTest(String productId) {
        owned.add(new PurchaseResult(productId));
    }

    public void consumePurchase(String productId) {
        owned.removeIf(p -> p.getProductId().equals(productId));
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void purchase(Activity activity, String productId) {
        billingUnavailable();
    }

    public void subscribe(Activity activity, String subsId) {
        billingUnavailable();
    }

    /** Posted, so a listener set right after the purchase call still gets the answer. */
    private void billingUnavailable() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchaseListener != null) purchaseListener.displayErrorMessage("Billing is not available");
        });
    }

    private PurchaseItem find(String productId, int type) {
        for (PurchaseItem item : items) {
            if (item.itemId.equals(productId) && (type < 0 || item.type == type)) return item;
        }
        return null;
    }

    private String price(String productId, int type) {
        // Every listed product gets the same US-format price, $4.99 from 4,990,000 micros, whereas
        // a Play Billing price is each product's own, formatted in the user's currency.
        return find(productId, type) == null ? ""
                : String.format(Locale.US, "$%.2f", DEFAULT_PRICE_MICROS / 1_000_000.0);
    }

    public String getPrice(String productId) {
        return price(productId, 1);
    }

    public String getPriceSub(String productId) {
        return price(productId, 2);
    }

    /** In micros, as the store gives it; type -1 means any type. */
    public double getPriceWithoutCurrency(String productId, int type) {
        return find(productId, type) == null ? 0 : DEFAULT_PRICE_MICROS;
    }
}
