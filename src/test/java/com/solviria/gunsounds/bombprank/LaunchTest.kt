/*
 * Drives the app's start-up and navigation flow through whole activities under Robolectric:
 * launcher, language choice, intro pages, permission screen, home, no-internet screen,
 * welcome-back screen. Each test builds an activity, clicks its views, and checks the next intent
 * that activity started, then builds that intent's activity to continue the flow. Most tests call
 * launch() first so that the splash screen has run, because opening an inner screen in a fresh
 * process sends it back to the splash (see the last test). Preferences and remote-config values
 * are set before the screen that reads them is built.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazic.library.Utils.RemoteConfigHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.view.dialog.RatingDialog
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.BasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.crack_screen.CrackScreenActivity
import com.solviria.gunsounds.bombprank.view.feature.electric_touch.ElectricTouchActivity
import com.solviria.gunsounds.bombprank.view.feature.intro.IntroActivity
import com.solviria.gunsounds.bombprank.view.feature.language_ab_test.LanguageAbTestActivity
import com.solviria.gunsounds.bombprank.view.feature.language_start.LanguageStartActivity
import com.solviria.gunsounds.bombprank.view.feature.light_saber.LightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.no_internet.NoInternetActivity
import com.solviria.gunsounds.bombprank.view.feature.permission.PermissionActivity
import com.solviria.gunsounds.bombprank.view.feature.setting.SettingActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.TaserGunActivity
import com.solviria.gunsounds.bombprank.view.feature.time_bomb.TimeBombActivity
import com.solviria.gunsounds.bombprank.view.feature.welcome.WelcomeBackActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper by ms milliseconds and runs every task due by then; with 0 only
     * tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds the activity named in the intent's component and takes it through create, start and
     * resume, then runs due main-looper tasks. The class comes from a name, so the cast to T
     * cannot be checked.
     */
    private fun <T : Activity> ctl(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        idle()
        return c
    }

    private fun <T : Activity> open(intent: Intent): T = ctl<T>(intent).get()

    private fun <T : Activity> open(cls: Class<T>): T = open(Intent(app, cls))

    /**
     * Robolectric removes each started intent from its queue when it is read, so a second call
     * returns the next one, or null if there is none.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Opens the launcher activity and returns the intent it started, which is the first screen
     * after the splash.
     */
    private fun launch(): Intent = next(open(launcher))

    private fun assertNext(cls: Class<*>, a: Activity) = assertEquals(cls.name, next(a).component!!.className)

    private fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the !!
     * fails fast when the list has not bound row i.
     */
    private fun row(a: Activity, i: Int): View =
        a.find<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    private fun rowName(a: Activity, i: Int) = row(a, i).findViewById<TextView>(R.id.txtName)!!.text.toString()

    @Test
    fun languagePickShowsDoneSavesLocaleAndOpensIntroInIt() {
        val lang = open<LanguageAbTestActivity>(launch())
        val done = lang.find<View>(R.id.iv_done)
        // Done stays invisible until a language is picked.
        assertEquals(View.INVISIBLE, done.visibility)
        // With the default test locale, English is listed first.
        assertEquals("English", rowName(lang, 0))
        row(lang, 1).performClick()
        idle()
        assertEquals(View.VISIBLE, done.visibility)
        done.performClick()
        // Picking row 1 and pressing done saves "fr" and clears the first-selection flag.
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        assertFalse(SharePrefUtils(app).isFirstSelectLanguage)
        val intro = open<IntroActivity>(next(lang))
        // The intro screen opened next is already in French.
        assertEquals("fr", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun testLanguageOpensStartScreenAndBothListDeviceOrSavedLanguageFirst() {
        // Setting "test_language" in "app_prefs" makes the launch open LanguageStartActivity
        // instead of LanguageAbTestActivity.
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("test_language", true).commit()
        Locale.setDefault(Locale.GERMAN)
        val start = open<LanguageStartActivity>(launch())
        // With German as the device default, that language is listed first.
        assertEquals("Deutsch", rowName(start, 0))
        assertEquals(View.INVISIBLE, start.find<View>(R.id.iv_done).visibility)
        row(start, 2).performClick()
        idle()
        start.find<View>(R.id.iv_done).performClick()
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        assertNext(IntroActivity::class.java, start)

        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("test_language", false).commit()
        // With the flag off and a language already saved, the AB screen lists the saved language
        // first: "Français" after the "fr" chosen above.
        SharePrefUtils(app).isFirstSelectLanguage = false
        val ab = open<LanguageAbTestActivity>(launch())
        assertEquals("Français", rowName(ab, 0))
    }

    private fun selectedDot(intro: IntroActivity): Int {
        val dots = intro.binding.linearDots
        // single() also requires exactly one dot to use the selected drawable; it throws if none
        // or several do.
        return (0 until dots.childCount).single {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.ic_intro_selected
        }
    }

    @Test
    fun introNextWalksPagesAndDotsThenOpensPermission() {
        launch()
        val intro = open(IntroActivity::class.java)
        assertEquals(3, intro.binding.linearDots.childCount)
        // Each next tap moves one page, from 0 to 1 and then 2, and moves the selected dot with
        // it; idle(200) lets the page change finish.
        for (page in 1..2) {
            intro.binding.btnNextTutorial.performClick()
            idle(200)
            assertEquals(page, intro.binding.viewPager2.currentItem)
            assertEquals(page, selectedDot(intro))
        }
        // A tap on the last page opens the permission screen, since permission has not been
        // passed, and finishes the intro.
        intro.binding.btnNextTutorial.performClick()
        assertNext(PermissionActivity::class.java, intro)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun introLastPageOffersRatingOnSecondHomeVisitThenOpensHomeOncePermissionPassed() {
        launch()
        val prefs = SharePrefUtils(app)
        // Permission is passed and this is the second visit to home, so the last page leads to
        // home, with a rating offer first when not yet rated.
        prefs.isPassPermission = true
        prefs.countGetInHome = 2
        // The loop runs the same steps unrated and then rated; only the unrated pass shows the
        // "RateDialog" fragment.
        for (rated in listOf(false, true)) {
            prefs.isRated = rated
            val intro = open(IntroActivity::class.java)
            intro.binding.viewPager2.currentItem = 2
            intro.binding.btnNextTutorial.performClick()
            idle()
            val dialog = intro.supportFragmentManager.findFragmentByTag("RateDialog") as RatingDialog?
            assertEquals(!rated, dialog != null)
            if (dialog != null) {
                // While the rating dialog is up nothing is started; home opens only after it is
                // dismissed.
                assertNull(shadowOf(intro).nextStartedActivity)
                dialog.dismiss()
                idle()
            }
            assertNext(MainActivity::class.java, intro)
        }
    }

    @Test
    fun permissionSwitchRequestsStoragePermissionAndContinueOpensHome() {
        launch()
        val perm = open(PermissionActivity::class.java)
        val switch = perm.binding.ivSwitch
        // The switch starts off; a tap asks for exactly Constants.STORAGE_PERMISSION.
        assertFalse(switch.isChecked)
        switch.performClick()
        val request = shadowOf(perm).lastRequestedPermission
        assertArrayEquals(Constants.STORAGE_PERMISSION, request.requestedPermissions)
        // The grant is set on the shadow before the result is delivered, so the activity sees the
        // permission as held when it handles the result.
        shadowOf(app).grantPermissions(*Constants.STORAGE_PERMISSION)
        perm.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(switch.isChecked)
        // Continue records that permission was passed, opens home and finishes this screen.
        perm.binding.tvContinue.performClick()
        assertTrue(SharePrefUtils(app).isPassPermission)
        assertNext(MainActivity::class.java, perm)
        assertTrue(perm.isFinishing)
    }

    // Refuses storage once, so the switch's next tap shows the warning dialog.
    private fun warning(c: ActivityController<PermissionActivity>): WarningPermissionDialog {
        val perm = c.get()
        val switch = perm.binding.ivSwitch
        switch.performClick()
        val request = shadowOf(perm).lastRequestedPermission
        // The denial keeps the switch off; idle(500) runs the work the activity posts after the
        // result, before the second tap.
        perm.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(switch.isChecked)
        idle(500)
        switch.performClick()
        idle()
        assertFalse(switch.isChecked)
        // single() requires exactly one warning dialog to be present.
        return perm.supportFragmentManager.fragments.filterIsInstance<WarningPermissionDialog>().single()
    }

    @Test
    fun deniedPermissionShowsWarningThatOpensAppSettingsAndGrantShowsSwitchOn() {
        launch()
        val c = ctl<PermissionActivity>(Intent(app, PermissionActivity::class.java))
        val perm = c.get()
        val dialog = warning(c)
        dialog.binding.tvGoToSetting.performClick()
        idle()
        // Go-to-settings opens this app's details page in system settings, with a "package:" data
        // URI.
        val settings = next(perm)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // The warning stays up while the user is in settings.
        assertTrue(dialog.isAdded)
        shadowOf(app).grantPermissions(*Constants.STORAGE_PERMISSION)
        // The result code is RESULT_CANCELED, yet the dialog closes once the permission is held,
        // so the outcome depends on the permission state and not on the code.
        shadowOf(perm).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(dialog.isAdded)
        // The switch is turned on when the screen resumes, not when the result arrives.
        c.pause().resume()
        assertTrue(perm.binding.ivSwitch.isChecked)
    }

    @Test
    fun warningDialogIsRestoredAfterRotation() {
        launch()
        val c = ctl<PermissionActivity>(Intent(app, PermissionActivity::class.java))
        warning(c)
        // After recreation the warning dialog is the only fragment, so it is restored once and not
        // added twice.
        c.recreate()
        idle()
        assertTrue(c.get().supportFragmentManager.fragments.single() is WarningPermissionDialog)
    }

    @Test
    fun homeTilesOpenToolsSettingsIconOpensSettingsAndBackCloses() {
        launch()
        val home = open(MainActivity::class.java)
        // Opening home on a fresh install counts one visit.
        assertEquals(1, SharePrefUtils(app).countGetInHome)
        val b = home.binding
        // Each tile, and the settings icon, starts its own screen; assertNext consumes each
        // intent, so every pair is checked on its own.
        mapOf(
            b.clTimeBomb to TimeBombActivity::class.java, b.clTaserGun to TaserGunActivity::class.java,
            b.clElectricTouch to ElectricTouchActivity::class.java, b.clCrackScreen to CrackScreenActivity::class.java,
            b.clLightSaber to LightSaberActivity::class.java, b.clGunSimulator to BasicGunActivity::class.java,
            b.ivSetting to SettingActivity::class.java,
        ).forEach { (tile, cls) ->
            tile.performClick()
            assertNext(cls, home)
        }
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun offlineShowsNoInternetOnceAndTryAgainOpensWifiSettingsOrSplash() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val cm = shadowOf(manager)
        // The current network info is kept so the test can restore it.
        val network = manager.activeNetworkInfo
        // With no active network, the launch lands on the no-internet screen.
        cm.setActiveNetworkInfo(null)
        val noNetCtl = ctl<NoInternetActivity>(launch())
        val noNet = noNetCtl.get()
        assertEquals(NoInternetActivity::class.java, noNet.javaClass)
        noNet.binding.btnTryAgain.performClick()
        // While still offline, try again opens Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(noNet).action)
        cm.setActiveNetworkInfo(network)
        // Once the network is back and 500 ms have passed, try again restarts at the splash and
        // finishes this screen.
        idle(500)
        noNet.binding.btnTryAgain.performClick()
        assertNext(SplashActivity::class.java, noNet)
        assertTrue(noNet.isFinishing)
        noNetCtl.pause()

        cm.setActiveNetworkInfo(null)
        val homeCtl = ctl<MainActivity>(Intent(app, MainActivity::class.java))
        // Home also sends the user to the no-internet screen when offline.
        assertNext(NoInternetActivity::class.java, homeCtl.get())
        homeCtl.pause().resume()
        // Pausing and resuming home does not start that screen again, so it is shown only once.
        assertNull(shadowOf(homeCtl.get()).nextStartedActivity)
    }

    @Test
    fun returningToAppShowsWelcomeBackThatClosesOnItsButton() {
        // The welcome-back screen is shown on return only while the resume_wb remote key is on.
        RemoteConfigHelper.getInstance().set_config(app, Constants.RemoteKeys.resume_wb, true)
        val splashCtl = ctl<SplashActivity>(launcher)
        // On a fresh install the splash leads to the AB language screen.
        assertNext(LanguageAbTestActivity::class.java, splashCtl.get())
        val homeCtl = ctl<MainActivity>(Intent(app, MainActivity::class.java))
        splashCtl.pause().stop().destroy()
        homeCtl.pause().stop()
        // Stopping home starts nothing; the welcome-back screen appears only when home restarts
        // and resumes.
        assertNull(shadowOf(homeCtl.get()).nextStartedActivity)
        homeCtl.restart().resume()
        idle()
        val welcome = open<WelcomeBackActivity>(next(homeCtl.get()))
        welcome.find<View>(R.id.btn_come_back).performClick()
        assertTrue(welcome.isFinishing)
        // Its button finishes only the welcome-back screen; home keeps running beneath it.
        assertFalse(homeCtl.get().isFinishing)
    }

    @Test
    fun processStartingOnAnotherScreenRestartsAtSplash() {
        // Without launch() first, opening home in a fresh process sends the app to the splash and
        // finishes home.
        val home = open(MainActivity::class.java)
        assertNext(SplashActivity::class.java, home)
        assertTrue(home.isFinishing)
    }
}
