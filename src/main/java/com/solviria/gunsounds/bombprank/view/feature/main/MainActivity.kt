/*
 * Serves as the home screen. Each time its view is set up, it counts a home visit and starts the
 * collapsible banner, native and interstitial ad loads. It also wires one tap handler per feature
 * card. Every feature tap logs its own analytics event, then calls showInter with the shared
 * interstitial key. The target screen opens only from the callback passed to showInter, so
 * navigation depends on that callback being run. The settings icon skips the interstitial and
 * opens at once. Back closes the whole task affinity instead of returning to an earlier screen.
 */
package com.solviria.gunsounds.bombprank.view.feature.main

import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityMainBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.BasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.crack_screen.CrackScreenActivity
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.ElectricTouchActivity
import com.solviria.gunsounds.bombprank.view.feature.light_saber.LightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.setting.SettingActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.TaserGunActivity
import com.solviria.gunsounds.bombprank.view.feature.time_bomb.TimeBombActivity
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class MainActivity : BaseActivity<ActivityMainBinding, CommonVM>() {
    /**
     * Lazy, so the preferences helper is built from this activity only on first use in initView,
     * when the activity already has a usable context.
     */
    private val sharePrefUtils: SharePrefUtils by lazy {
        SharePrefUtils(this)
    }

    override fun setViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun initView() {
        // Incremented once per initView call, with both the read and the write going through
        // SharePrefUtils.
        sharePrefUtils.countGetInHome++
        loadCollapseBanner(Constants.RemoteKeys.collapse_banner)
        loadNative(
            binding.frAdsNative,
            Constants.RemoteKeys.native_home,
            R.layout.ads_native_home,
            R.layout.ads_shimmer_home
        )
        // Requested here, before any card tap can run, under the same inter_all key that all six
        // feature taps below pass to showInter.
        loadInter(Constants.RemoteKeys.inter_all)

        binding.ivSetting.tap {
            EventTrackingHelper.logEvent(this, EventName.setting_click)
            launchActivity(SettingActivity::class.java)
        }
        binding.clTimeBomb.tap {
            EventTrackingHelper.logEvent(this, EventName.timebomb_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(TimeBombActivity::class.java)
            }
        }
        binding.clTaserGun.tap {
            EventTrackingHelper.logEvent(this, EventName.tasergun_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(TaserGunActivity::class.java)
            }
        }
        binding.clElectricTouch.tap {
            EventTrackingHelper.logEvent(this, EventName.electric_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(ElectricTouchActivity::class.java)
            }
        }
        binding.clCrackScreen.tap {
            EventTrackingHelper.logEvent(this, EventName.crackscreen_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(CrackScreenActivity::class.java)
            }
        }
        binding.clLightSaber.tap {
            EventTrackingHelper.logEvent(this, EventName.lightsaber_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(LightSaberActivity::class.java)
            }
        }
        binding.clGunSimulator.tap {
            EventTrackingHelper.logEvent(this, EventName.gunsimulator_click)
            showInter(Constants.RemoteKeys.inter_all, true) {
                launchActivity(BasicGunActivity::class.java)
            }
        }
    }

    /**
     * finishAffinity closes this activity and every activity beneath it with the same affinity, so
     * back leaves the app rather than reopening earlier screens.
     */
    override fun onBackPressedSystem() {
        finishAffinity()
    }
}
