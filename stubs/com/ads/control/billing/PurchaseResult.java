// Stand-in for the billing SDK's owned-purchase record (com.ads.control).
package com.ads.control.billing;

public class PurchaseResult {
    private final String productId;

    PurchaseResult(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
