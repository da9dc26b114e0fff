/*
 * Robolectric tests that a crack image picked from the list becomes the home wallpaper, the lock
 * wallpaper or both, and that the success screen then goes home. A WallpaperManager shadow records
 * each set bitmap per flag in a shared map. The init block empties that map for each test
 * instance. await polls the map until the app's set shows up.
 */
package com.solviria.gunsounds.bombprank

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.solviria.gunsounds.bombprank.view.dialog.ApplyDialog
import com.solviria.gunsounds.bombprank.view.feature.crack_screen.CrackScreenActivity
import com.solviria.gunsounds.bombprank.view.feature.crack_screen.PreviewCrackScreenActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.success.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs everything currently queued on the main looper.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()



/**
 * Null until the wallpaper for that flag has been set in the current test.
 */
private fun current(which: Int): Bitmap? = CrackScreenTest.Wallpapers.set[which]

/**
 * Polls up to 100 times, idling and then sleeping 50 ms, about 5 s in all, before failing.
 */
private fun await(which: Int): Bitmap {
    repeat(100) {
        idle()
        current(which)?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("no wallpaper set")
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CrackScreenTest.Wallpapers::class])
class CrackScreenTest {
    // Robolectric 4.18.1's ShadowWallpaperManager names an API 36 class and cannot load at SDK 35.
    @Implements(WallpaperManager::class)
    class Wallpapers {
        @Implementation
        protected fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int {
            // Stores the bitmap under each of the two flag bits present in which; passing both
            // stores it twice, and other bits are ignored.
            listOf(FLAG_SYSTEM, FLAG_LOCK).filter { which and it != 0 }.forEach { set[it] = bitmap }
            // A nonzero id, as setBitmap returns on success.
            return 1
        }

        companion object {
            /**
             * Static so the shadow and the test share one map; ConcurrentHashMap keeps reads from
             * await consistent while another thread writes.
             */
            val set = ConcurrentHashMap<Int, Bitmap>()
        }
    }

    init {
        // JUnit makes a new instance for each test method, so the map is emptied before every
        // test.
        Wallpapers.set.clear()
    }

    private fun previewFromHome(item: Int): PreviewCrackScreenActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.clCrackScreen.performClick()
        val list = next(home, CrackScreenActivity::class.java)
        // The list is expected to hold six crack entries.
        assertEquals(6, list.binding.rvCrackScreen.adapter!!.itemCount)
        list.binding.rvCrackScreen.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        val preview = next(list, PreviewCrackScreenActivity::class.java)
        val shown = (preview.binding.ivPreview.drawable as BitmapDrawable).bitmap
        // Position item shows thumbnail item + 1; position 1 shows thumbnail_crack_screen_2.png.
        assertTrue(shown.sameAs(asset("thumbnail_crack_screen/thumbnail_crack_screen_${item + 1}.png")))
        return preview
    }

    private fun apply(preview: PreviewCrackScreenActivity, pick: (ApplyDialog) -> Unit): SuccessActivity {
        preview.binding.mcvApply.performClick()
        idle()
        // The dialog is found by its tag after idle commits it; pick chooses which button to
        // press.
        pick(preview.supportFragmentManager.findFragmentByTag("ApplyDialog") as ApplyDialog)
        return next(preview, SuccessActivity::class.java)
    }

    @Test
    fun pickedCrackBecomesHomeWallpaperThenSuccessButtonGoesHome() {
        val success = apply(previewFromHome(1)) { it.binding.mcvHome.performClick() }
        // Position 1 applies crack_screen_2.png to the home screen only; the lock entry stays
        // null.
        assertTrue(await(FLAG_SYSTEM).sameAs(asset("crack_screen/crack_screen_2.png")))
        assertNull(current(FLAG_LOCK))
        assertEquals("Back to home", success.binding.tvFunction.text.toString())
        success.binding.mcvFunction.performClick()
        next(success, MainActivity::class.java)
        // Leaving for home also finishes the success screen.
        assertTrue(success.isFinishing)
    }

    @Test
    fun lockSetsOnlyLockScreenBothSetsBothAndBackGoesHome() {
        // One map serves two applies here: lock leaves FLAG_SYSTEM empty, then both fills both
        // entries with the same image.
        apply(previewFromHome(0)) { it.binding.mcvLock.performClick() }
        assertTrue(await(FLAG_LOCK).sameAs(asset("crack_screen/crack_screen_1.png")))
        assertNull(current(FLAG_SYSTEM))
        val success = apply(previewFromHome(3)) { it.binding.mcvBoth.performClick() }
        val full = asset("crack_screen/crack_screen_4.png")
        assertTrue(await(FLAG_SYSTEM).sameAs(full))
        // Read with current rather than await, expecting the lock entry to be set by the time
        // FLAG_SYSTEM is.
        assertTrue(current(FLAG_LOCK)!!.sameAs(full))
        // System back on success acts like its button: home opens and success finishes.
        success.onBackPressedDispatcher.onBackPressed()
        next(success, MainActivity::class.java)
        assertTrue(success.isFinishing)
    }
}
