// Stand-in for the ad SDK's analytics helper: writes events to Logcat.
package com.amazic.library.Utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class EventTrackingHelper {
    public static void logEvent(Context context, String name) {
        Log.d("EventTracking", name);
    }

    public static void logEventWithMultipleParams(Context context, String name, Bundle params) {
        StringBuilder s = new StringBuilder(name);
        for (String k : params.keySet()) s.append(' ').append(k).append('=').append(params.get(k));
        Log.d("EventTracking", s.toString());
    }
}
