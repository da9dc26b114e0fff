// Stand-in for Google Mobile Ads' NativeAd: no ad is ever served.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
}
