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

    public static AppOpenManager getInstance() {
        return instance;
    }

    public void enableAppResumeWithActivity(Class<?> cls) {
        enabled.add(cls);
    }

    public void disableAppResumeWithActivity(Class<?> cls) {
        enabled.remove(cls);
    }

    public void onAppReturn(Activity activity) {
        Class<?> c = activity.getClass();
        if (welcomeBack != null && c != welcomeBack && enabled.contains(c)
                && Admob.getInstance().checkCondition(activity, "resume_wb")) {
            activity.startActivity(new Intent(activity, welcomeBack));
        }
    }
}
