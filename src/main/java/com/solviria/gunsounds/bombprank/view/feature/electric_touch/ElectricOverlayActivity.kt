/*
 * Shows a full-screen MySurfaceView overlay with the system bars hidden, colored and optionally
 * time-limited by values in the bundle returned by currentBundle(). onCreate reads that bundle
 * twice: first for KEY_TIMER, which can start a CountDownTimer that stops the view's audio and
 * ends the task, then for KEY_COLOR. Back press, timer expiry and onStop all end in
 * finishAffinity, so the overlay does not stay behind in the task, and onDestroy cancels any
 * pending timer.
 */
package com.solviria.gunsounds.bombprank.view.feature.electric_touch

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.view.customview.base.MySurfaceView
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.hideNavigation
import com.solviria.gunsounds.bombprank.widget.hideStatusBar
import com.solviria.gunsounds.bombprank.widget.launchActivity

class ElectricOverlayActivity : AppCompatActivity() {
    /**
     * Created lazily on first use in onCreate, with this activity as context and no attributes.
     */
    private val electricViewOverlay by lazy { MySurfaceView(this, null) }

    private val sharePreUtils by lazy { SharePrefUtils(this) }

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This starting color is replaced below whenever a bundle is present, by KEY_COLOR or by
        // white when that key is absent.
        electricViewOverlay.setCustomBackgroundColor(Color.parseColor("#037DFC"))
        setContentView(electricViewOverlay)
        window.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            hideNavigation()
            hideStatusBar()
        }

        currentBundle()?.also {
            val timer = it.getInt(Constants.KEY_TIMER, Constants.OFF)
            // OFF means no auto-stop; any other value is taken as seconds, e.g. 10 gives a 10 000
            // ms countdown.
            if (timer != Constants.OFF) {
                turnOffEffectAfter(timer.toLong())
            }
        }

        currentBundle()?.also {
            val color = it.getInt(Constants.KEY_COLOR, Color.WHITE)
            electricViewOverlay.setCustomBackgroundColor(color)
        }

        // Back counts the exit and returns to the main screen.
        onBackPressedDispatcher.addCallback(this) {
            // The callback is switched off while the exit is handled and switched back on at the
            // end.
            isEnabled = false
            sharePreUtils.countExit = sharePreUtils.countExit + 1
            launchActivity(
                Bundle().apply { putString(Constants.SCREEN, Constants.ELECTRIC_TOUCH_OVERLAY) },
                MainActivity::class.java
            )
            finishAffinity()
            isEnabled = true
        }
    }

    private fun turnOffEffectAfter(time: Long) {
        // Seconds become milliseconds with a one-second tick interval; onTick is empty, so only
        // onFinish has an effect.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                electricViewOverlay.stopAudio()
                finishAffinity()
            }

        }.start()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen turns off app-open-ad resume for this class and closes the whole
        // task, so returning to the app does not show the overlay again.
        AppOpenManager.getInstance().disableAppResumeWithActivity(this::class.java)
        finishAffinity()
    }

    override fun onDestroy() {
        // Cancelled here so onFinish cannot call stopAudio and finishAffinity after the activity
        // is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
