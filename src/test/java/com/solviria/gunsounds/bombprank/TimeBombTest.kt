/*
 * Runs the time-bomb flow in Robolectric: home, the four-bomb list, then the preview screen for
 * the second bomb. The tests check the countdown text, the 5 s to 5 min timer range, the Lottie
 * explosion, sound, vibration, and the way back to the list. setUp sets the window-visibility
 * property and records the most recent MediaPlayer; tearDown clears the property, so it does not
 * carry into other test classes. openBomb must come first in every test, because it fills
 * bombScreen, which the pause/resume test reuses.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.databinding.ItemTimeBombBinding
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.time_bomb.PreviewBombActivity
import com.solviria.gunsounds.bombprank.view.feature.time_bomb.TimeBombActivity
import com.solviria.gunsounds.bombprank.view.feature.time_bomb.TimeBombAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

// Robolectric marks windows shown (Lottie plays only in a shown window) only when asked, and
// its choreographer runs a whole animation in one idle() unless paused.
private const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"

@RunWith(RobolectricTestRunner::class)
class TimeBombTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Replaced on each creation, so it holds only the last player made.
     */
    private var player: MediaPlayer? = null
    /**
     * Assigned only in openBomb; reading it earlier throws.
     */
    private lateinit var bombScreen: ActivityController<PreviewBombActivity>

    @Before
    fun setUp() {
        System.setProperty(WINDOWS_VISIBLE, "true")
        // Media reports a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
    }

    @After
    fun tearDown() { System.clearProperty(WINDOWS_VISIBLE) }

    /**
     * The started intent is removed from the shadow; if none was started, the non-null return type
     * makes this throw.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    private fun openBomb(): PreviewBombActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.binding.clTimeBomb.performClick()
        // The list is built from the intent home actually started, so any extras it carries reach
        // the list.
        val list = Robolectric.buildActivity(TimeBombActivity::class.java, next(main)).setup().get()
        looper.idle()
        val rv = list.binding.rvBomb
        // The list holds exactly four asset paths, bomb_1 to bomb_4, in that order.
        assertEquals((1..4).map { "bomb/bomb_$it.png" }, (rv.adapter as TimeBombAdapter).listData)
        // Adapter position 1 is the second row, so the intent checked below carries
        // bomb/bomb_2.png.
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertNotNull(ItemTimeBombBinding.bind(row).ivBomb.drawable)
        row.performClick()
        val intent = next(list)
        assertEquals("bomb/bomb_2.png", intent.getStringExtra("path"))
        assertTrue(list.isFinishing)
        bombScreen = Robolectric.buildActivity(PreviewBombActivity::class.java, intent).setup()
        // Idles after setup, so tasks posted while the screen was created run before the test
        // touches it.
        return bombScreen.get().also { looper.idle() }
    }

    private fun explode(bomb: PreviewBombActivity) = bomb.binding.run {
        assertEquals("00:05", tvTimer.text.toString())
        // Paused before start, so animation frames move only through the test's idle calls until
        // it unpauses.
        ShadowChoreographer.setPaused(true)
        btnStart.performClick()
        listOf(btnStart, ivMinus, ivPlus, vLeft, vRight, vBottom, mcvItemView)
            .forEach { assertEquals(View.GONE, it.visibility) }
        assertEquals(View.VISIBLE, mcvTimer.visibility)
        // Polls at most 300 times, with a 10 ms real sleep and then an idle each time, until the
        // explosion composition has loaded; this waits about 3 s at worst.
        repeat(300) { if (lavBombExplosion.composition == null) { Thread.sleep(10); looper.idle() } }
        // With a start of 5 s, one second of looper time shows 00:04 and two more show 00:02.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:04", tvTimer.text.toString())
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("00:02", tvTimer.text.toString())
        // Steps 50 ms at a time, at most 60 times (3 s), until the explosion view is shown; the
        // timer must read 00:00 by then.
        repeat(60) { if (lavBombExplosion.visibility != View.VISIBLE) looper.idleFor(Duration.ofMillis(50)) }
        assertEquals("00:00", tvTimer.text.toString())
        assertTrue(lavBombExplosion.isAnimating)
    }

    @Test
    fun pickBombCountDownThenExplosionSoundAndVibration() {
        val bomb = openBomb()
        assertNotNull(bomb.binding.ivBomb.drawable)
        explode(bomb)
        assertTrue(player!!.isPlaying)
        // Polls the vibrator for up to 100 × 20 ms, about 2 s of real time.
        repeat(100) { if (!vibrator.isVibrating) Thread.sleep(20) }
        assertTrue(vibrator.isVibrating)
        // Unpauses frames so the explosion advances; after 2 s of looper time its progress must be
        // near 0.8, and vibration must have stopped.
        ShadowChoreographer.setPaused(false)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(0.8f, bomb.binding.lavBombExplosion.progress, 0.01f)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun explosionAfterScreenWasHiddenAndShownAgainStillVibrates() {
        val bomb = openBomb()
        // Hides and reshows the screen before the countdown, to check that vibration still starts
        // after a pause and resume.
        bombScreen.pause().resume()
        explode(bomb)
        repeat(100) { if (!vibrator.isVibrating) Thread.sleep(20) }
        assertTrue(vibrator.isVibrating)
        // Leaves the screen paused at the end of the test.
        bombScreen.pause()
    }

    @Test
    fun timerStepsFiveSecondsBetweenFiveSecondsAndFiveMinutesAndBackReturnsToList() {
        val bomb = openBomb()
        bomb.binding.run {
            // At the 5 s minimum, minus changes nothing and is dimmed to 0.6 alpha; one plus gives
            // 10 s and restores full alpha.
            ivMinus.performClick()
            assertEquals("00:05", tvTimer.text.toString())
            assertEquals(0.6f, ivMinus.alpha)
            ivPlus.performClick()
            assertEquals("00:10", tvTimer.text.toString())
            assertEquals(1f, ivMinus.alpha)
            // Sixty more steps of 5 s from 10 s would reach 310 s, but the timer stops at 05:00
            // (300 s) and plus is dimmed.
            repeat(60) { ivPlus.performClick() }
            assertEquals("05:00", tvTimer.text.toString())
            assertEquals(0.6f, ivPlus.alpha)
            ivMinus.performClick()
            assertEquals("04:55", tvTimer.text.toString())
            ivBack.performClick()
        }
        assertEquals(TimeBombActivity::class.java.name, next(bomb).component!!.className)
        assertTrue(bomb.isFinishing)
        // Leaving the preview once sets the stored exit count to 1.
        assertEquals(1, SharePrefUtils(app).countExit)
    }

    @Test
    fun explosionStaysSilentAndStillWhenSoundAndVibrateAreOff() {
        // Written before openBomb, so both settings are in place before the preview screen exists.
        SharePrefUtils(app).run { setUseSound(false); setUseVibrate(false) }
        val bomb = openBomb()
        explode(bomb)
        // After 200 ms of real time, neither sound nor vibration has started.
        Thread.sleep(200)
        assertFalse(player!!.isPlaying)
        assertFalse(vibrator.isVibrating)
    }
}
