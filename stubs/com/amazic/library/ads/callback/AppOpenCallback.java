// Stand-in for the ad SDK's app-open ad callback.
package com.amazic.library.ads.callback;

public class AppOpenCallback {
    public void onNextAction() {
    }
}
