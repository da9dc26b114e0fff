/*
 * Walks the taser-gun flow in Robolectric: splash, home, the six-item gun list, then the preview
 * screen for one gun. It then measures the ray flicker against the looper clock, one millisecond
 * at a time, and checks sound, vibration, frame hiding and back navigation. Before each test,
 * every MediaPlayer created is recorded in players, and media reports a fixed length with no
 * preparation delay. open() must run first in each test; it ends with the choreographer paused, so
 * only the test's own idleFor calls move animation time.
 */
package com.solviria.gunsounds.bombprank

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.PreviewTaserGunActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.TaserGunActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.TaserGunAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaserGunTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so every use fetches the shadow anew instead of holding one from an earlier point.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Filled by the create listener in sound(); players.last() is taken to be the player of the
     * screen just opened.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun sound() {
        // Every media source reports a 1000 ms length and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The listener's second argument, the player's shadow, is not used.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }


    /**
     * Scrolls first so row i is bound, and idles so the layout pass runs;
     * findViewHolderForAdapterPosition gives null for an unbound row, and the !! then throws.
     */
    private fun RecyclerView.holder(i: Int): RecyclerView.ViewHolder {
        scrollToPosition(i)
        looper.idle()
        return findViewHolderForAdapterPosition(i)!!
    }

    private fun open(index: Int): PreviewTaserGunActivity {
        // The splash is built only so its startup work runs; its started intent is not followed.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        looper.idleFor(Duration.ofSeconds(3)) // the splash bar stops redrawing after 2.5 s
        // Home is built directly rather than from the splash's intent.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.clTaserGun.performClick()
        val list = next(home, TaserGunActivity::class.java)
        val rv = list.binding.rvTaserGun
        // The list holds six guns, so index must be 0 to 5.
        assertEquals(6, rv.adapter!!.itemCount)
        val item = rv.holder(index) as TaserGunAdapter.TaserGunVH
        // Row i shows asset number i + 1; for example, index 3 shows taser_gun_4.png.
        shows(item.binding.ivGun, "taser_gun/taser_gun_${index + 1}.png")
        item.itemView.performClick()
        assertTrue(list.isFinishing)
        // Frames no longer move the clock on their own, so the ray timing can be measured.
        return next(list, PreviewTaserGunActivity::class.java).also { ShadowChoreographer.setPaused(true) }
    }

    /**
     * Compares decoded pixels with sameAs; the cast fails if the view's drawable is not a
     * BitmapDrawable.
     */
    private fun shows(iv: ImageView, path: String) = assertTrue(
        (iv.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeStream(app.assets.open(path)))
    )

    private fun View.press(action: Int) {
        // Down time 0, event time now, at point (1, 1) with no meta state; idling afterwards runs
        // whatever the touch handler posted.
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        looper.idle()
    }

    /**
     * The result keeps argument order, so it can be compared with listOf(...) of the expected
     * flags.
     */
    private fun shown(vararg v: View) = v.map { it.visibility == View.VISIBLE }

    // Milliseconds until the rays' shown pair changes, stepping the clock 1 ms at a time.
    private fun msToFlip(vararg rays: View): Int {
        val before = shown(*rays)
        var ms = 0
        // The loop is capped at 1000 steps, so if nothing flips the result is 1000 and the
        // assertion fails instead of hanging.
        while (shown(*rays) == before && ms < 1000) {
            looper.idleFor(Duration.ofMillis(1))
            ms++
        }
        return ms
    }

    @Test
    fun holdingUprightTaserFlickersRaysWithLoopingSoundAndVibration() {
        val b = open(0).binding
        assertEquals(listOf(true, false), shown(b.flVertical, b.llHorizontal))
        shows(b.ivGunVertical, "taser_gun/taser_gun_1.png")
        shows(b.ivElectricVertical, "electric_rays/electric_red.png")
        val player = players.last()

        b.ivGunVertical.press(MotionEvent.ACTION_DOWN)
        assertEquals(State.STARTED, shadowOf(player).state)
        assertTrue(player.isLooping)
        assertFalse(b.ivBack.isEnabled)
        val rays = arrayOf(b.ivElectricVertical, b.ivElectricVerticalRotation)
        // The first flip comes at an arbitrary offset from the press, so this call only lines the
        // clock up with a flip; the next call measures a full period.
        msToFlip(*rays)
        assertEquals(listOf(false, true), shown(*rays))
        // Upright rays alternate every 100 ms; they are measured twice to show the period repeats.
        assertEquals(100, msToFlip(*rays))
        assertEquals(listOf(true, false), shown(*rays))
        assertEquals(100, msToFlip(*rays))
        // Waits in real time, not looper time, before reading the vibrator.
        Thread.sleep(300)
        assertTrue(vibrator.isVibrating)

        b.ivGunVertical.press(MotionEvent.ACTION_UP)
        // Release is followed by 300 ms of looper time before both rays must be hidden and the
        // player paused.
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(listOf(false, false), shown(*rays))
        assertEquals(State.PAUSED, shadowOf(player).state)
        Thread.sleep(300)
        assertFalse(vibrator.isVibrating)
        assertTrue(b.ivBack.isEnabled)
    }

    @Test
    fun sidewaysTaserFlickersEvery50msAndObeysSoundAndVibrateOff() {
        // Written before open(), so both settings are in place before the preview screen exists.
        SharePrefUtils(app).apply { setUseSound(false); setUseVibrate(false) }
        val b = open(3).binding
        // Gun index 3 uses the sideways layout, while index 0 uses the upright one.
        assertEquals(listOf(false, true), shown(b.flVertical, b.llHorizontal))
        shows(b.ivGunHorizontal, "taser_gun/taser_gun_4.png")
        shows(b.ivElectricHorizontalRotation, "electric_rays/electric_black.png")

        b.ivGunHorizontal.press(MotionEvent.ACTION_DOWN)
        val rays = arrayOf(b.ivElectricHorizontal, b.ivElectricHorizontalRotation)
        msToFlip(*rays)
        assertEquals(listOf(false, true), shown(*rays))
        // Sideways rays alternate every 50 ms, half the upright period.
        assertEquals(50, msToFlip(*rays))
        assertEquals(listOf(true, false), shown(*rays))
        Thread.sleep(300)
        // With sound off the player is prepared (the delay is 0) but never started.
        assertEquals(State.PREPARED, shadowOf(players.last()).state)
        assertFalse(vibrator.isVibrating)

        b.ivGunHorizontal.press(MotionEvent.ACTION_UP)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(listOf(false, false), shown(*rays))
    }

    @Test
    fun zoomHidesFrameFirstBackRestoresItNextReturnsToList() {
        val a = open(0)
        val b = a.binding
        // The seven views that zoom hides together.
        val frame = arrayOf(b.vBottom, b.vLeft, b.vRight, b.vMarginLeft, b.vMarginRight, b.mcvItemView, b.llFunction)
        b.ivZoom.performClick()
        assertEquals(List(7) { false }, shown(*frame))
        // The first back only undoes the zoom; the screen stays open.
        b.ivBack.performClick()
        assertEquals(List(7) { true }, shown(*frame))
        assertFalse(a.isFinishing)
        // The second back comes after 600 ms of looper time, and only that click finishes the
        // screen.
        looper.idleFor(Duration.ofMillis(600))
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
        // Leaving the preview once sets the stored exit count to 1.
        assertEquals(1, SharePrefUtils(app).countExit)
        val back = shadowOf(a).nextStartedActivity
        assertEquals(TaserGunActivity::class.java.name, back.component!!.className)
        assertEquals("PREVIEW TASER GUN", back.getStringExtra("screen"))
    }
}
