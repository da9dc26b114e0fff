// Stand-in for the ad SDK's Admob: serves no ad; conditions are the remote flags.
package com.amazic.library.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.amazic.library.Utils.RemoteConfigHelper;
import com.amazic.library.ads.callback.BannerCallback;
import com.amazic.library.ads.callback.NativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.List;

public class Admob {
    private static final Admob instance = new Admob();

    public static Admob getInstance() {
        return instance;
    }

    public boolean checkCondition(Context context, String key) {
        return RemoteConfigHelper.getInstance().get_config(context, key);
    }

    public void loadNativeAds(Activity activity, List<String> listId, NativeCallback callback, String key) {
        callback.onAdFailedToLoad();
    }

    public void loadBannerAds(Activity activity, List<String> listId, ViewGroup frAds, BannerCallback callback, Runnable onClick, String key) {
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }
}
