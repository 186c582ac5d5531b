// Stand-in for the billing SDK's product entry (com.ads.control); type 1 = one-time purchase, 2 = subscription.
package com.ads.control.billing;

public class PurchaseItem {
    final String itemId;
    final String trialId;
    final int type;

    public PurchaseItem(String itemId, int type) {
        this(itemId, null, type);
    }

    public PurchaseItem(String itemId, String trialId, int type) {
        this.itemId = itemId;
        this.trialId = trialId;
        this.type = type;
    }
}
