// Stand-in for the ad SDK's banner manager: serves no ad, the frame stays empty.
package com.amazic.library.ads.banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;

public class BannerManager {
    public BannerManager(Activity activity, FrameLayout frAds, LifecycleOwner owner, BannerBuilder builder, String key) {
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }
}
