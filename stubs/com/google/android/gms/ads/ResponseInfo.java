// Stand-in for Google Mobile Ads' ResponseInfo: no ad response exists here.
package com.google.android.gms.ads;

/**
 * Abstract here, unlike Google Mobile Ads, where ResponseInfo is a final class.
 */
public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
