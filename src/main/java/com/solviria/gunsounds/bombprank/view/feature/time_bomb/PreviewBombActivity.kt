/*
 * Runs a timed bomb prank. The user chooses a countdown of 5 to 300 seconds in 5-second steps, and
 * when it runs out the screen shows an explosion animation with optional sound and vibration. The
 * selected duration lives in `currentTimeInSeconds`. The plus and minus buttons change it, the
 * running `CountDownTimer` overwrites it on every tick, and `updateTextView` shows it as mm:ss.
 * Pressing start hides the setup controls, shows the timer card, creates the media player and
 * starts the timer. Each `onResume` restores the setup controls and resets the time to 5 seconds,
 * and `onPause` cancels the timer and releases the player, so a countdown that was interrupted
 * never resumes and has to be started again.
 */
package com.solviria.gunsounds.bombprank.view.feature.time_bomb

import android.animation.Animator
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivitySetupBombBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.VibrationHelper
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.gone
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.visible
import java.io.IOException

class PreviewBombActivity : BaseActivity<ActivitySetupBombBinding, CommonVM>() {
    /**
     * Kept so that `startTimer` and `onPause` can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null

    /**
     * Counts seconds and keeps to multiples of 5 between 5 and `maxTimeInSeconds` while the user
     * is choosing a time. During the countdown it takes whatever whole seconds the timer reports.
     */
    private var currentTimeInSeconds = 5
    private val maxTimeInSeconds = 5 * 60

    private var mediaPlayer: MediaPlayer? = null

    private val sharePrefUtils by lazy { SharePrefUtils(this) }
    private val vibrationHelper by lazy { VibrationHelper(this) }


    override fun setViewBinding(): ActivitySetupBombBinding {
        return ActivitySetupBombBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)

        val bundle = currentBundle()
        // When the extra is missing, `toString()` turns the null into the text "null`. Opening
        // that name then throws an IOException, which is caught below, and the bomb image stays
        // empty.
        val imagePath = bundle?.getString("path").toString()
        updateTextView()

        binding.run {
            try {
                assets.open(imagePath).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    ivBomb.setImageBitmap(bitmap)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            bvBomb.setupWith(root).setFrameClearDrawable(root.background).setBlurRadius(0.5f)
            // The start button uses a stronger blur radius (2.0) than the bomb and timer cards
            // (0.5).
            bvStart.setupWith(root).setFrameClearDrawable(root.background).setBlurRadius(2.0f)
            bvTimer.setupWith(root).setFrameClearDrawable(root.background).setBlurRadius(0.5f)

            ivBack.tap {
                showInter(Constants.RemoteKeys.inter_back,false) {
                    onBackPressedSystem()
                }
            }

            ivMinus.setOnClickListener {
                // The lower bound is 5 seconds, so the minus button never brings the time to zero.
                if (currentTimeInSeconds > 5) {
                    currentTimeInSeconds -= 5
                    updateTextView()
                }
            }

            ivPlus.setOnClickListener {
                // Starting from 295 the time can reach exactly 300 (05:00), because each step is 5
                // seconds.
                if (currentTimeInSeconds < maxTimeInSeconds) {
                    currentTimeInSeconds += 5
                    updateTextView()
                }
            }

            btnStart.tap {
                // Track event
                EventTrackingHelper.logEvent(this@PreviewBombActivity, EventName.start_bomb_click)

                val viewsToGone = listOf(
                    btnStart,
                    ivMinus,
                    ivPlus,
                    vLeft,
                    vBottom,
                    vRight,
                    mcvItemView
                )

                viewsToGone.forEach { it.gone() }
                mcvTimer.visible()
                // The hidden controls come back only in `handleOnResume`.
                startTimer()
            }
        }
    }

    private fun updateTextView() {
        // For example, 125 seconds gives minutes 2 and seconds 5, which shows as "02:05".
        val minutes = currentTimeInSeconds / 60
        val seconds = currentTimeInSeconds % 60

        binding.run {
            tvTimer.text = String.format("%02d:%02d", minutes, seconds)
            // Dims the minus button only at the 5-second minimum, which is 00:05.
            ivMinus.alpha = if (seconds == 5 && minutes < 1) 0.6f else 1.0f
            // Dims the plus button at 5 minutes, which is the 300-second maximum.
            ivPlus.alpha = if (minutes == 5) 0.6f else 1.0f
        }

    }

    private fun startTimer() {
        // A new player is created on every start because `onPause` releases the previous one.
        mediaPlayer = MediaPlayer.create(this, R.raw.bomb_audio)

        binding.lavBombExplosion.setAnimation("explo2.json")

        timer?.cancel()
        // `onTick` gets the time left in milliseconds, and integer division rounds it down.
        // Because of that, a 5-second run shows values below 5 and ends at 00:00 in `onFinish`.
        timer = object : CountDownTimer(currentTimeInSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                currentTimeInSeconds = (millisUntilFinished / 1000).toInt()
                updateTextView()
            }

            override fun onFinish() {
                currentTimeInSeconds = 0
                updateTextView()
                // Sets the time to 0 first, so the display reads "00:00" before the explosion
                // starts.
                handleBombExplosion()
            }
        }.start()
    }

    private fun handleBombExplosion() {
        // Track event
        EventTrackingHelper.logEvent(this, EventName.play_bomb_view)
        binding.lavBombExplosion.visible()
        binding.lavBombExplosion.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Vibration ends together with the animation, not when the sound ends.
                vibrationHelper.pauseVibration()
                binding.lavBombExplosion.pauseAnimation()
                // Holds the animation on the frame at 80% progress instead of the final frame, so
                // the explosion stays on screen.
                binding.lavBombExplosion.progress = 0.8f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.lavBombExplosion.playAnimation()

        // Sound and vibration each follow their own user preference, and the animation plays
        // either way.
        if (sharePrefUtils.isUseSound) {
            mediaPlayer?.start()
        }

        if (sharePrefUtils.isUseVibrate) {
            vibrationHelper.startVibration()
        }
    }

    override fun onResume() {
        super.onResume()
        handleOnResume()
    }

    private fun handleOnResume() {
        val views = listOf(
            binding.btnStart,
            binding.ivMinus,
            binding.ivPlus,
            binding.vLeft,
            binding.vBottom,
            binding.vRight,
            binding.mcvItemView
            )

        // Returns the screen to its setup state on every resume, including the first one. The
        // countdown is not picked up again after a pause.
        views.forEach { it.visible() }
        binding.mcvTimer.gone()
        currentTimeInSeconds = 5
        updateTextView()
    }

    override fun onPause() {
        vibrationHelper.stopVibration()
        timer?.cancel()
        // The released player is not set to null. The next `startTimer` replaces it before it is
        // used again.
        mediaPlayer?.release()
        super.onPause()
    }

    override fun onBackPressedSystem() {
        // The exit counter goes up before navigation, and it counts both the back button and the
        // system back.
        sharePrefUtils.countExit += 1
        val bundle = Bundle().apply {
            // Tells `TimeBombActivity` that the user came from this preview screen.
            putString(Constants.SCREEN, Constants.PREVIEW_BOMB)
        }
        launchActivity(bundle,TimeBombActivity::class.java)
        finish()
    }
}
