/*
 * Checks four helpers against Robolectric shadows: the flashlight helper against the
 * package-feature and camera-manager shadows, the sound helper against ShadowMediaPlayer states,
 * DataRemote's defaults and stored values, and AdsHelper's native-ad display rules inside a real
 * activity. Each test sets the shadow state first, then calls the helper, then reads the result
 * back from the shadow. Main-looper time is advanced by hand wherever the helper posts delayed
 * work.
 */
package com.solviria.gunsounds.bombprank

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Looper
import android.widget.FrameLayout
import com.amazic.library.Utils.RemoteConfigHelper
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solviria.gunsounds.bombprank.ads.AdsHelper
import com.solviria.gunsounds.bombprank.data.firebase.remote.DataRemote
import com.solviria.gunsounds.bombprank.view.feature.utils.FlashlightHelper
import com.solviria.gunsounds.bombprank.view.feature.utils.SoundHelper
import com.solviria.gunsounds.bombprank.view.feature.welcome.WelcomeBackActivity
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * The Robolectric application is the context for every helper, so values a helper stores can
     * be read back through the same context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun flashlightDrivesTorchOfFirstCamera() {
        val helper = FlashlightHelper(context)
        // With the flash feature not yet declared, checkFlashlight reports false; it turns true
        // only once the package-manager shadow declares FEATURE_CAMERA_FLASH.
        assertFalse(helper.checkFlashlight())
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        assertTrue(helper.checkFlashlight())

        val cameras = shadowOf(context.getSystemService(CameraManager::class.java))
        // Two cameras are registered, but only camera "0", the first, is checked, so the helper is
        // expected to drive the torch of the first listed camera.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
        helper.turnOnFlashlight()
        assertTrue(cameras.getTorchMode("0"))
        helper.turnOffFlashlight()
        assertFalse(cameras.getTorchMode("0"))
    }

    @Test
    fun soundHelperPlaysLoopsPausesAndStops() {
        // Every data source reports a 1000 ms duration, so a sound finishes once the looper has
        // advanced one second.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        val players = ArrayList<MediaPlayer>()
        // Records each MediaPlayer the helper creates, so players.last() is always the newest one.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val sound = SoundHelper(context)

        sound.playSound(R.raw.shoot_audio.toString())
        val once = players.last()
        assertEquals(State.STARTED, shadowOf(once).state)
        assertFalse(once.isLooping)

        // The one-shot sound is still playing, so this loop request creates no new player.
        sound.playLoopSound(R.raw.electric_audio.toString())
        assertSame(once, players.last())
        // Advancing one second lets the 1000 ms one-shot sound complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Now a new looping player is created and the finished one is released, which reaches END.
        sound.playLoopSound(R.raw.electric_audio.toString())
        val loop = players.last()
        assertEquals(State.END, shadowOf(once).state)
        assertTrue(loop.isLooping)
        // A loop request with a different sound while a loop already runs keeps the same player.
        sound.playLoopSound(R.raw.bomb_audio.toString())
        assertSame(loop, players.last())

        // Volume is given on a 0 to 100 scale: 50 becomes 0.5 on the player.
        sound.setVolume(50f)
        assertEquals(0.5f, shadowOf(loop).leftVolume)
        sound.pauseSound()
        assertEquals(State.PAUSED, shadowOf(loop).state)
        sound.stopSound()
        assertEquals(State.END, shadowOf(loop).state)

        val file = File.createTempFile("sound", ".wav")
        sound.playSound(file.path)
        assertEquals(State.STARTED, shadowOf(players.last()).state)
        val count = players.size
        // Playing a file that does not exist creates no player (the count stays the same) and
        // releases the player that was playing.
        sound.playSound(File(file.parent, "missing.wav").path)
        assertEquals(State.END, shadowOf(players.last()).state)
        assertEquals(count, players.size)

        val corrupt = File.createTempFile("corrupt", ".wav")
        // Makes setDataSource throw for this path, so the helper must handle a failed load; the
        // player it leaves behind ends in END instead of staying started.
        ShadowMediaPlayer.addException(DataSource.toDataSource(corrupt.path), IOException("unsupported"))
        sound.playSound(corrupt.path)
        assertEquals(State.END, shadowOf(players.last()).state)
        sound.stopSound()
    }

    @Test
    fun dataRemoteReadsBackAndDefaults() {
        // With nothing stored, getBoolean defaults to true, getBooleanDefaultFalse to false,
        // getLong to 0 and getString to the empty string.
        assertTrue(DataRemote.getBoolean(context, "flag"))
        assertFalse(DataRemote.getBooleanDefaultFalse(context, "flag"))
        assertEquals(0L, DataRemote.getLong(context, "count"))
        assertEquals("", DataRemote.getString(context, "text"))
        // Values written with setConfig replace those defaults on the next read.
        DataRemote.setConfig(context, "flag", false)
        DataRemote.setConfig(context, "count", 7L)
        DataRemote.setConfig(context, "text", "on")
        assertFalse(DataRemote.getBoolean(context, "flag"))
        assertEquals(7L, DataRemote.getLong(context, "count"))
        assertEquals("on", DataRemote.getString(context, "text"))
    }

    @Test
    fun nativeAdsShowOnlyWhenLoadedAndPlaced() {
        // A fully set-up activity serves as the host for ad views and layout inflation.
        val activity = Robolectric.buildActivity(WelcomeBackActivity::class.java).setup().get()
        // A bare NativeAd whose response info is null is enough for the display code.
        val ad = object : NativeAd() {
            override fun getResponseInfo(): ResponseInfo? = null
        }
        // Seeds a null entry; preloading is expected to leave the map empty afterwards.
        AdsHelper.list4NativeLanguages["9"] = null
        AdsHelper.preLoad4NativeLanguages(activity)
        assertTrue(AdsHelper.list4NativeLanguages.isEmpty())

        val frame = FrameLayout(activity)
        // A null ad, and an ad whose config key is not enabled yet, both leave the frame empty.
        AdsHelper.showNativeLarge(null, R.layout.ads_native_language, frame, activity, "native_language")
        AdsHelper.showNativeLarge(ad, R.layout.ads_native_language, frame, activity, "native_language")
        assertEquals(0, frame.childCount)

        RemoteConfigHelper.getInstance().set_config(activity, "native_language", true)
        AdsHelper.list4NativeLanguages["2"] = ad
        // Once "native_language" is enabled and the ad is stored under "2", one child is added at
        // once.
        AdsHelper.showNativeLarge(ad, R.layout.ads_native_language, frame, activity, "native_language")
        assertEquals(1, frame.childCount)
        // After 150 ms a second child, the NativeAdView, is added and the first child is no longer
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(2, frame.childCount)
        assertFalse(frame.getChildAt(0).isShown)
        val adView = frame.getChildAt(1) as NativeAdView
        // The private listAdViewLanguage map is read through reflection to check that the shown
        // view is recorded under the same key as the ad.
        val recorded = AdsHelper::class.java.getDeclaredField("listAdViewLanguage")
            .apply { isAccessible = true }.get(AdsHelper) as Map<*, *>
        assertSame(adView, recorded["2"])

        val small = FrameLayout(activity)
        RemoteConfigHelper.getInstance().set_config(activity, "native_intro", true)
        AdsHelper.showNativeSmall(ad, R.layout.ads_native_intro, small, activity, "native_intro")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // The small variant follows the same two-step display, and list2NativeIntros has no entry
        // under "1" afterwards.
        assertTrue(small.getChildAt(1) is NativeAdView)
        assertNull(AdsHelper.list2NativeIntros["1"])
    }
}
