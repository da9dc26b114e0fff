/*
 * Robolectric tests for the gun simulator preview. They cover the single, burst, hold and shake
 * fire modes, the one MediaPlayer the screen keeps across pause and resume, the shake sensor
 * listener's lifecycle, and muting through the sound and vibrate settings. openGun walks from home
 * through the gun list to a chosen gun and waits for the Lottie bullet compositions to load. fired
 * reads and cancels the vibrator, so each check sees only shots fired since the previous check.
 */
package com.solviria.gunsounds.bombprank

import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.solviria.gunsounds.bombprank.data.models.BasicGunModel
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.databinding.ItemBasicGunBinding
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.BasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.PreviewBasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class GunSimulatorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Every player the app creates, in creation order; player is the newest one, or null.
     */
    private val players = mutableListOf<MediaPlayer>()
    private val player get() = players.lastOrNull()
    /**
     * Kept so tests can drive pause, resume and destroy on the same screen.
     */
    private lateinit var gunScreen: ActivityController<PreviewBasicGunActivity>

    // As in TimeBombTest: Lottie plays only in a window Robolectric marks shown.
    @Before
    fun setUp() {
        // Set before any activity is built so its windows count as shown.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        // Every source reports a 200 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }

    @After
    fun tearDown() { System.clearProperty("robolectric.areWindowsMarkedVisible") }

    private fun openGun(pos: Int): PreviewBasicGunActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.binding.clGunSimulator.performClick()
        // The list is built from the intent home started, rather than taken from a running screen.
        val list = Robolectric.buildActivity(BasicGunActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val rv = list.binding.rvBasicGun
        assertEquals(8, rv.adapter!!.itemCount)
        // Scrolls first because a row past the first screen has no holder until it is laid out.
        rv.scrollToPosition(pos)
        looper.idle()
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        assertNotNull(ItemBasicGunBinding.bind(row).ivGun.drawable)
        row.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // Choosing a gun finishes the list.
        assertTrue(list.isFinishing)
        // Cleared so players made by home or the list are not mistaken for the gun screen's.
        players.clear()
        gunScreen = Robolectric.buildActivity(PreviewBasicGunActivity::class.java, intent).setup()
        val gun = gunScreen.get()
        looper.idle()
        gun.binding.run {
            // RIFLE and SNIPER use the big layout and other types use the small one; positions 4
            // and 6 are small guns, since their tests tap ivGunSmall.
            val big = (intent.getSerializableExtra("basic_gun") as BasicGunModel).type in listOf("RIFLE", "SNIPER")
            assertEquals(if (big) View.VISIBLE else View.GONE, clBigGun.visibility)
            assertEquals(if (big) View.GONE else View.VISIBLE, clSmallGun.visibility)
            assertNotNull((if (big) ivGunBig else ivGunSmall).drawable)
            // The condition reads (big ?: small) == null, so waiting, at most 300 times 10 ms,
            // ends once either composition has loaded.
            repeat(300) { if (lavBulletBig.composition ?: lavBulletSmall.composition == null) { Thread.sleep(10); looper.idle() } }
        }
        // Bullet animations then stay running between the steps a test takes.
        ShadowChoreographer.setPaused(true)
        return gun
    }

    // One shot each: a shot starts a vibration; this reads and clears it.
    private fun fired(): Boolean {
        val vibrator = app.getSystemService(Vibrator::class.java)!!
        return shadowOf(vibrator).isVibrating.also { vibrator.cancel() }
    }

    private fun PreviewBasicGunActivity.select(option: ImageView) {
        option.performClick()
        binding.run {
            listOf(ivSelectSingle, ivSelectBurst, ivSelectHold, ivSelectShake).forEach {
                // Only the chosen option shows radio_select; the other three must show
                // radio_not_select.
                val icon = if (it == option) R.drawable.radio_select else R.drawable.radio_not_select
                assertEquals(icon, shadowOf(it.drawable).createdFromResId)
            }
        }
    }

    /**
     * Advances the main looper's clock by ms, running whatever falls due.
     */
    private fun idle(ms: Long) = looper.idleFor(Duration.ofMillis(ms))

    @Test
    fun pickRifleFiresSingleShotsWithSoundVibrationAndBulletThenBackReturnsToList() {
        val gun = openGun(0)
        gun.binding.run {
            ivGunBig.performClick()
            assertTrue(fired())
            assertTrue(player!!.isPlaying)
            assertEquals(View.VISIBLE, lavBulletBig.visibility)
            assertTrue(lavBulletBig.isAnimating)
            // 300 ms with no tap brings no further shot, so single mode fires once per tap.
            idle(300)
            assertFalse(fired())
            ivGunBig.performClick()
            assertTrue(fired())
            assertTrue(player!!.isPlaying)
            ivBack.performClick()
        }
        assertEquals(BasicGunActivity::class.java.name, shadowOf(gun).nextStartedActivity.component!!.className)
        assertTrue(gun.isFinishing)
    }

    @Test
    fun burstFiresThreeShots300msApartAndIgnoresTapsMeanwhile() {
        val gun = openGun(4)
        gun.binding.run {
            gun.select(ivSelectBurst)
            // The first burst shot fires at once.
            ivGunSmall.performClick()
            looper.idle()
            assertTrue(fired())
            // A tap at 250 ms during the burst is ignored. The second shot is not due at 290 ms
            // but is at 300 ms, the third comes at 600 ms, and nothing follows by 900 ms.
            idle(250)
            ivGunSmall.performClick()
            idle(40)
            assertFalse(fired())
            idle(10)
            assertTrue(fired())
            idle(300)
            assertTrue(fired())
            idle(300)
            assertFalse(fired())
        }
    }

    @Test
    fun holdFiresEvery300msAndLocksBackAndBackgroundUntilRelease() {
        val gun = openGun(6)
        gun.binding.run {
            gun.select(ivSelectHold)
            // ACTION_DOWN starts a hold; back and background picking are disabled until release.
            ivGunSmall.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            assertFalse(ivBack.isEnabled)
            assertFalse(ivSelectBackground.isEnabled)
            looper.idle()
            assertTrue(fired())
            // Shots repeat every 300 ms while the touch is held.
            idle(300)
            assertTrue(fired())
            idle(300)
            assertTrue(fired())
            ivGunSmall.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            assertTrue(ivBack.isEnabled)
            assertTrue(ivSelectBackground.isEnabled)
            // After ACTION_UP, no further shot follows.
            idle(300)
            assertFalse(fired())
        }
    }

    @Test
    fun shakeFiresAbove27gAtMostEvery500msAndStopsWhenLeavingShake() {
        val gun = openGun(2)
        val sensors = shadowOf(gun.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        fun shake(ms2: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(ms2, 0f, 0f)).build()
        )
        gun.binding.run {
            gun.select(ivSelectShake)
            // The threshold lies between 2.6 and 2.8 times GRAVITY_EARTH: 2.6 does nothing and 2.8
            // fires.
            shake(2.6f * SensorManager.GRAVITY_EARTH)
            assertFalse(fired())
            shake(2.8f * SensorManager.GRAVITY_EARTH)
            assertTrue(fired())
            assertTrue(lavBulletBig.isAnimating)
            // 30 m/s², about 3.06 g, is above the threshold but comes within 500 ms of the last
            // shot, so it is ignored.
            shake(30f)
            assertFalse(fired())
            // Sleeps 510 ms of real time, rather than advancing the looper clock, to clear the 500
            // ms gap.
            Thread.sleep(510)
            shake(30f)
            assertTrue(fired())
            // Switching to single stops shakes from firing.
            gun.select(ivSelectSingle)
            Thread.sleep(510)
            shake(30f)
            assertFalse(fired())
        }
    }

    @Test
    fun screenHoldsOnePlayerAcrossResumesAndReleasesItWhenClosed() {
        openGun(0)
        gunScreen.pause().resume()
        // After pause and resume, exactly one player is still unreleased, and it is the newest.
        assertEquals(listOf(player), players.filter { shadowOf(it).state != State.END })
        gunScreen.pause().stop().destroy()
        // Destroying the screen releases that player, leaving it in END.
        assertEquals(State.END, shadowOf(player!!).state)
    }

    @Test
    fun shakeChosenTwiceListensOnceAndNotWhileScreenIsHidden() {
        val gun = openGun(2)
        val sensors = shadowOf(gun.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        gun.select(gun.binding.ivSelectShake)
        // Shake is chosen twice with a 200 ms idle between; only one listener may result.
        idle(200)
        gun.select(gun.binding.ivSelectShake)
        assertEquals(1, sensors.listeners.size)
        gunScreen.pause()
        // Pause removes the listener and resume adds it back.
        assertEquals(0, sensors.listeners.size)
        gunScreen.resume()
        assertEquals(1, sensors.listeners.size)
    }

    @Test
    fun shotIsSilentAndStillWhenSoundAndVibrateAreOff() {
        SharePrefUtils(app).run { setUseSound(false); setUseVibrate(false) }
        val gun = openGun(0)
        gun.binding.ivGunBig.performClick()
        // Muted: the bullet still animates, but the player stays silent and nothing vibrates.
        assertTrue(gun.binding.lavBulletBig.isAnimating)
        assertFalse(player!!.isPlaying)
        assertFalse(fired())
    }
}
