/*
 * Gathers the key strings for remote configuration values so callers use a constant rather than
 * repeating the literal. Each const val is inlined into its callers, so changing a value changes
 * the key they all use, and any value stored under the old key is no longer found.
 */
package com.solviria.gunsounds.bombprank.data.firebase.remote

object RemoteConfigName {
    const val ADS_VISIBLE = "ads_visible"
    const val OPEN_SPLASH = "open_splash"
    const val BANNER_ALL = "banner_all"
    const val INTER_ALL = "inter_all"
    const val INTER_INTRO = "inter_intro"
    const val INTER_SPLASH = "inter_splash"
    const val INTERVAL_BETWEEN_INTERSTITIAL = "interval_between_interstitial"
    const val INTERVAL_INTERSTITIAL_FROM_START = "interval_interstitial_from_start"
    const val RATE_AOA_INTER_SPLASH = "rate_aoa_inter_splash"
    const val NATIVE_INTRO = "native_intro"
    const val NATIVE_LANG = "native_lang"
    const val NATIVE_PERMISSION = "native_permission"
    const val NATIVE_HOME = "native_home"
    const val NATIVE_WB = "native_wb"
    const val RESUME_WB = "resume_wb"
    const val COLLAPSE_COMPASS = "collapse_compass"
    const val COLLAPSE_DETECTOR = "collapse_detector"
}
