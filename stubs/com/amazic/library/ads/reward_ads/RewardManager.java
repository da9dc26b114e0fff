// Stand-in for the ad SDK's rewarded-ad manager: no ad, the next action runs at once.
package com.amazic.library.ads.reward_ads;

import android.app.Activity;
import com.amazic.library.ads.callback.RewardedCallback;

public class RewardManager {
    public static void loadRewardAds(Activity activity, String key) {
    }

    public static void showRewardAds(Activity activity, String key, RewardedCallback callback, boolean reloadAfterShow) {
        callback.onNextAction();
    }
}
