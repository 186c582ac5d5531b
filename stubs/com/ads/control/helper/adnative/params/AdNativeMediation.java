// Stand-in for the ads SDK's mediation network names (com.ads.control).
package com.ads.control.helper.adnative.params;

public enum AdNativeMediation {
    FACEBOOK
}
