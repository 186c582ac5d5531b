/*
 * Subscription plan kinds; each holds the string resource of its title, which getTitleId returns
 * for display.
 */
package com.dordezo.recorder.model;

import androidx.annotation.StringRes;

import com.dordezo.recorder.R;

public enum SubItemType {
    Yearly(R.string.sub_yearly),
    Monthly(R.string.sub_monthly),
    Lifetime(R.string.sub_lifetime);

    @StringRes
    private final int titleId;

    SubItemType(@StringRes int titleId) {
        this.titleId = titleId;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }
}
