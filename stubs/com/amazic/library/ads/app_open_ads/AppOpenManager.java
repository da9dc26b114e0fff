// Stand-in for the ad SDK's resume-ad manager: shows no ad, opens the welcome-back screen on return.
package com.amazic.library.ads.app_open_ads;

import android.app.Activity;
import android.content.Intent;
import com.amazic.library.ads.admob.Admob;
import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final AppOpenManager instance = new AppOpenManager();
    private final Set<Class<?>> enabled = new HashSet<>();
    public Class<?> welcomeBack;
    private int started;
    private boolean away;

    public static AppOpenManager getInstance() {
        return instance;
    }

    public void enableAppResumeWithActivity(Class<?> cls) {
        enabled.add(cls);
    }

    public void disableAppResumeWithActivity(Class<?> cls) {
        enabled.remove(cls);
    }

    public void onStart(Activity activity) {
        if (started++ == 0 && away) {
            away = false;
            Class<?> c = activity.getClass();
            if (welcomeBack != null && c != welcomeBack && enabled.contains(c)
                    && Admob.getInstance().checkCondition(activity, "resume_wb")) {
                activity.startActivity(new Intent(activity, welcomeBack));
            }
        }
    }

    public void onStop(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) away = true;
    }
}
