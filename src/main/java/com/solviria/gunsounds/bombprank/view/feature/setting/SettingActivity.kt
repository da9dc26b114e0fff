/*
 * Builds a settings screen with blurred option cards, a native ad, and two switches that save the
 * vibrate and sound choices in SharePrefUtils and log an analytics event on each toggle. Taps on
 * the cards open the language or policy screen, a share chooser, or a rating dialog, and each tap
 * is logged first. The rate card is hidden once SharePrefUtils reports the app as rated. That
 * check runs in onResume and again in the rating dialog's callback.
 */
package com.solviria.gunsounds.bombprank.view.feature.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivitySettingBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.RatingDialog
import com.solviria.gunsounds.bombprank.view.feature.language.LanguageActivity
import com.solviria.gunsounds.bombprank.view.feature.policy.PolicyActivity
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class SettingActivity : BaseActivity<ActivitySettingBinding, CommonVM>() {

    /**
     * The property is lazy, so SharePrefUtils gets this activity as its context on first use,
     * after construction.
     */
    private val sharePreUtils by lazy { SharePrefUtils(this) }

    override fun setViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    /**
     * The six card blur views all sample binding.root, using the same fixed radius of 0.5f.
     */
    private fun initBlurView() {
        val blurList = listOf(
            binding.bvVibrate,
            binding.bvSound,
            binding.bvLanguage,
            binding.bvPolicy,
            binding.bvRate,
            binding.bvShare
        )
        for (blurView in blurList) {
            // The root's background is reused as the frame-clear drawable behind each blur.
            blurView.setupWith(binding.root)
                .setFrameClearDrawable(binding.root.background)
                .setBlurRadius(0.5f)
        }
    }

    override fun initView() {
        initBlurView()
        loadNative(binding.frAds, Constants.RemoteKeys.native_setting, R.layout.ads_native_settings, R.layout.ads_shimmer_settings)
        // The stored values are applied before the listeners below are attached, so restoring
        // state fires no click event and does not write the preference back.
        binding.swVibrate.isChecked = sharePreUtils.isUseVibrate()
        binding.swSound.isChecked = sharePreUtils.isUseSound()
        binding.swVibrate.setOnCheckedChangeListener { _, isChecked ->
            Bundle().apply {
                // The boolean is folded into the value, giving "vibrate_true" or "vibrate_false".
                putString(ParamsName.vibrate_status, "vibrate_$isChecked")
                EventTrackingHelper.logEventWithMultipleParams(this@SettingActivity, EventName.vibrate_click, this)
            }
            // The new state is saved after the event is logged, on every toggle.
            sharePreUtils.setUseVibrate(isChecked)
        }

        binding.swSound.setOnCheckedChangeListener { _, isChecked ->
            Bundle().apply {
                putString(ParamsName.sound_status, "sound_$isChecked")
                EventTrackingHelper.logEventWithMultipleParams(this@SettingActivity, EventName.sound_click, this)
            }

            sharePreUtils.setUseSound(isChecked)
        }

        binding.ivBack.tap {
            // This uses a plain finish(), while PolicyActivity's back button uses
            // finishWithAnimation().
            finish()
        }

        binding.mcvLanguage.tap {
            EventTrackingHelper.logEvent(this, EventName.lang_setting_click)
            launchActivity(LanguageActivity::class.java)
        }

        binding.mcvShare.tap {
            EventTrackingHelper.logEvent(this, EventName.share_setting_click)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The shared text is only the app name, the same string as the subject.
            val shareMessage = getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "Share to"))
            // Runs right after the chooser starts, and makes the same AppOpenManager call that
            // PolicyActivity makes in onResume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
        }

        binding.mcvRate.tap {
            EventTrackingHelper.logEvent(this, EventName.rate_setting_click)
            Bundle().apply {
                this.putString(ParamsName.position, "Setting Screen")
                EventTrackingHelper.logEventWithMultipleParams(this@SettingActivity, EventName.rate_show, this)
            }
            // The first callback re-reads isRated and sets the rate card's visibility to match.
            // The second callback does nothing.
            RatingDialog(false, {
                if (sharePreUtils.isRated()) {
                    binding.mcvRate.visibility = View.GONE
                } else {
                    binding.mcvRate.visibility = View.VISIBLE
                }
            }, {
            }).show(supportFragmentManager, "RatingDialogExit")
        }

        binding.mcvPolicy.tap {
            EventTrackingHelper.logEvent(this, EventName.policy_setting_click)
            launchActivity(PolicyActivity::class.java)
        }
    }

    override fun onResume() {
        // Visibility is refreshed on every resume, before super.onResume, so a rating recorded
        // while away hides the card on return.
        if (sharePreUtils.isRated()) {
            binding.mcvRate.visibility = View.GONE
        } else {
            binding.mcvRate.visibility = View.VISIBLE
        }
        super.onResume()
    }
}
