// Stand-in for the ad SDK's banner ad callback.
package com.amazic.library.ads.callback;

public class BannerCallback {
    public void onAdLoaded() {
    }
}
