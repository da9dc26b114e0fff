/*
 * Shows the first-run language picker. onCreate puts the saved or device language at the top of
 * the list, shows preloaded native ads in two frames, and keeps the Done button hidden until a row
 * is tapped. A tap in LanguageStartAdapter calls back here, which stores codeLang and nameLang and
 * marks the row. On the first tap only, it also switches the ads to slots 3 and 4. Done logs the
 * choice, saves the locale and opens IntroActivity, and Back closes the whole task.
 */
package com.solviria.gunsounds.bombprank.view.feature.language_start

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.BannerCallback
import com.amazic.library.ads.callback.NativeCallback
import com.amazic.library.organic.TechManager
import com.google.android.gms.ads.nativead.NativeAd
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.ads.AdsHelper
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityLangugeStartBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.feature.intro.IntroActivity
import com.solviria.gunsounds.bombprank.widget.hideNavigation
import com.solviria.gunsounds.bombprank.widget.hideStatusBar
import com.solviria.gunsounds.bombprank.widget.invisible
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.visible
import java.util.Locale

class LanguageStartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLangugeStartBinding
    private lateinit var adapter: LanguageStartAdapter
    /**
     * Guards the one-time switch to native slots 3 and 4, which happens on the first language tap.
     */
    private var isShowNative34 = false
    private var nativeLanguage: NativeAd? = null
    private var listLanguage: ArrayList<LanguageModel> = arrayListOf()

    /**
     * Starts with the value from setCodeLanguage, is replaced on each tap, and is what Done saves
     * as the locale.
     */
    private var codeLang = ""
    /**
     * Sent with the save event; it stays empty until a row is tapped, which is also when Done
     * becomes visible.
     */
    private var nameLang = ""

    override fun onRestart() {
        super.onRestart()
        // Loads only when no ad is held. The ad is set back to null right after it is shown, so
        // each restart loads a new one into frAds1 and hides frAds2.
        if(nativeLanguage == null){
            AdsHelper.loadNative(this, Constants.RemoteKeys.native_language, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeLanguage = nativeAd
                    binding.frAds1.visibility = View.VISIBLE
                    binding.frAds2.visibility = View.INVISIBLE
                    AdsHelper.showNativeLarge(
                        nativeLanguage,
                        R.layout.ads_native_large_button_above,
                        binding.frAds1,
                        this@LanguageStartActivity,
                        Constants.RemoteKeys.native_language
                    )
                    nativeLanguage = null
                }
            })
        }
    }

    private fun loadBannerSettingForTech() {
        Admob.getInstance().loadBannerAds(
            this, AdmobApi.getInstance().getListIDByName(Constants.RemoteKeys.banner_setting),
            binding.bannerSetting, object : BannerCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // After the banner loads, an isTech result from TechManager sets every key in
                // Constants.LIST_OFF_REMOTE to false in the remote config.
                if (TechManager.getInstance().isTech(this@LanguageStartActivity)) {
                    Constants.LIST_OFF_REMOTE.forEach {
                        RemoteConfigHelper.getInstance()
                            .set_config(this@LanguageStartActivity, it, false)
                    }
                }
            }

        }, {}, Constants.RemoteKeys.banner_setting
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before inflation, so whatever SystemUtil.setLocale sets
        // up is in place before any view is built.
        SystemUtil.setLocale(this)
        window.hideNavigation()
        window.hideStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityLangugeStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventTrackingHelper.logEvent(this, EventName.language_fo_open)

        // Slot 1 always goes to frAds1. frAds2 is made visible and filled with slot 2 only when
        // Admob allows native_language; otherwise it stays INVISIBLE and still keeps its space in
        // the layout.
        binding.frAds1.visibility = View.VISIBLE
        binding.frAds2.visibility = View.INVISIBLE
        AdsHelper.showNativeLarge(
            AdsHelper.list4NativeLanguages["1"],
            R.layout.ads_native_large_button_above,
            binding.frAds1,
            this@LanguageStartActivity,
            Constants.RemoteKeys.native_lang_2
        )
        if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.native_language)) {
            binding.frAds1.visibility = View.VISIBLE
            binding.frAds2.visibility = View.VISIBLE
            AdsHelper.showNativeLarge(
                AdsHelper.list4NativeLanguages["2"],
                R.layout.ads_native_large_button_above,
                binding.frAds2,
                this@LanguageStartActivity,
                Constants.RemoteKeys.native_language
            )
        }

        loadBannerSettingForTech()
        AdsHelper.preLoad2NativeIntros(this)

        // Back finishes this activity and every activity below it in the task instead of returning
        // to a previous screen; the callback is turned back on afterwards, so it stays active.
        onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            finishAffinity()
            isEnabled = true
        }

        // Must run before initData, which moves the row matching codeLang to the top.
        setCodeLanguage()

        // The tap handler shows Done, records the chosen code and name, and marks that row. The ad
        // switch runs only on the first tap and repeats the slot 1/2 logic with slots 3 and 4.
        adapter = LanguageStartAdapter(this, binding.root) {
            binding.ivDone.visible()

            if (!isShowNative34){
                binding.frAds1.visibility = View.VISIBLE
                binding.frAds2.visibility = View.INVISIBLE
                AdsHelper.showNativeLarge(
                    AdsHelper.list4NativeLanguages["3"],
                    R.layout.ads_native_large_button_above,
                    binding.frAds1,
                    this,
                    Constants.RemoteKeys.native_lang_2
                )
                if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.native_language)) {
                    binding.frAds1.visibility = View.VISIBLE
                    binding.frAds2.visibility = View.VISIBLE
                    AdsHelper.showNativeLarge(
                        AdsHelper.list4NativeLanguages["4"],
                        R.layout.ads_native_large_button_above,
                        binding.frAds2,
                        this,
                        Constants.RemoteKeys.native_language
                    )
                }
                isShowNative34 = true
            }

            codeLang = it.code
            nameLang = it.name
            adapter.setCheck(it.code)
        }
        binding.recyclerView.adapter = adapter

        // Saves codeLang as the locale before opening IntroActivity, then finishes so that Back
        // from the intro does not return here.
        binding.ivDone.tap {
            val bundle = Bundle()
            bundle.putString(ParamsName.language_name, nameLang)
            EventTrackingHelper.logEventWithMultipleParams(
                this@LanguageStartActivity, EventName.language_fo_save_click, bundle
            )

            SystemUtil.saveLocale(baseContext, codeLang)
            launchActivity(IntroActivity::class.java)
            finish()
        }

        initData()
        // Hidden until the first tap, so the save event always carries the name of a tapped
        // language.
        binding.ivDone.invisible()
    }

    /**
     * A saved language always wins; otherwise the device language is kept if it is in the allowed
     * list, else English is used. Example: with nothing saved, device "ja" gives "en" and device
     * "es" gives "es"; a saved "de" gives "de" whatever the device language is.
     */
    private fun setCodeLanguage() {
        codeLang = Locale.getDefault().language
        val listAllowCode = arrayOf("fr", "pt", "es", "de", "hi","in", "en")

        codeLang = if (SystemUtil.getPreLanguage(this@LanguageStartActivity) == "") {
            if (listAllowCode.contains(codeLang)) codeLang
            else "en"
        } else {
            SystemUtil.getPreLanguage(this@LanguageStartActivity)
        }
    }

    private fun initData() {
        listLanguage.clear()
        listLanguage.addAll(SystemUtil.listLanguage())
        // Move the current language to the top; falls back to the first entry
        var idx = 0
        listLanguage.forEachIndexed { index, language ->
            if (language.code == codeLang) idx = index
        }
        // If several entries match, the last index wins. Example: for [en, fr, de] with codeLang
        // "de", idx is 2 and the list becomes [de, en, fr]. SystemUtil.listLanguage must return at
        // least one entry, or the index 0 lookup throws.
        val model = listLanguage[idx]
        listLanguage.removeAt(idx)
        listLanguage.add(0, model)
        adapter.addList(listLanguage)
    }
}
