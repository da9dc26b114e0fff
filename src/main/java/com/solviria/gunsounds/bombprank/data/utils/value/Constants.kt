/*
 * Gathers the app's fixed values: a storage permission set chosen by Android version, durations,
 * mode and screen tag strings, gun categories, preview and effect labels, support contact values,
 * and the remote-config keys that the ad code looks settings up by. Nearly all are const vals,
 * which are inlined into callers at compile time. Only STORAGE_PERMISSION and LIST_OFF_REMOTE are
 * built as arrays, when the object is first touched.
 */
package com.solviria.gunsounds.bombprank.data.utils.value

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build

object Constants {
    /**
     * This is chosen once, when Constants first loads, since the SDK level can't change while the
     * app runs. On API 33 (TIRAMISU) and newer the request is READ_MEDIA_IMAGES alone, because the
     * old external-storage pair no longer grants media access there. Below that level it is the
     * read/write pair.
     */
    val STORAGE_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(READ_MEDIA_IMAGES)
    } else {
        arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }

    const val SCREEN = "screen"
    /**
     * Durations are counted in seconds. MINUTES_1 is 60 and MINUTES_5 is 300 (5 × 60), while each
     * SECONDS_ value equals its own number and OFF is 0.
     */
    const val MINUTES_1 = 60
    const val MINUTES_2 = 120
    const val MINUTES_5 = 300
    const val SECONDS_10 = 10
    const val SECONDS_20 = 20
    const val SECONDS_30 = 30
    const val OFF = 0
    const val BOTH = "BOTH"
    const val HOLD = "HOLD"
    const val SHAKE = "SHAKE"
    const val VERTICAL = "VERTICAL"
    const val HORIZONTAL = "HORIZONTAL"
    const val SINGLE= "SINGLE"
    const val BURST = "BURST"
    const val SUCCESS = "SUCCESS"
    const val LOCK = "LOCK"
    const val HOME = "HOME"
    const val KEY_COLOR = "key_color"
    const val KEY_TIMER = "key_timer"

    const val PISTOL = "PISTOL"
    const val RIFLE = "RIFLE"
    const val SMG = "SMG"
    const val SNIPER = "SNIPER"

    const val PREVIEW_BOMB = "PREVIEW BOMB"
    const val PREVIEW_BASIC_GUN = "PREVIEW BASIC GUN"
    const val PREVIEW_LIGHT_SABER = "PREVIEW LIGHT GUN"
    const val PREVIEW_TASER_GUN = "PREVIEW TASER GUN"

    const val CRACK_SCREEN = "CRACK SCREEN"
    const val ELECTRIC_TOUCH = "ELECTRIC TOUCH"
    const val ELECTRIC_TOUCH_OVERLAY = "ELECTRIC TOUCH OVERLAY"

    // mail support
    const val SUBJECT = "Feedback: Metal Wallpaper"
    const val EMAIL = "support@mail.example"
    const val PRIVACY_POLICY = "https://privacy.example/Privacy-Policy.html"

    /**
     * Each key's text equals its property name. BaseActivity passes these keys to
     * Admob.checkCondition, AdmobApi.getListIDByName and RemoteConfigHelper.get_config_long. A
     * renamed key must still match its name in the remote configuration.
     */
    object RemoteKeys{
        const val test_language = "test_language"
        const val banner_setting = "banner_setting"
        const val collapse_preview = "collapse_preview"
        const val native_success = "native_success"
        const val native_function = "native_function"
        const val native_popup = "native_popup"
        const val banner_splash = "banner_splash"
        const val native_language = "native_language"
        const val native_lang_2 = "native_lang_2"
        const val native_permission = "native_permission"
        const val native_intro = "native_intro"
        const val native_intro_2 = "native_intro_2"
        const val native_intro_full = "native_intro_full"
        const val native_intro_full1 = "native_intro_full1"
        const val inter_intro = "inter_intro"
        const val open_splash = "open_splash"
        const val inter_all = "inter_all"
        const val resume_wb = "resume_wb"
        const val native_wb = "native_wb"
        const val banner_all = "banner_all"
        const val inter_home = "inter_home"
        const val collapse_banner = "collapse_banner"
        const val native_home = "native_home"
        const val inter_back = "inter_back"
        const val inter_splash = "inter_splash"
        const val native_setting = "native_setting"
        /**
         * These three hold numbers, not ad slots. BaseActivity multiplies the two intervals by
         * 1000 and uses native_count_request as a loop count.
         */
        const val native_auto_reload_interval = "native_auto_reload_interval"
        const val native_count_request = "native_count_request"
        const val interval_reload_collapse_banner = "interval_reload_collapse_banner"
    }

    /**
     * This takes the slot keys from RemoteKeys but leaves out test_language, open_splash,
     * inter_splash and the three numeric keys. A new key appears here only if it is added by hand.
     */
    val LIST_OFF_REMOTE: Array<String> = arrayOf(
            RemoteKeys.banner_setting,
            RemoteKeys.collapse_preview,
            RemoteKeys.native_success,
            RemoteKeys.native_function,
            RemoteKeys.native_popup,
            RemoteKeys.banner_splash,
            RemoteKeys.native_language,
            RemoteKeys.native_lang_2,
            RemoteKeys.native_permission,
            RemoteKeys.native_intro,
            RemoteKeys.native_intro_2,
            RemoteKeys.native_intro_full,
            RemoteKeys.native_intro_full1,
            RemoteKeys.inter_intro,
            RemoteKeys.inter_all,
            RemoteKeys.resume_wb,
            RemoteKeys.native_wb,
            RemoteKeys.banner_all,
            RemoteKeys.inter_home,
            RemoteKeys.collapse_banner,
            RemoteKeys.native_home,
            RemoteKeys.inter_back,
            RemoteKeys.native_setting,
        )

}
