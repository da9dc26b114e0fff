// Stand-in for the ad SDK's rewarded ad callback.
package com.amazic.library.ads.callback;

public class RewardedCallback {
    public void onNextAction() {
    }
}
