// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead): never created here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
