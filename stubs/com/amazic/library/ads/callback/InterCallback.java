// Stand-in for the ad SDK's interstitial ad callback.
package com.amazic.library.ads.callback;

public class InterCallback {
    public void onNextAction() {
    }
}
