// Stand-in for the ads SDK's option for hiding an ad slot (com.ads.control); unset means GONE.
package com.ads.control.helper;

public enum AdOptionVisibility {
    INVISIBLE
}
