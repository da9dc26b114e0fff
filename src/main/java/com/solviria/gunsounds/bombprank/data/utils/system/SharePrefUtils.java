/*
 * Wraps the private "app_prefs" preferences file with typed getters and setters for settings,
 * counters and one-time flags. SystemUtil keeps its "language" key in this same file. Each getter
 * supplies its own default for a key that was never written. Each setter runs its own edit,
 * applied asynchronously, but the in-memory value changes at once, so the next getter already sees
 * it.
 */
package com.solviria.gunsounds.bombprank.data.utils.system;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtils {
    /**
     * Opened once per instance; every instance opened with the same file name shares the same
     * data.
     */
    private final SharedPreferences pref;

    public SharePrefUtils(Context context) {
        pref = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Each call writes a single key, so a caller that changes several settings triggers several
     * separate writes.
     */
    private void put(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    /**
     * A key that was never stored reads as false.
     */
    public boolean getBoolean(Context context, String key) {
        return pref.getBoolean(key, false);
    }

    public boolean isRated() {
        return pref.getBoolean("rated", false);
    }

    public void setRated(boolean rated) {
        put("rated", rated);
    }

    /**
     * Sound and vibration read as enabled until a caller explicitly stores false.
     */
    public boolean isUseSound() {
        return pref.getBoolean("use_sound", true);
    }

    public void setUseSound(boolean useSound) {
        put("use_sound", useSound);
    }

    public boolean isUseVibrate() {
        return pref.getBoolean("use_vibrate", true);
    }

    public void setUseVibrate(boolean useVibrate) {
        put("use_vibrate", useVibrate);
    }

    /**
     * An unset timer reads as 0.
     */
    public int getTimerTurnOffEffect() {
        return pref.getInt("timer_turn_off_effect", 0);
    }

    public void setTimerTurnOffEffect(int timer) {
        put("timer_turn_off_effect", timer);
    }

    /**
     * The counters are only stored here, never incremented. A caller must read, add and write
     * back, for example reading 4 and storing 5.
     */
    public int getCountGetInHome() {
        return pref.getInt("count_get_in_home", 0);
    }

    public void setCountGetInHome(int count) {
        put("count_get_in_home", count);
    }

    public int getCountExit() {
        return pref.getInt("count_exit", 0);
    }

    public void setCountExit(int count) {
        put("count_exit", count);
    }

    /**
     * Both first-time flags read true until a caller stores false, so a fresh install takes the
     * first-time path.
     */
    public boolean isFirstSelectLanguage() {
        return pref.getBoolean("first_select_language", true);
    }

    public void setFirstSelectLanguage(boolean first) {
        put("first_select_language", first);
    }

    public boolean isFirstUseElectricTouch() {
        return pref.getBoolean("first_use_electric_touch", true);
    }

    public void setFirstUseElectricTouch(boolean first) {
        put("first_use_electric_touch", first);
    }

    /**
     * Defaults to false, as does the flag for the no-internet screen below.
     */
    public boolean isPassPermission() {
        return pref.getBoolean("pass_permission", false);
    }

    public void setPassPermission(boolean pass) {
        put("pass_permission", pass);
    }

    public boolean isShowingNoInternetActivity() {
        return pref.getBoolean("showing_no_internet", false);
    }

    public void setShowingNoInternetActivity(boolean showing) {
        put("showing_no_internet", showing);
    }
}
