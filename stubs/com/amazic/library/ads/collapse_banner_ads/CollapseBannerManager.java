// Stand-in for the ad SDK's collapsible-banner manager: serves no ad, the frame stays empty.
package com.amazic.library.ads.collapse_banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;

public class CollapseBannerManager {
    public CollapseBannerManager(Activity activity, FrameLayout frAds, LifecycleOwner owner, CollapseBannerBuilder builder, String key) {
    }

    public void setIntervalReloadBanner(long interval) {
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }
}
