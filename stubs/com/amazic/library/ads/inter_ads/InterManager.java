// Stand-in for the ad SDK's interstitial manager: no ad, the next action runs at once.
package com.amazic.library.ads.inter_ads;

import android.app.Activity;
import com.amazic.library.ads.callback.InterCallback;

public class InterManager {
    public static void loadInterAds(Activity activity, String key) {
    }

    public static void showInterAds(Activity activity, String key, InterCallback callback, boolean reloadAfterShow) {
        callback.onNextAction();
    }
}
