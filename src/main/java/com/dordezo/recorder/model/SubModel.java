/*
 * One subscription plan: its kind, display price, subId and a checked flag, all public and set
 * directly.
 */
package com.dordezo.recorder.model;

public class SubModel {
    public SubItemType type;
    /**
     * Display price, e.g. "7.69$/year"; the screen shows the store price instead.
     */
    public String price;
    public String subId;
    public boolean isChecked;

    public SubModel(SubItemType type, String price, String subId, boolean isChecked) {
        this.type = type;
        this.price = price;
        this.subId = subId;
        this.isChecked = isChecked;
    }
}
