/*
 * Robolectric tests for the electric touch flow. Each test picks a colour item, chooses a timer
 * from a popup, applies, and passes the success screen and the how-to dialog to reach the overlay.
 * A SurfaceView shadow hands out a real Canvas, so drawn lines can be read back through the canvas
 * shadow. A MediaPlayer create listener collects every player the app makes. The tests cover bolt
 * lines, vibration, looping sound, the timer closing the overlay, the sound and vibrate settings,
 * touches before the surface exists, and back counting an exit.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.view.dialog.HowToUseDialog
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.ElectricOverlayActivity
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.ElectricTouchActivity
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.PreviewElectricTouchActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.success.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSurfaceView
import java.time.Duration

private fun idle() = shadowOf(Looper.getMainLooper()).idle()



@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ElectricTouchTest.CanvasSurface::class])
class ElectricTouchTest {
    // Robolectric's own surface holder gives no canvas; this one records what the overlay draws.
    // As on a device, it gives none before the surface exists and takes back only its own.
    @Implements(SurfaceView::class)
    class CanvasSurface : ShadowSurfaceView() {
        /**
         * One canvas per view shadow, reused for every lock, so the lines of all frames collect in
         * its history.
         */
        val canvas = Canvas()
        /**
         * Set false to make lockCanvas return null, as before the surface has been created.
         */
        var created = true
        private val surface = object : FakeSurfaceHolder() {
            override fun lockCanvas(): Canvas? = canvas.takeIf { created }
            // require throws if the app posts a canvas this holder did not hand out.
            override fun unlockCanvasAndPost(c: Canvas?) = require(c === canvas)
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = surface
    }

    // Filled by the create listener in creation order; last is the newest player.
    private val players = mutableListOf<MediaPlayer>()

    private fun overlayFromHome(item: Int, timer: Int): ElectricOverlayActivity {
        // Every source reports a 1000 ms duration and no preparation delay, so players prepare at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.clElectricTouch.performClick()
        val list = next(home, ElectricTouchActivity::class.java)
        val rv: RecyclerView = list.binding.rvElectricTouch
        assertEquals(6, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        val preview = next(list, PreviewElectricTouchActivity::class.java)
        val shown = (preview.binding.ivPreview.drawable as BitmapDrawable).bitmap
        assertTrue(shown.sameAs(asset("thumbnail_electric/electric_${item + 1}.png")))
        // The popup's children are the timer options in label order, so child index timer matches
        // the label at that index, such as 3 for 30s.
        preview.binding.llTimer.performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        (popup.contentView as ViewGroup).getChildAt(timer).performClick()
        assertFalse(popup.isShowing)
        assertEquals(listOf("Off", "10s", "20s", "30s", "1m", "2m", "5m")[timer], preview.binding.tvTimer.text.toString())
        preview.binding.mcvApply.performClick()
        val success = next(preview, SuccessActivity::class.java)
        assertEquals("I got it", success.binding.tvFunction.text.toString())
        // Read before the press so the expectation matches the flag on arrival; the dialog should
        // appear only while it is true.
        val firstUse = SharePrefUtils(success).isFirstUseElectricTouch
        success.binding.mcvFunction.performClick()
        idle()
        val howTo = success.supportFragmentManager.findFragmentByTag("HowToUseDialog") as HowToUseDialog?
        assertEquals(firstUse, howTo != null)
        // Okay is pressed only when the dialog showed; either way the overlay is expected next.
        howTo?.binding?.mcvOkay?.performClick()
        return next(success, ElectricOverlayActivity::class.java)
    }

    private fun touch(overlay: Activity, action: Int, x: Float, y: Float): CanvasSurface =
        touch(overlay, MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun touch(overlay: Activity, event: MotionEvent): CanvasSurface {
        // The touch target is the content frame's first child; its shadow is extracted as
        // CanvasSurface, so it must be a SurfaceView.
        val view = overlay.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        view.dispatchTouchEvent(event)
        return Shadow.extract(view)
    }

    @Test
    fun colourAndTimerRunToOverlayWhereTouchDrawsBoltsThenTimerClosesIt() {
        // Item 1 is expected to draw blue bolts, and timer 3 is 30s.
        val overlay = overlayFromHome(item = 1, timer = 3)
        assertFalse(SharePrefUtils(overlay).isFirstUseElectricTouch)
        val canvas = touch(overlay, MotionEvent.ACTION_DOWN, 100f, 200f).canvas
        val metrics = overlay.resources.displayMetrics
        val w = metrics.widthPixels.toFloat()
        // The expected bottom corners sit at the display height less 40.
        val h = (metrics.heightPixels - 40).toFloat()
        // Lines come from the canvas history, are kept when their RGB is blue with alpha ignored,
        // and are reduced to a set of end points.
        val ends = (0 until shadowOf(canvas).linePaintHistoryCount).map { shadowOf(canvas).getDrawnLine(it) }
            .filter { it.paint.color and 0xFFFFFF == Color.BLUE and 0xFFFFFF }
            .flatMap { listOf(it.startX to it.startY, it.stopX to it.stopY) }.toSet()
        // Blue bolts must reach all four corners and the touch point (100, 200).
        assertTrue(ends.containsAll(listOf(0f to 0f, w to 0f, 0f to h, w to h, 100f to 200f)))
        val vibrator = shadowOf(overlay.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // A touch vibrates for 100 ms.
        assertEquals(100L, vibrator.milliseconds)
        val sound = players.last()
        assertTrue(sound.isPlaying && sound.isLooping)
        touch(overlay, MotionEvent.ACTION_UP, 100f, 200f)
        assertFalse(sound.isPlaying)
        // At 29 s the overlay is still open; one more second reaches the 30 s timer and finishes
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(overlay.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(overlay.isFinishing)
    }

    @Test
    fun offTimerStaysAndSoundVibrateOffAreObeyedAndHowToUseShowsOnce() {
        // Written before the flow starts; with first use false, the how-to dialog is skipped.
        SharePrefUtils(RuntimeEnvironment.getApplication()).apply {
            setUseSound(false)
            setUseVibrate(false)
            isFirstUseElectricTouch = false
        }
        val overlay = overlayFromHome(item = 0, timer = 0)
        touch(overlay, MotionEvent.ACTION_DOWN, 50f, 60f)
        assertFalse(shadowOf(overlay.getSystemService(Vibrator::class.java)).isVibrating)
        assertTrue(players.none { it.isPlaying })
        // With the timer Off, ten minutes of idling leaves the overlay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertFalse(overlay.isFinishing)
    }

    @Test
    fun liftAndTwoFingersBeforeSurfaceExistsDrawNothingAndDoNotCrash() {
        val overlay = overlayFromHome(item = 0, timer = 0)
        val surface = touch(overlay, MotionEvent.ACTION_DOWN, 10f, 10f)
        // From here lockCanvas returns null, as before the surface exists.
        surface.created = false
        touch(overlay, MotionEvent.ACTION_UP, 10f, 10f)
        // Two pointers with ids 0 and 1 at zero coordinates; ACTION_POINTER_DOWN or 1 shl 8 marks
        // pointer index 1 as going down.
        val pointers = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val at = Array(2) { MotionEvent.PointerCoords() }
        touch(overlay, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 2, pointers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // Reaching this line means no exception escaped the touches, and the overlay stays open.
        assertFalse(overlay.isFinishing)
    }

    @Test
    fun backOnOverlayCountsExitAndReturnsHome() {
        val overlay = overlayFromHome(item = 0, timer = 0)
        // Read before back so the test checks an increase of exactly one.
        val exits = SharePrefUtils(overlay).countExit
        overlay.onBackPressedDispatcher.onBackPressed()
        assertEquals(exits + 1, SharePrefUtils(overlay).countExit)
        val home = shadowOf(overlay).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Home is started with a screen extra naming the overlay.
        assertEquals("ELECTRIC TOUCH OVERLAY", home.getStringExtra("screen"))
        assertTrue(overlay.isFinishing)
    }
}
