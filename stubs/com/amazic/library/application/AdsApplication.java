// Stand-in for the ad SDK's base Application: tracks activities for the welcome-back screen.
package com.amazic.library.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.amazic.library.ads.app_open_ads.AppOpenManager;

public abstract class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private int started;
    private boolean away;

    public abstract String getAppTokenAdjust();

    public abstract String getFacebookID();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && away) {
            away = false;
            AppOpenManager.getInstance().onAppReturn(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) away = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
