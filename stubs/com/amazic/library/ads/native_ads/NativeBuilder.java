// Stand-in for the ad SDK's native-ad builder: serves no ad.
package com.amazic.library.ads.native_ads;

import android.app.Activity;
import android.widget.FrameLayout;
import java.util.List;

public class NativeBuilder {
    public NativeBuilder(Activity activity, FrameLayout frAds, int idLayoutShimmer, int idLayoutNative, int idLayoutNativeMeta) {
    }

    public void setListIdAd(List<String> listId) {
    }
}
