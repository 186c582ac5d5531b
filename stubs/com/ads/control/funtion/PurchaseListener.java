// Stand-in for the billing SDK's purchase listener (com.ads.control).
package com.ads.control.funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMessage);

    void onUserCancelBilling();
}
