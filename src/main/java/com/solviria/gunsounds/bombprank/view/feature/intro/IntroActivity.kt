/*
 * Runs the onboarding pager. initData builds the page list and inserts full-screen ad pages
 * (IntroType.ADS) when Admob.checkCondition passes for their remote keys. That one list drives the
 * ViewPager2 adapter, the dot indicator and the ad-page checks in the native-ad callbacks. Two
 * native ad frames, frAds1 and frAds2, are filled in initView and refilled once by a timed
 * coroutine; until that coroutine has run, onRestart also refills them. On the last page, the Next
 * button may show a rating dialog, then an interstitial, and then leaves for the main or
 * permission screen.
 */
package com.solviria.gunsounds.bombprank.view.feature.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.ads.AdsHelper
import com.solviria.gunsounds.bombprank.data.models.IntroModel
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.data.utils.value.IntroType
import com.solviria.gunsounds.bombprank.databinding.ActivityIntroBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.RatingDialog
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.permission.PermissionActivity
import com.solviria.gunsounds.bombprank.widget.gone
import com.solviria.gunsounds.bombprank.widget.invisible
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tapShort
import com.solviria.gunsounds.bombprank.widget.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroActivity : BaseActivity<ActivityIntroBinding, CommonVM>() {
    /**
     * Set to true only by the timed reload coroutine in initView. Once it is true, onRestart stops
     * requesting its own native ad.
     */
    private var isSetReloadByLib = false
    /**
     * Holds a native ad only between its load and its display in onRestart. It is set back to null
     * right after showNativeLarge.
     */
    private var nativeIntro: NativeAd? = null
    private val sharePre by lazy { SharePrefUtils(this) }
    override fun setViewBinding(): ActivityIntroBinding =
        ActivityIntroBinding.inflate(LayoutInflater.from(this))

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun onRestart() {
        super.onRestart()
        // Runs each time the activity comes back from the stopped state, as long as the timed
        // reload has not yet happened.
        if (nativeIntro == null && !isSetReloadByLib) {
            AdsHelper.loadNative(this, Constants.RemoteKeys.native_intro, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeIntro = nativeAd
                    // A full-screen ad page keeps the frames it hid.
                    if (listIntroModel.getOrNull(binding.viewPager2.currentItem)?.type != IntroType.ADS) {
                        binding.frAds1.visible()
                        binding.frAds2.invisible()
                    }
                    AdsHelper.showNativeLarge(
                        nativeAd = nativeIntro,
                        layoutNative = R.layout.ads_native_intro,
                        frAds = binding.frAds1,
                        activity = this@IntroActivity,
                        adsKey = Constants.RemoteKeys.native_intro
                    )
                    // Clearing the field lets a later onRestart pass the null check and request a
                    // fresh ad again.
                    nativeIntro = null
                }
            })
        }
    }

    override fun initView() {
        // The starting state shows frAds1 with the preloaded ad under key "1". frAds2 keeps its
        // space but stays hidden unless the native_intro condition passes below.
        binding.frAds1.visible()
        binding.frAds2.invisible()
        AdsHelper.showNativeSmall(
            AdsHelper.list2NativeIntros["1"],
            R.layout.ads_native_intro,
            frAds = binding.frAds1,
            this,
            Constants.RemoteKeys.native_intro_2
        )

        // When native_intro is allowed, both frames are shown, and frAds2 gets the second
        // preloaded ad under key "2".
        if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.native_intro)) {
            binding.frAds1.visible()
            binding.frAds2.visible()
            AdsHelper.showNativeSmall(
                AdsHelper.list2NativeIntros["2"],
                R.layout.ads_native_intro,
                frAds = binding.frAds2,
                this,
                Constants.RemoteKeys.native_intro
            )
        }
        // Reload the intro native ad after the remotely configured interval (seconds)
        lifecycleScope.launch {
            // The config value is in seconds and delay takes milliseconds, so a value of 30 waits
            // 30000 ms. The coroutine belongs to lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            delay(RemoteConfigHelper.getInstance().get_config_long(this@IntroActivity, Constants.RemoteKeys.native_auto_reload_interval) * 1000)
            binding.frAds1.removeAllViews()
            binding.frAds2.removeAllViews()
            // A full-screen ad page keeps the frames it hid.
            if (listIntroModel.getOrNull(binding.viewPager2.currentItem)?.type != IntroType.ADS) {
                // After the reload, the roles swap: frAds1 is hidden and the freshly loaded ad in
                // frAds2 is shown, with the shimmer layout used while it loads.
                binding.frAds1.invisible()
                binding.frAds2.visible()
            }
            loadNative(
                binding.frAds2,
                Constants.RemoteKeys.native_intro,
                R.layout.ads_native_intro,
                R.layout.ads_shimmer_intro
            )
            // Marking the reload as done makes onRestart skip its own load from now on.
            isSetReloadByLib = true
        }

        // initData must run before the adapter is built, because it also fills listIntroModel,
        // which addBottomDots and the ad-page checks read.
        val listAds = initData()
        loadInter(Constants.RemoteKeys.inter_intro)
        // The adapter gets a callback that moves one page forward. Ad pages need this way to
        // advance, since the page callback hides the Next button on them.
        val adapter = ViewPagerAdapter(this, listAds) {
            binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
        }
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(myPageChangeCallback)

        binding.btnNextTutorial.tapShort {
            // The page number in the event name is 1-based, so pressing Next on index 0 logs
            // "onboarding1_next_click".
            EventTrackingHelper.logEvent(this, "onboarding" + (binding.viewPager2.currentItem + 1) + "_next_click")
            if (binding.viewPager2.currentItem == listIntroModel.size - 1) {
                // The rating dialog is offered only when countGetInHome is exactly 2, 5 or 9 and
                // the user has not rated. In every other case, the interstitial is shown directly.
                if ((sharePre.countGetInHome == 2 || sharePre.countGetInHome == 5 || sharePre.countGetInHome == 9) && SharePrefUtils(this).isRated.not()) {
                    RatingDialog(false, {

                    }) {
                        // The dialog's last lambda leads to the same interstitial-then-next-screen
                        // path as the else branch below.
                        showInter(Constants.RemoteKeys.inter_intro, false) {
                            startNextScreen()
                        }
                    }.show(supportFragmentManager, "RateDialog")
                } else {
                    showInter(Constants.RemoteKeys.inter_intro, false) {
                        startNextScreen()
                    }
                }
            } else {
                binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
            }
        }
    }

    /**
     * Stays empty until initData runs. While it is empty, getOrNull returns null, so the ad-page
     * checks treat the current page as a normal page.
     */
    private var listIntroModel: List<IntroModel> = mutableListOf()
    private fun initData(): List<IntroModel> {
        val list = mutableListOf<IntroModel>()
        list.add(IntroModel(R.drawable.img_intro_1, R.string.title_intro_1, IntroType.DEFAULT))
        if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.native_intro_full1)) {
            list.add(
                IntroModel(
                    R.drawable.bg_logo_app_splash,
                    R.string.app_name,
                    IntroType.ADS
                )
            )
        }

        list.add(IntroModel(R.drawable.img_intro_2, R.string.title_intro_2, IntroType.DEFAULT))

        if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.native_intro_full)) {
            list.add(
                IntroModel(
                    R.drawable.bg_logo_app_splash,
                    R.string.app_name,
                    IntroType.ADS
                )
            )
        }
        list.add(IntroModel(R.drawable.img_intro_3, R.string.title_intro_3, IntroType.DEFAULT))
        listIntroModel = list
        // Draws the first dot as selected. The first onPageSelected call is skipped, so this is
        // the only drawing for page 0.
        addBottomDots(0)
        return listIntroModel
    }

    /**
     * Used by the page callback to ignore the first selection event, which reports the starting
     * page rather than a swipe.
     */
    var isFirst = true

    private fun startNextScreen() {
        EventTrackingHelper.logEvent(this, EventName.onboarding3_next_click)
        // The target depends on whether the permission screen has already been passed.
        launchActivity(if (sharePre.isPassPermission) MainActivity::class.java else PermissionActivity::class.java)
        // Closing the whole task means that pressing back from the next screen cannot return to
        // the onboarding.
        finishAffinity()
    }

    private val myPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isFirst) {
                isFirst = false
                return
            }
            // Every page change after the first logs an event, including swipes. Pressing Next
            // therefore logs both this event and the button's own.
            EventTrackingHelper.logEvent(this@IntroActivity, "onboarding" + (binding.viewPager2.currentItem + 1) + "_next_click")
            addBottomDots(position)
            // The index-to-ad mapping follows initData. Index 1 is an ad page only with
            // native_intro_full1. Index 2 is an ad page only when native_intro_full alone is on.
            // Index 3 is an ad page only when both are on, which gives five pages: intro1, ad,
            // intro2, ad, intro3.
            when (binding.viewPager2.currentItem) {
                0 -> {
                    listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.visible() }
                }

                // On an ad page, the dots, the Next button and both banner frames are removed so
                // that the full-screen ad fills the page.
                1 -> {
                    if (Admob.getInstance().checkCondition(this@IntroActivity, Constants.RemoteKeys.native_intro_full1)) {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.gone() }
                    } else {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.visible() }
                    }
                }

                // With only native_intro_full on, the list is intro1, intro2, ad, intro3, so index
                // 2 is the ad page.
                2 -> {
                    if (Admob.getInstance().checkCondition(this@IntroActivity, Constants.RemoteKeys.native_intro_full1)
                            .not() && Admob.getInstance().checkCondition(this@IntroActivity, Constants.RemoteKeys.native_intro_full)
                    ) {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.gone() }
                    } else {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.visible() }
                    }
                }

                // Index 3 is an ad page only when both ad pages exist. With just one ad page,
                // index 3 is the last intro page.
                3 -> {
                    if (Admob.getInstance().checkCondition(this@IntroActivity, Constants.RemoteKeys.native_intro_full1) && Admob.getInstance().checkCondition(
                            this@IntroActivity,
                            Constants.RemoteKeys.native_intro_full
                        )
                    ) {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.gone() }
                    } else {
                        listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.visible() }
                    }
                }

                // Index 4 exists only when both ad pages were inserted, and it is always the final
                // intro page.
                4 -> {
                    listOf(binding.linearDots, binding.btnNextTutorial, binding.frAds1, binding.frAds2).forEach { it.visible() }
                }
            }
        }
    }

    private fun addBottomDots(currentPage: Int) {
        binding.linearDots.removeAllViews()
        // There is one dot per list entry, ad pages included. Three to five dots appear, depending
        // on the ad conditions.
        val dots = arrayOfNulls<ImageView>(listIntroModel.size)
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            if (i == currentPage) {
                dots[i]?.setImageResource(R.drawable.ic_intro_selected)
            } else {
                dots[i]?.setImageResource(R.drawable.ic_intro_not_select)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the 8-pixel gap on each side is not scaled for
            // screen density.
            layoutParams.setMargins(8, 0, 8, 0)
            binding.linearDots.addView(dots[i], layoutParams)
        }
    }

    override fun onBackPressedSystem() {
        // Back on any page closes the whole task instead of going to the previous page.
        finishAffinity()
    }

}
