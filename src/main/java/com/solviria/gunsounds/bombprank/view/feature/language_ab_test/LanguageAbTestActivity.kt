/*
 * Hosts the language picker shown before the intro screens and runs the ad placements around it.
 * onCreate applies the saved locale, fills the list, and shows preloaded natives from slots "1"
 * and "2". After a remote-configured delay it hands the second frame to a self-reloading native.
 * The first pick in the list swaps in slots "3" and "4" and enables the done button. Done stores
 * the chosen code as the locale and moves on to IntroActivity.
 */
package com.solviria.gunsounds.bombprank.view.feature.language_ab_test

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.BannerCallback
import com.amazic.library.ads.callback.NativeCallback
import com.amazic.library.ads.native_ads.NativeBuilder
import com.amazic.library.ads.native_ads.NativeManager
import com.amazic.library.organic.TechManager
import com.google.android.gms.ads.nativead.NativeAd
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.ads.AdsHelper
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityLanguageAbTestBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.feature.intro.IntroActivity
import com.solviria.gunsounds.bombprank.widget.hideNavigation
import com.solviria.gunsounds.bombprank.widget.hideStatusBar
import com.solviria.gunsounds.bombprank.widget.invisible
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageAbTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageAbTestBinding
    private val sharePrefUtils: SharePrefUtils by lazy {
        SharePrefUtils(this)
    }
    /**
     * Filled by initData from SystemUtil.listLanguageAbTest() and handed to the adapter; when a
     * language was already chosen, that entry is moved to the top.
     */
    private val listLanguage: ArrayList<LanguageModel> = arrayListOf()
    /**
     * Starts as the saved or device language from setCodeLanguage, then follows each selection;
     * saved as the locale when done is tapped.
     */
    private var codeLang = ""
    /**
     * Holds a native loaded in onRestart only until it has been handed to showNativeLarge, then is
     * cleared, so a later restart loads again.
     */
    private var nativeLanguage: NativeAd? = null
    override fun onRestart() {
        super.onRestart()
        // Skipped once the delayed coroutine in onCreate has set isSetReloadByLib, because the
        // NativeManager from loadNative reloads frAds2 from then on.
        if (nativeLanguage == null && !isSetReloadByLib) {
            AdsHelper.loadNative(this, Constants.RemoteKeys.native_language, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeLanguage = nativeAd
                    binding.frAds1.visible()
                    binding.frAds2.invisible()
                    AdsHelper.showNativeLarge(
                        nativeLanguage,
                        R.layout.ads_native_large_button_above,
                        binding.frAds1,
                        this@LanguageAbTestActivity,
                        Constants.RemoteKeys.native_language
                    )
                    nativeLanguage = null
                }
            })

        }
    }

    private var nameLang = ""
    /**
     * Set at the end of the delayed coroutine in onCreate; while false, onRestart loads its own
     * native into frAds1.
     */
    private var isSetReloadByLib = false
    private fun loadBannerSettingForTech() {
        Admob.getInstance().loadBannerAds(
            this,
            AdmobApi.getInstance().getListIDByName(Constants.RemoteKeys.banner_setting),
            binding.bannerSetting,
            object : BannerCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Only when TechManager reports this device as tech is every key in
                    // Constants.LIST_OFF_REMOTE written as false into the remote config, and only
                    // after the banner has loaded.
                    if (TechManager.getInstance().isTech(this@LanguageAbTestActivity)) {
                        Constants.LIST_OFF_REMOTE.forEach {
                            RemoteConfigHelper.getInstance().set_config(this@LanguageAbTestActivity,it,false)
                        }
                    }
                }
            },
            {

            },
            Constants.RemoteKeys.banner_setting
        )
    }
    /**
     * Makes the swap to natives "3" and "4" happen on the first language selection only.
     */
    private var isShowNative34 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and before inflating, so the layout's
        // strings use the saved language.
        SystemUtil.setLocale(this)
        window.hideNavigation()
        window.hideStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageAbTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.frAds1.visible()
        binding.frAds2.invisible()
        AdsHelper.showNativeLarge(
            AdsHelper.list4NativeLanguages["1"],
            R.layout.ads_native_large_button_above,
            binding.frAds1,
            this,
            Constants.RemoteKeys.native_lang_2
        )

        // Both frames are shown only when the native_language condition passes; otherwise only
        // frAds1 holds slot "1" and frAds2 stays invisible.
        if (Admob.getInstance().checkCondition(this,Constants.RemoteKeys.native_language)){
            binding.frAds1.visible()
            binding.frAds2.visible()
            AdsHelper.showNativeLarge(
                AdsHelper.list4NativeLanguages["2"],
                R.layout.ads_native_large_button_above,
                binding.frAds2,
                this,
                Constants.RemoteKeys.native_language
            )
        }
        loadBannerSettingForTech()
        AdsHelper.preLoad2NativeIntros(this)
        // After the remote-configured interval, swap the preloaded natives for a self-reloading one
        lifecycleScope.launch {
            // The config value is in seconds and is multiplied to milliseconds, e.g. 15 gives a
            // 15000 ms wait. lifecycleScope cancels this wait if the activity is destroyed first.
            delay(RemoteConfigHelper.getInstance().get_config_long(this@LanguageAbTestActivity,Constants.RemoteKeys.native_auto_reload_interval)*1000)
            binding.frAds1.removeAllViews()
            binding.frAds2.removeAllViews()
            binding.frAds1.invisible()
            binding.frAds2.visible()
            loadNative(
                binding.frAds2,
                Constants.RemoteKeys.native_language,
                R.layout.ads_native_large_button_above,
                R.layout.ads_shimmer_large_button_above
            )
            isSetReloadByLib = true
        }
        EventTrackingHelper.logEvent(this, EventName.language_fo_open)
        // Until a language has been saved once, done stays dimmed and cannot be clicked, so the
        // user must pick one.
        if (sharePrefUtils.isFirstSelectLanguage) {
            binding.ivDone.alpha = 0.4f
            binding.ivDone.isEnabled = false
            binding.ivDone.isClickable = false
        }
        // Back leaves the whole task rather than going to the previous screen. The callback is
        // turned off around finishAffinity and then on again.
        onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            finishAffinity()
            isEnabled = true
        }
        setCodeLanguage()
        // Runs each time the user picks a row and receives the chosen LanguageModel.
        adapter = LanguageAbTestAdapter(this, binding.root) {
            binding.ivDone.visible()
            if (!isShowNative34){
                binding.frAds1.removeAllViews()
                binding.frAds2.removeAllViews()
                binding.frAds1.visible()
                binding.frAds2.invisible()
                AdsHelper.showNativeLarge(
                    AdsHelper.list4NativeLanguages["3"],
                    R.layout.ads_native_large_button_above,
                    binding.frAds1,
                    this,
                    Constants.RemoteKeys.native_lang_2
                )
                if (Admob.getInstance().checkCondition(this,Constants.RemoteKeys.native_language)){
                    binding.frAds1.visible()
                    binding.frAds2.visible()
                    AdsHelper.showNativeLarge(
                        AdsHelper.list4NativeLanguages["4"],
                        R.layout.ads_native_large_button_above,
                        binding.frAds2,
                        this,
                        Constants.RemoteKeys.native_language
                    )
                }
                isShowNative34 = true
                // One second after the swap, frAds1 is emptied and only frAds2 is left in view.
                lifecycleScope.launch {
                    delay(1000)
                    binding.frAds1.removeAllViews()
                    binding.frAds2.visible()
                }
            }
            if (sharePrefUtils.isFirstSelectLanguage) {
                binding.ivDone.alpha = 1f
                binding.ivDone.isEnabled = true
                binding.ivDone.isClickable = true
            }
            // Keeps the picked code and name for the done tap, then marks that row as checked in
            // the adapter.
            codeLang = it.code
            nameLang = it.name
            adapter.setCheck(it.code)
        }
        binding.recyclerView.adapter = adapter
        // Done only becomes visible in the adapter callback, which sets nameLang first, so the
        // logged name comes from the user's pick.
        binding.ivDone.tap {
            val bundle = Bundle().apply {
                putString(ParamsName.language_name, nameLang)
            }
            EventTrackingHelper.logEventWithMultipleParams(
                this,
                EventName.language_fo_save_click,
                bundle
            )
            // Clearing the flag means that on a later visit done starts enabled and initData moves
            // the saved language to the top.
            sharePrefUtils.isFirstSelectLanguage = false
            SystemUtil.saveLocale(baseContext, codeLang)
            launchActivity(IntroActivity::class.java)
            finish()
        }
        initData()
        // Done is hidden until the first selection makes it visible again.
        binding.ivDone.invisible()
    }
    /**
     * Builds a native with its shimmer layout and native layout; idNativeMeta defaults to the
     * native layout. The NativeManager then reloads it every native_auto_reload_interval seconds
     * and again on each resume.
     */
    fun loadNative(frAds: FrameLayout, adsKey: String, idLayoutNative: Int,
                   idLayoutShimmer: Int, idNativeMeta: Int = idLayoutNative,) {
        val nativeBuilder = NativeBuilder(this, frAds, idLayoutShimmer, idLayoutNative, idNativeMeta)
        nativeBuilder.setListIdAd(AdmobApi.getInstance().getListIDByName(adsKey))
        NativeManager(this, this, nativeBuilder, adsKey).apply {
            setIntervalReloadNative(RemoteConfigHelper.getInstance().get_config_long(this@LanguageAbTestActivity,Constants.RemoteKeys.native_auto_reload_interval)*1000)
            setAlwaysReloadOnResume(true)
        }
    }
    private lateinit var adapter: LanguageAbTestAdapter

    /**
     * Picks the starting code. With no saved language (empty string), the device language is used
     * only if it is in supportLangs, e.g. "ja" becomes "en" and "fr" stays "fr". Otherwise the
     * saved code is used.
     */
    private fun setCodeLanguage() {
        var shortLang: String = Locale.getDefault().language
        val supportLangs: Array<String> =
            arrayOf("fr", "pt", "es", "de", "hi", "in", "en")
        if (SystemUtil.getPreLanguage(this) == "") {

            if (!supportLangs.contains(shortLang)) {
                shortLang = "en"
            }
        } else {
            shortLang = SystemUtil.getPreLanguage(this)
        }
        codeLang = shortLang
    }

    /**
     * Must run after setCodeLanguage and after the adapter exists, since it reads codeLang and
     * calls adapter.addList.
     */
    private fun initData() {
        with(listLanguage) {
            clear()
            addAll(SystemUtil.listLanguageAbTest())
            if (!sharePrefUtils.isFirstSelectLanguage) {
                var index = 0
                // The last row whose code equals codeLang wins. With no match, index stays 0, so
                // the first row is removed and put back in the same place.
                forEachIndexed { i, languageModel ->
                    if (languageModel.code == codeLang) {
                        index = i
                    }
                }
                // Moves the match to the front, e.g. codes [en, fr, pt] with codeLang "pt" give
                // index 2 and the list [pt, en, fr].
                val languageModel = get(index)
                removeAt(index)
                add(0, languageModel)
            }
        }
        adapter.addList(listLanguage)
    }
}
