// Stand-in for the ad SDK's native-ad manager: serves no ad, the frame stays empty.
package com.amazic.library.ads.native_ads;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    public NativeManager(Activity activity, LifecycleOwner owner, NativeBuilder builder, String key) {
    }

    public void setIntervalReloadNative(long interval) {
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }

    public void setReloadAds() {
    }
}
