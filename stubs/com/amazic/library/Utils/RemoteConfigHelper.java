// Stand-in for the ad SDK's remote config: a private SharedPreferences store.
package com.amazic.library.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RemoteConfigHelper {
    private static final RemoteConfigHelper instance = new RemoteConfigHelper();

    public static RemoteConfigHelper getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public Long get_config_long(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }

    public boolean get_config(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void set_config(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
