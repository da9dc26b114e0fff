/*
 * Shows a retry screen while the device is offline and keeps a shared preference flag set exactly
 * while it is in the foreground, true from onResume until onPause. Retry either sends the user to
 * Wi-Fi settings or, once a network is active, clears the flag and restarts the flow. It restarts
 * at the main or splash screen, clearing the task behind it.
 */
package com.solviria.gunsounds.bombprank.view.feature.no_internet

import com.amazic.library.Utils.NetworkUtil
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.application.App
import com.solviria.gunsounds.bombprank.data.utils.helper.goToWifiSetting
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.databinding.ActivityNoInternetBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class NoInternetActivity : BaseActivity<ActivityNoInternetBinding, CommonVM>() {
    private val sharePrefUtils: SharePrefUtils by lazy {
        SharePrefUtils(this)
    }

    override fun setViewBinding(): ActivityNoInternetBinding =
        ActivityNoInternetBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun initView() {
        // The blur sits over the root view, with the root background used to clear each frame.
        binding.bvTryAgain.setupWith(binding.root)
            .setFrameClearDrawable(binding.root.background)
            .setBlurRadius(0.5f)
        binding.btnTryAgain.tap {
            if (!NetworkUtil.isNetworkActive(this)) {
                AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
                goToWifiSetting(this)
            } else {
                SharePrefUtils(this).isShowingNoInternetActivity = false
                // Main is chosen only when App.isCallIdAdsSuccess is already true; otherwise the
                // splash screen is started again.
                if (App.isCallIdAdsSuccess) {
                    launchActivity(MainActivity::class.java)
                    finishAffinity()
                } else {
                    launchActivity(SplashActivity::class.java)
                    finishAffinity()
                }
            }
        }
    }

    override fun onResume() {
        // Set before super.onResume, so the flag is already true by the time the base class
        // resumes.
        sharePrefUtils.isShowingNoInternetActivity = true
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        sharePrefUtils.isShowingNoInternetActivity = false
    }

    override fun onBackPressedSystem() {
        finishAffinity()
    }
}
