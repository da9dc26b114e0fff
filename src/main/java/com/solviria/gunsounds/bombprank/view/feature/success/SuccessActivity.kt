/*
 * Shows a result screen after a prank, where the SCREEN value passed in decides the label, the
 * logged events and what the main button does. initView reads the incoming bundle into the timer,
 * color and screen fields before anything else uses them. On the crack screen the button takes the
 * same path as system back, which counts the exit and returns to MainActivity. On any other screen
 * it sends timer and color on to ElectricOverlayActivity, first showing HowToUseDialog while the
 * first-use flag is set.
 */
package com.solviria.gunsounds.bombprank.view.feature.success

import android.graphics.Color
import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivitySuccessBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.HowToUseDialog
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.ElectricOverlayActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class SuccessActivity : BaseActivity<ActivitySuccessBinding, CommonVM>() {
    private val sharePreUtils by lazy { SharePrefUtils(this) }

    override fun setViewBinding() = ActivitySuccessBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> =
        CommonVM::class.java

    /**
     * Timer and color are only passed on to ElectricOverlayActivity, and these defaults apply only
     * when currentBundle() returns null.
     */
    private var timer = 0
    private var color = Color.WHITE
    private var screen: String = Constants.CRACK_SCREEN

    override fun initView() = binding.run {
        loadNative(frAds, Constants.RemoteKeys.native_success, R.layout.ads_native_permission, R.layout.ads_shimmer_permission)
        // If the bundle exists but lacks a key, color becomes 0 rather than white and timer
        // becomes -1. A missing screen becomes the text "null", which falls into the else branches
        // below.
        currentBundle()?.apply {
            color = getInt(Constants.KEY_COLOR, 0)
            timer = getInt(Constants.KEY_TIMER, -1)
            screen = getString(Constants.SCREEN).toString()
        }
        when (screen) {
            Constants.CRACK_SCREEN -> {
                EventTrackingHelper.logEvent(this@SuccessActivity, EventName.success_crack_view)
                tvFunction.text = getString(R.string.back_to_home)
            }

            else -> {
                EventTrackingHelper.logEvent(this@SuccessActivity, EventName.success_view)
                tvFunction.text = getString(R.string.i_got_it)
            }
        }
        // Blurs behind the button using the root view, with the root's background as the clear
        // drawable.
        bvButton.setupWith(root)
            .setFrameClearDrawable(root.background)
            .setBlurRadius(0.5f)
        mcvFunction.tap {
            when (screen) {
                Constants.CRACK_SCREEN -> {
                    EventTrackingHelper.logEvent(this@SuccessActivity,EventName.back_home_click)
                    onBackPressedSystem()
                }
                else -> {
                    EventTrackingHelper.logEvent(this@SuccessActivity,EventName.igotit_click)
                    // Show the usage guide only the first time the electric touch is used
                    if (sharePreUtils.isFirstUseElectricTouch) {
                        HowToUseDialog(this@SuccessActivity) {
                            // The flag is cleared only when the dialog's callback runs, so the
                            // guide is shown again until then.
                            sharePreUtils.isFirstUseElectricTouch = false
                            startOverlayElectricTouch()
                        }.show(supportFragmentManager,"HowToUseDialog")
                    } else {
                        startOverlayElectricTouch()
                    }
                }
            }
        }
    }

    private fun startOverlayElectricTouch() {
        val bundle = Bundle()
        bundle.putInt(Constants.KEY_TIMER, timer)
        bundle.putInt(Constants.KEY_COLOR, color)
        launchActivity(bundle, ElectricOverlayActivity::class.java)
        // Finishes this and the other activities in its affinity, so the overlay starts without
        // this screen behind it.
        finishAffinity()
    }

    /**
     * Only the crack screen reacts here, and for any other screen this override does nothing.
     */
    override fun onBackPressedSystem() {
        when (screen) {
            Constants.CRACK_SCREEN -> {
                // countExit grows by one on each return home from the crack screen.
                sharePreUtils.countExit = sharePreUtils.countExit.plus(1)
                val bundle = Bundle()
                bundle.putString(Constants.SCREEN, Constants.SUCCESS)
                launchActivity(bundle, MainActivity::class.java)
                finishAffinity()
            }
        }
    }

}
