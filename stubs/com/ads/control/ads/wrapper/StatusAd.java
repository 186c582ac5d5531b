// Stand-in for the ads SDK's ad status (com.ads.control).
package com.ads.control.ads.wrapper;

public enum StatusAd {
    AD_INIT, AD_LOADING, AD_LOADED, AD_LOAD_FAIL
}
