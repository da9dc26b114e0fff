// Stand-in for the ad SDK's splash flow: reads the default ad ids, shows no ad, moves on at once.
package com.amazic.library.ads.splash_ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.amazic.library.ads.admob.AdmobApi;
import com.amazic.library.ads.app_open_ads.AppOpenManager;
import com.amazic.library.ads.callback.AppOpenCallback;
import com.amazic.library.ads.callback.InterCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncSplash {
    private static final AsyncSplash instance = new AsyncSplash();
    private boolean debug;
    private boolean asyncSplashAds;
    private List<String> listTurnOffRemoteKeys;
    private long timeOutSplash;
    private long timeOutCallApi;

    public static AsyncSplash getInstance() {
        return instance;
    }

    public void init(Activity activity, AppOpenCallback appOpenCallback, InterCallback interCallback,
                     String adjustToken, String linkServer, String appId, String jsonIdAdsDefault) {
        Map<String, List<String>> ids = AdmobApi.getInstance().ids;
        ids.clear();
        try {
            JSONArray array = new JSONArray(jsonIdAdsDefault);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ids.computeIfAbsent(o.getString("name"), k -> new ArrayList<>()).add(o.getString("ads_id"));
            }
        } catch (JSONException ignored) {
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setAsyncSplashAds(boolean asyncSplashAds) {
        this.asyncSplashAds = asyncSplashAds;
    }

    public void setListTurnOffRemoteKeys(List<String> keys) {
        listTurnOffRemoteKeys = keys;
    }

    public void setTimeOutSplash(long timeOut) {
        timeOutSplash = timeOut;
    }

    public void setTimeOutCallApi(long timeOut) {
        timeOutCallApi = timeOut;
    }

    public void setInitWelcomeBackBelowResumeAds(Class<?> cls) {
        AppOpenManager.getInstance().welcomeBack = cls;
    }

    public void handleAsync(Activity activity, LifecycleOwner owner, CoroutineScope scope, Runnable next, Runnable preload) {
        preload.run();
        new Handler(Looper.getMainLooper()).post(next);
    }

    public void setShowBannerSplash(boolean show, ViewGroup frAds, List<String> listId, String key) {
    }

    public void checkShowSplashWhenFail() {
    }
}
