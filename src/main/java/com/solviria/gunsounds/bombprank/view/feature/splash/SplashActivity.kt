/*
 * Runs the launch screen. When the device is online it starts the shared AsyncSplash ad loader and
 * animates a percentage bar, then moves on to a language screen once an ad callback reports it is
 * done. The callbacks openCallback and interCallback both lead into startNextScreen, and the first
 * lambda of handleAsync also goes through interCallback. startNextScreen picks the next activity
 * from a stored boolean and clears the task with finishAffinity. An offline device is sent to
 * NoInternetActivity instead, whether at launch or at the final step.
 */
package com.solviria.gunsounds.bombprank.view.feature.splash

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.NetworkUtil
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.callback.AppOpenCallback
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.splash_ads.AsyncSplash
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.ads.AdsHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivitySplashBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.language_ab_test.LanguageAbTestActivity
import com.solviria.gunsounds.bombprank.view.feature.language_start.LanguageStartActivity
import com.solviria.gunsounds.bombprank.view.feature.no_internet.NoInternetActivity
import com.solviria.gunsounds.bombprank.view.feature.welcome.WelcomeBackActivity
import com.solviria.gunsounds.bombprank.widget.launchActivity

class SplashActivity : BaseActivity<ActivitySplashBinding, CommonVM>() {
    /**
     * Lazy, so SharePrefUtils is only created when startNextScreen first reads a flag, well after
     * the activity has a usable context.
     */
    private val sharePrefUtils by lazy { SharePrefUtils(this) }
    /**
     * Kept so onDestroy can cancel it. It stays null if initView returns early for a duplicate
     * launch.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * A JSON array of ad entries, each holding an id, package_name, app_id, a slot name and
     * ads_id, passed to AsyncSplash.init as the default list.
     */
    private val jsonIdAdsDefault = """[{"id":1351,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"banner_all","ads_id":"YOUR_AD_UNIT_ID"},{"id":1352,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"banner_splash","ads_id":"YOUR_AD_UNIT_ID"},{"id":1353,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"collapse_banner","ads_id":"YOUR_AD_UNIT_ID"},{"id":1354,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"inter_all","ads_id":"YOUR_AD_UNIT_ID"},{"id":1355,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"inter_back","ads_id":"YOUR_AD_UNIT_ID"},{"id":1356,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"inter_intro","ads_id":"YOUR_AD_UNIT_ID"},{"id":1357,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"inter_splash","ads_id":"YOUR_AD_UNIT_ID"},{"id":1358,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_home","ads_id":"YOUR_AD_UNIT_ID"},{"id":1359,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_intro","ads_id":"YOUR_AD_UNIT_ID"},{"id":1360,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_intro_full","ads_id":"YOUR_AD_UNIT_ID"},{"id":1361,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_language","ads_id":"YOUR_AD_UNIT_ID"},{"id":1362,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_permission","ads_id":"YOUR_AD_UNIT_ID"},{"id":1363,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_setting","ads_id":"YOUR_AD_UNIT_ID"},{"id":1364,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"open_resume","ads_id":"YOUR_AD_UNIT_ID"},{"id":1365,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"open_splash","ads_id":"YOUR_AD_UNIT_ID"},{"id":1436,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_sounds","ads_id":"YOUR_AD_UNIT_ID"},{"id":1756,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"banner_setting","ads_id":"YOUR_AD_UNIT_ID"},{"id":1757,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_lang_2","ads_id":"YOUR_AD_UNIT_ID"},{"id":1758,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_intro_2","ads_id":"YOUR_AD_UNIT_ID"},{"id":1759,"package_name":"com.solviria.gunsounds.bombprank","app name":"Time Bomb Prank: Broken Screen","app_id":"YOUR_ADMOB_APP_ID","name":"native_intro_full1","ads_id":"YOUR_AD_UNIT_ID"}]"""
    private val idBannerSplash = ""
    override fun setViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java
    override fun initView() {

        // When the launcher sends MAIN/LAUNCHER to a task that already runs this app, this
        // activity is not the task root. Finishing it stops a second splash from stacking on top
        // of the screens already open.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(
                Intent.ACTION_MAIN
            )
        ) {
            finish()
            return
        }
        // Temporarily disable this callback so the back press falls through to the default handling
        onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            // Turned back on after the default handling runs, so the next back press again goes
            // through this callback.
            isEnabled = true
        }
        EventTrackingHelper.logEvent(this, EventName.splash_open)
        // Ads are only set up when online. Otherwise the user goes straight to NoInternetActivity,
        // and finishAffinity closes this activity and those below it in the task. The timer below
        // is still created in that case, and onDestroy cancels it.
        if (NetworkUtil.isNetworkActive(this)) {
            AsyncSplash.getInstance()
                .init(
                    this,
                    openCallback,
                    interCallback,
                    getString(R.string.adjust),
                    getString(R.string.link_server),
                    getString(R.string.app_id),
                    jsonIdAdsDefault
                )
            AsyncSplash.getInstance().isDebug = false
            AsyncSplash.getInstance().setAsyncSplashAds(true)
            AsyncSplash.getInstance().setListTurnOffRemoteKeys(Constants.LIST_OFF_REMOTE.toMutableList())
            // The splash timeout of 12000 and the API timeout of 4000 are raw numbers handed to
            // AsyncSplash. The progress timer below runs apart from both.
            AsyncSplash.getInstance().setTimeOutSplash(12000)
            AsyncSplash.getInstance().setTimeOutCallApi(4000)
            AsyncSplash.getInstance()
                .setInitWelcomeBackBelowResumeAds(WelcomeBackActivity::class.java)
            // The first lambda calls interCallback.onNextAction, so it reaches startNextScreen by
            // the same path as a finished interstitial. The second lambda preloads native ads for
            // the language screens through AdsHelper.
            AsyncSplash.getInstance().handleAsync(this, this, lifecycleScope, {
                interCallback.onNextAction()
            },{
                AdsHelper.preLoad4NativeLanguages(this)
            })
            AsyncSplash.getInstance()
                .setShowBannerSplash(false, binding.frAds, arrayListOf(idBannerSplash) , Constants.RemoteKeys.banner_splash)

        } else {
            launchActivity(NoInternetActivity::class.java)
            finishAffinity()
        }
        // The timer object captures count and adds one on each tick. For example, 10000 ms at 25
        // ms per tick allows up to 400 ticks, but the bar stops at 99 once count reaches 100,
        // about 2.5 s in. Only startNextScreen ever shows 100%.
        var count = 0
        countDownTimer = object : CountDownTimer(10000, 25) {
            override fun onTick(millisUntilFinished: Long) {
                count += 1
                if (count < 100) {
                    binding.progressIndicator.progress = count
                    binding.tvProgress.text = "$count" + "%"
                }
            }

            // Left empty, so reaching the end of the 10 s does not navigate. Leaving this screen
            // depends only on the ad callbacks.
            override fun onFinish() {
            }
        }
        countDownTimer?.start()
        // Set to false for the length of the splash. startNextScreen sets it back to true before
        // leaving, so these two calls must stay paired.
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)

    }

    private fun startNextScreen() {
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        // Forces the bar to 100 because the timer itself never goes past 99.
        binding.progressIndicator.progress = 100
        binding.tvProgress.text = "100%"
        // Connectivity is checked again because it may have dropped during the wait. The
        // test_language flag read through SharePrefUtils picks the screen: true opens
        // LanguageStartActivity and false opens LanguageAbTestActivity.
        if (NetworkUtil.isNetworkActive(this)) {
            val intent =  if(sharePrefUtils.getBoolean(this, Constants.RemoteKeys.test_language)){
                Intent(this, LanguageStartActivity::class.java)
            }else{
                Intent(this, LanguageAbTestActivity::class.java)
            }
            startActivity(intent)
            // finishAffinity removes the splash from the back stack, so pressing back on the
            // language screen does not come back here.
            finishAffinity()
        } else {
            launchActivity(NoInternetActivity::class.java)
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hands control to AsyncSplash.checkShowSplashWhenFail on every resume, including the
        // first one after initView and each later return to this screen.
        AsyncSplash.getInstance().checkShowSplashWhenFail()
    }

    override fun onDestroy() {
        // Stops the ticks so onTick no longer writes to binding once the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Property initializers run when the activity is constructed. So this field and interCallback
     * are already set when initView passes them to AsyncSplash.init, even though they come later
     * in the file. The super call runs the base callback's own handling before navigation starts.
     */
    private val openCallback = object : AppOpenCallback() {
        override fun onNextAction() {
            super.onNextAction()
            startNextScreen()
        }
    }
    private val interCallback = object : InterCallback() {
        // Same path as openCallback. It is also what the first lambda of handleAsync calls.
        override fun onNextAction() {
            super.onNextAction()
            startNextScreen()
        }
    }
}
