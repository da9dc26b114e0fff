/*
 * Previews an electric-touch effect whose model arrives in the intent bundle, lets the user pick a
 * turn-off timer from a popup, and opens SuccessActivity with that timer, a screen tag and an
 * optional color. initView wires every handler. The popup callback stores the chosen time in
 * shared preferences, the timer label and turnOffEffectAfter, which the apply handler reads later.
 * onDestroy resets the stored timer to Constants.OFF.
 */
package com.solviria.gunsounds.bombprank.view.feature.electric_touch

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.data.models.ElectricTouchModel
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewElectricTouchBinding
import com.solviria.gunsounds.bombprank.databinding.PwTurnOffEffectBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.HowToUseDialog
import com.solviria.gunsounds.bombprank.view.feature.success.SuccessActivity
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class PreviewElectricTouchActivity:
    BaseActivity<ActivityPreviewElectricTouchBinding, CommonVM>() {
    override fun setViewBinding(): ActivityPreviewElectricTouchBinding {
        return ActivityPreviewElectricTouchBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    private lateinit var popupTurnOffEffect: PopupTurnOffEffect
    /**
     * Timer sent on apply. It starts at Constants.OFF and changes only in the popup callback, so
     * applying without picking a time sends OFF.
     */
    private var turnOffEffectAfter = Constants.OFF

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)
        // The cast is non-nullable, so a missing bundle or "electric_touch" extra throws here
        // rather than giving null.
        val data = currentBundle()?.getSerializable("electric_touch") as ElectricTouchModel

        binding.apply {
            // Both blur views sample the root layout and clear frames with its background; the
            // background blur uses a lighter radius than the apply area.
            bvBackground.setupWith(root)
                .setFrameClearDrawable(root.background)
                .setBlurRadius(0.5f)

            bvApply.setupWith(root)
                .setFrameClearDrawable(root.background)
                .setBlurRadius(3f)
            data.thumbnail?.let {
                // The thumbnail is read as an asset path and `use` closes the stream. decodeStream
                // yields null for undecodable data, which leaves the preview with a null bitmap.
                val bitmap: Bitmap? = assets.open(it).use { inputStream ->
                    // decode the file into a Bitmap
                    BitmapFactory.decodeStream(inputStream)
                }

                ivPreview.setImageBitmap(bitmap)
            }

            ivBack.tap {
                // Finishing waits for the interstitial callback, so back closes the screen only
                // after the ad flow completes.
                showInter(Constants.RemoteKeys.inter_back, false) {
                    finish()
                }
            }

            ivHowToUse.tap {
                EventTrackingHelper.logEvent(this@PreviewElectricTouchActivity, EventName.howtouse_click)
                HowToUseDialog(this@PreviewElectricTouchActivity) {

                }.show(supportFragmentManager, "HowToUseDialog")
            }

            mcvApply.tap {
                EventTrackingHelper.logEvent(this@PreviewElectricTouchActivity, EventName.apply_electric_click)
                val bundle = Bundle()
                bundle.putInt(Constants.KEY_TIMER, turnOffEffectAfter)
                bundle.putString(Constants.SCREEN, Constants.ELECTRIC_TOUCH)
                // The color key is added only when the model has a color, so the bundle may lack
                // it.
                data.colorElectric?.let {
                    bundle.putInt(Constants.KEY_COLOR, it)
                }
                launchActivity(
                    bundle,
                    SuccessActivity::class.java
                )
            }

            llTimer.tap {
                var popupTurnOffEffectBinding = PwTurnOffEffectBinding.inflate(layoutInflater)
                // Each tap builds a new popup and assigns the lateinit field before
                // showPopupWindow reads it. The callback dismisses that same field.
                popupTurnOffEffect =
                    PopupTurnOffEffect(
                        popupTurnOffEffectBinding,
                        onClick = { time, title ->
                            popupTurnOffEffect.dismiss()
                            SharePrefUtils(this@PreviewElectricTouchActivity).setTimerTurnOffEffect(time)
                            binding.tvTimer.text = title
                            turnOffEffectAfter = time
                        })
                showPopupWindow(binding.llTimer)
            }
        }
    }

    /**
     * The y offset is minus eight anchor heights (for example -320 px for a 40 px row). Together
     * with Gravity.BOTTOM, this places the popup above the timer row.
     */
    private fun showPopupWindow(anchorView: View) {
        // Get the location of the anchor view
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Show the popup above the anchor view
        popupTurnOffEffect.showAsDropDown(
            anchorView,
            0,
            -anchorView.height * 8,
            Gravity.BOTTOM
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer saved from the popup is wiped whenever this activity is destroyed, so it
        // persists only while this screen exists.
        SharePrefUtils(this@PreviewElectricTouchActivity).setTimerTurnOffEffect(Constants.OFF)
    }

    override fun onResume() {
        super.onResume()
        // The same AppOpenManager call runs on both resume and pause, keeping app-resume handling
        // disabled for this activity class in both states.
        AppOpenManager.getInstance().disableAppResumeWithActivity(this@PreviewElectricTouchActivity.javaClass)
    }

    override fun onPause() {
        super.onPause()
        AppOpenManager.getInstance().disableAppResumeWithActivity(this@PreviewElectricTouchActivity.javaClass)
    }

}
