/*
 * Checks the first screen the launcher opens. One pass of the main looper must leave
 * SplashActivity with a progress bar above zero, the activity finishing, and an intent already
 * started for LanguageAbTestActivity.
 */
package com.solviria.gunsounds.bombprank

import android.content.Intent
import android.os.Looper
import com.solviria.gunsounds.bombprank.view.feature.language_ab_test.LanguageAbTestActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsSplashProgressThenLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Only tasks due at the current clock run here, so everything asserted below must happen
        // without advancing time.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.binding.progressIndicator.progress > 0)
        assertTrue(splash.isFinishing)
        // Declared as a non-null Intent, so the test fails at this line if the splash started
        // nothing.
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageAbTestActivity::class.java.name, next.component!!.className)
    }
}
