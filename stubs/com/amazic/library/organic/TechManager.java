// Stand-in for the ad SDK's tech-user check: true when developer options are on.
package com.amazic.library.organic;

import android.content.Context;
import android.provider.Settings;

public class TechManager {
    private static final TechManager instance = new TechManager();

    public static TechManager getInstance() {
        return instance;
    }

    public boolean isTech(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }
}
