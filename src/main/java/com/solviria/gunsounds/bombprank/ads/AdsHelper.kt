/*
 * Preloads native ads into shared slot maps and later shows a chosen ad in a container.
 * preLoad4NativeLanguages and preLoad2NativeIntros clear their map and start asynchronous loads.
 * Each load is tied to a callback that writes its result into one fixed slot when it arrives.
 * Callers then read a slot and pass the ad to showNativeLarge or showNativeSmall. Those methods
 * add a placeholder, swap in the populated ad view after a short delay, and record that view under
 * the matching slot. A show call made before its slot's load completes gets null and adds nothing.
 */
package com.solviria.gunsounds.bombprank.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants

object AdsHelper {
    private const val TAG = "AdsHelper"
    /**
     * Language slots "1" to "4", filled only by the language callbacks; a key is absent until its
     * load completes.
     */
    val list4NativeLanguages = HashMap<String, NativeAd?>()
    /**
     * Intro slots "1" and "2", filled only by the intro callbacks.
     */
    val list2NativeIntros = HashMap<String, NativeAd?>()

    /**
     * Ad view last shown for each language slot; written only by showNativeLarge.
     */
    private val listAdViewLanguage = HashMap<String, NativeAdView>()
    /**
     * Ad view last shown for each intro slot; written only by showNativeSmall.
     */
    private val listAdViewIntro = HashMap<String, NativeAdView>()

    /**
     * The ID list is looked up by adsKey, and the result arrives later through nativeCallback
     * rather than being returned.
     */
    fun loadNative(activity: Activity, adsKey: String, nativeCallback: NativeCallback) {
        Admob.getInstance().loadNativeAds(activity, AdmobApi.getInstance().getListIDByName(adsKey), nativeCallback, adsKey)
    }

    /**
     * Each callback object is bound to one fixed slot, so where an ad lands depends on which
     * callback was passed, not on the order in which loads finish.
     */
    private val nativeCallbackLanguage1 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list4NativeLanguages["1"] = nativeAd
        }
    }

    private val nativeCallbackLanguage2 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list4NativeLanguages["2"] = nativeAd
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }

    private val nativeCallbackLanguage3 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list4NativeLanguages["3"] = nativeAd
        }
    }

    private val nativeCallbackLanguage4 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list4NativeLanguages["4"] = nativeAd
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }

    private val nativeCallbackIntro1 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list2NativeIntros["1"] = nativeAd
        }
    }

    private val nativeCallbackIntro2 = object : NativeCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
            super.onNativeAdLoaded(nativeAd)
            list2NativeIntros["2"] = nativeAd
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }


    fun preLoad4NativeLanguages(activity: Activity) {
        // Clearing first drops ads from an earlier round, so each slot stays empty until its new
        // load arrives.
        list4NativeLanguages.clear()
        for (i in 0..3) {
            Log.d(TAG, "preLoad4NativeLanguages: $i")
            // Keys alternate: i=0 and i=2 use native_lang_2 for slots 1 and 3, while i=1 and i=3
            // use native_language for slots 2 and 4.
            when (i) {
                0 -> loadNative(activity, Constants.RemoteKeys.native_lang_2, nativeCallbackLanguage1)
                1 -> loadNative(activity, Constants.RemoteKeys.native_language, nativeCallbackLanguage2)
                2 -> loadNative(activity, Constants.RemoteKeys.native_lang_2, nativeCallbackLanguage3)
                else -> loadNative(activity, Constants.RemoteKeys.native_language, nativeCallbackLanguage4)
            }
        }
    }

    fun preLoad2NativeIntros(activity: Activity) {
        list2NativeIntros.clear()
        for (i in 0..1) {
            Log.d(TAG, "preLoad2NativeIntros: $i")
            when (i) {
                // Slot 1 is loaded from native_intro_2 and slot 2 from native_intro.
                0 -> loadNative(activity, Constants.RemoteKeys.native_intro_2, nativeCallbackIntro1)
                else -> loadNative(activity, Constants.RemoteKeys.native_intro, nativeCallbackIntro2)
            }
        }
    }

    fun showNativeLarge(
        nativeAd: NativeAd?,
        layoutNative: Int,
        frAds: ViewGroup,
        activity: Activity,
        adsKey: String
    ) {
        // The placeholder is inflated before the check but attached only if the ad is non-null and
        // checkCondition passes; otherwise frAds is left unchanged.
        val view = LayoutInflater.from(activity).inflate(R.layout.ads_shimmer_large_button_above, null)
        if (nativeAd != null && Admob.getInstance().checkCondition(activity, adsKey)) {
            frAds.addView(view)
            // After 150 ms on the main thread, the placeholder is hidden but stays a child, and
            // the ad view is added beside it; existing children of frAds are not removed here.
            Handler(Looper.getMainLooper()).postDelayed({
                val adView = activity.layoutInflater.inflate(layoutNative, frAds, false) as NativeAdView
                view.visibility = View.GONE
                frAds.addView(adView)
                Admob.getInstance().populateNativeAdView(nativeAd, adView)
                // The ad is compared by equality with slots 1 to 4 in order, and the first match
                // records the view. For example, an ad taken from slot 3 fills
                // listAdViewLanguage["3"]. An ad that matches no slot records nothing.
                when (nativeAd) {
                    list4NativeLanguages["1"] -> listAdViewLanguage["1"] = adView
                    list4NativeLanguages["2"] -> listAdViewLanguage["2"] = adView
                    list4NativeLanguages["3"] -> listAdViewLanguage["3"] = adView
                    list4NativeLanguages["4"] -> listAdViewLanguage["4"] = adView
                }
                Log.d(TAG, "showNativeLarge: $adsKey listAdViewLanguage: ${list4NativeLanguages.size}")
            }, 150)
        }
    }

    fun showNativeSmall(
        nativeAd: NativeAd?,
        layoutNative: Int,
        frAds: ViewGroup,
        activity: Activity,
        adsKey: String
    ) {
        // Follows the same flow as showNativeLarge, but uses the intro placeholder and records the
        // view in the two intro slots.
        val view = LayoutInflater.from(activity).inflate(R.layout.ads_shimmer_intro, null)
        if (nativeAd != null && Admob.getInstance().checkCondition(activity, adsKey)) {
            frAds.addView(view)
            Handler(Looper.getMainLooper()).postDelayed({
                val adView = activity.layoutInflater.inflate(layoutNative, frAds, false) as NativeAdView
                view.visibility = View.GONE
                frAds.addView(adView)
                Admob.getInstance().populateNativeAdView(nativeAd, adView)
                when (nativeAd) {
                    list2NativeIntros["1"] -> listAdViewIntro["1"] = adView
                    list2NativeIntros["2"] -> listAdViewIntro["2"] = adView
                }
                Log.d(TAG, "showNativeSmall: $adsKey listAdViewIntro: ${listAdViewIntro.size}")
            }, 150)
        }
    }
}
