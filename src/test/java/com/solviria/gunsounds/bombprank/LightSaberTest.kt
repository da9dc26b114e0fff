/*
 * Walks from home to the light-saber list, opens a preview, and checks how the preview behaves on
 * hold, on release and when zoomed. open() passes the splash, taps the home tile, checks the
 * list's thumbnail against its asset, and taps the row to build the preview. The helpers read what
 * the screen shows: bitmaps compared to assets, running animation scales, and drawn image
 * rectangles in window coordinates. Media players and the vibrator are observed through their
 * Robolectric shadows.
 */
package com.solviria.gunsounds.bombprank

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.Transformation
import android.widget.ImageView
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewLightSaberBinding
import com.solviria.gunsounds.bombprank.view.feature.light_saber.LightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.light_saber.LightSaberAdapter
import com.solviria.gunsounds.bombprank.view.feature.light_saber.PreviewLightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LightSaberTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())


    private fun open(index: Int): PreviewLightSaberActivity {
        // Running the launcher's splash first lets home open normally instead of being sent back
        // to the splash.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.clLightSaber.performClick()
        val list = next(home, LightSaberActivity::class.java)
        val rv = list.binding.rvLightSaber
        // The list always holds six sabers.
        assertEquals(6, rv.adapter!!.itemCount)
        // Scrolling first makes sure the row at index is laid out; otherwise
        // findViewHolderForAdapterPosition returns null.
        rv.scrollToPosition(index)
        looper.idle()
        val item = rv.findViewHolderForAdapterPosition(index) as LightSaberAdapter.LightSaberVH
        // Asset names count from 1, so index 4 expects light_saber_5.png.
        shows(item.binding.ivSaber, "thumbnail_light_saber/light_saber_${index + 1}.png")
        item.itemView.performClick()
        return next(list, PreviewLightSaberActivity::class.java)
    }

    private fun shows(iv: ImageView, path: String) = assertTrue(
        (iv.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeStream(app.assets.open(path)))
    )

    /**
     * Sends a single touch event with the given action at (1, 1), with down time 0.
     */
    private fun View.press(action: Int) =
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    // Height scale of the view's running animation at its start and at its end.
    private fun View.scaleY() = listOf(0L, 1000L).map { at ->
        val t = Transformation()
        // Sizing the animation to 1x1 and setting its start to 0 makes getTransformation(at)
        // return the state at `at` ms from the start; rounding turns values such as 0.999 into 1.
        animation.apply { initialize(1, 1, 1, 1); startTime = 0 }.getTransformation(at, t)
        Math.round(FloatArray(9).also { t.matrix.getValues(it) }[Matrix.MSCALE_Y])
    }

    // The drawn light must stand centred on the holder's top edge, so the blade rises from the hilt.
    private fun lightStandsOnHolder(b: ActivityPreviewLightSaberBinding) {
        // Maps the drawable bounds through the image matrix and then offsets them by the view's
        // window position, giving the rectangle actually drawn on screen.
        fun drawn(v: ImageView) = RectF(v.drawable.bounds).also { r ->
            v.imageMatrix.mapRect(r)
            IntArray(2).also { v.getLocationInWindow(it) }.let { r.offset(it[0].toFloat(), it[1].toFloat()) }
        }
        val light = drawn(b.ivLight)
        val holder = drawn(b.ivHolder)
        // Both checks allow 1 px, enough for rounding in the matrix mapping.
        assertEquals(holder.centerX(), light.centerX(), 1f)
        assertEquals(holder.top, light.bottom, 1f)
    }

    @Test
    fun holdingHolderIgnitesLightWithSoundAndVibrationReleaseRetractsIt() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        // Index 4 is the fifth saber, so its holder, light and sound use the number 5.
        val b = open(4).binding
        shows(b.ivHolder, "holder/holder_5.png")
        // The newest player at this point is the one the preview created for the saber sound.
        val player = players.last()

        b.ivHolder.press(MotionEvent.ACTION_DOWN)
        // Vibration starts at once on touch down; the light appears after the looper runs.
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        looper.idle()
        shows(b.ivLight, "light/light_5.png")
        lightStandsOnHolder(b)
        // On touch down the light grows from height 0 to full height, and zoom is disabled while
        // the hold lasts.
        assertEquals(listOf(0, 1), b.ivLight.scaleY())
        assertEquals(State.STARTED, shadowOf(player).state)
        assertFalse(b.ivZoom.isEnabled)

        b.ivHolder.press(MotionEvent.ACTION_UP)
        looper.idle()
        // Release reverses the animation, from 1 to 0, returns the player to PREPARED, ready for
        // the next press, and enables zoom again.
        assertEquals(listOf(1, 0), b.ivLight.scaleY())
        assertEquals(State.PREPARED, shadowOf(player).state)
        assertTrue(b.ivZoom.isEnabled)
    }

    @Test
    fun zoomEnlargesLightAndHolderFirstBackRestoresNextReturnsToList() {
        val a = open(0)
        val b = a.binding
        val dp = app.resources.displayMetrics.density
        // Layout sizes are turned back into dp: light width and holder height.
        fun sizes() = listOf(b.ivLight.layoutParams.width, b.ivHolder.layoutParams.height).map { it / dp }
        // Normal size is 100 dp by 80 dp; zoom, after its 600 ms, grows them to 140 and 120 and
        // hides the function row.
        assertEquals(listOf(100f, 80f), sizes())
        b.ivZoom.performClick()
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(View.GONE, b.llFunction.visibility)
        assertEquals(listOf(140f, 120f), sizes())
        b.ivHolder.press(MotionEvent.ACTION_DOWN)
        looper.idle()
        // While zoomed, the lit blade still stands on the holder.
        lightStandsOnHolder(b)
        b.ivHolder.press(MotionEvent.ACTION_UP)
        // The first back only leaves zoom: sizes and the function row come back and the screen
        // stays open.
        b.ivBack.performClick()
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, b.llFunction.visibility)
        assertEquals(listOf(100f, 80f), sizes())
        assertFalse(a.isFinishing)
        // The second back finishes the preview, counts one exit and returns to the list.
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
        assertEquals(1, SharePrefUtils(app).countExit)
        val back = shadowOf(a).nextStartedActivity
        assertEquals(LightSaberActivity::class.java.name, back.component!!.className)
    }
}
