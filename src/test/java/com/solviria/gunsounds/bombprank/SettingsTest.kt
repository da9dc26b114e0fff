/*
 * Opens the settings screen from home and checks each of its rows: the sound and vibrate switches
 * and their effect on a gun preview, sharing, language change, the rating dialog and the policy
 * page. settings() passes the splash, builds home and follows the settings icon, and next()
 * follows each started intent into a built activity. Values are checked both on screen and in
 * SharePrefUtils, and dialogs are found by fragment tag. later() advances 600 ms of looper time
 * where a tap must wait before it acts again.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.databinding.ItemLanguageBinding
import com.solviria.gunsounds.bombprank.view.dialog.RatingDialog
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.PreviewBasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.language.LanguageActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.policy.PolicyActivity
import com.solviria.gunsounds.bombprank.view.feature.setting.SettingActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh SharePrefUtils on each use, so reads show what the screens saved.
     */
    private val prefs get() = SharePrefUtils(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Builds, sets up and idles, so tasks posted during creation have run.
     */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return build(cls, intent)
    }

    // The launch passes App's restart guard; home then opens settings through its icon.
    private fun settings(): SettingActivity {
        build(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = build(MainActivity::class.java, Intent(app, MainActivity::class.java))
        home.binding.ivSetting.performClick()
        return next(home, SettingActivity::class.java)
    }

    /**
     * Finds the rating dialog by tag, or null when it is not shown; the settings screen uses
     * "RatingDialogExit".
     */
    private fun rating(s: SettingActivity, tag: String = "RatingDialogExit") =
        s.supportFragmentManager.findFragmentByTag(tag) as RatingDialog?

    @Test
    fun switchesShowAndSaveValuesAndShareSendsAppName() {
        val s = settings()
        // Both switches start on; each tap saves false at once.
        assertTrue(s.binding.swVibrate.isChecked && s.binding.swSound.isChecked)
        s.binding.swVibrate.performClick()
        s.binding.swSound.performClick()
        assertFalse(prefs.isUseVibrate || prefs.isUseSound)
        // A second settings screen built from the same intent shows both switches off, so their
        // state comes from the saved preferences.
        val again = build(SettingActivity::class.java, s.intent)
        assertFalse(again.binding.swVibrate.isChecked || again.binding.swSound.isChecked)
        // The rate row stays visible while the app has not been rated.
        assertEquals(View.VISIBLE, again.binding.mcvRate.visibility)

        again.binding.mcvShare.performClick()
        // Share opens a chooser that wraps a plain-text ACTION_SEND carrying the app name.
        val chooser = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun gunWithSoundAndVibrateOffStartsNoPlayerAndDoesNotVibrate() {
        val players = mutableListOf<MediaPlayer>()
        // Every sound reports a 500 ms duration with no prepare delay.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(500, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        val s = settings()
        s.binding.swSound.performClick()
        s.binding.swVibrate.performClick()
        // The preview is built directly for the "PISTOL" gun, passed as the Serializable
        // "basic_gun" extra.
        val gun = DataUtils.listBasicGun.first { it.type == "PISTOL" }
        val preview = build(
            PreviewBasicGunActivity::class.java,
            Intent(app, PreviewBasicGunActivity::class.java).putExtras(Bundle().apply { putSerializable("basic_gun", gun) })
        )
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        preview.binding.ivGunSmall.performClick()
        // With sound off, players are still created but none plays; with vibrate off the vibrator
        // stays idle.
        assertTrue(players.isNotEmpty() && players.none { it.isPlaying })
        assertFalse(vibrator.isVibrating)

        // The preferences are changed after the preview was built, and the next tap both plays and
        // vibrates, so the preview reads them at tap time; later() advances 600 ms before that
        // tap.
        prefs.setUseSound(true)
        prefs.setUseVibrate(true)
        later()
        preview.binding.ivGunSmall.performClick()
        assertTrue(players.any { it.isPlaying } && vibrator.isVibrating)
    }

    @Test
    fun languageFromSettingsListsCurrentFirstAndDoneOpensHomeInNewLocale() {
        // A saved "de" locale puts Deutsch at the top of the list.
        SystemUtil.saveLocale(app, "de")
        val s = settings()
        s.binding.mcvLanguage.performClick()
        val lang = next(s, LanguageActivity::class.java)
        val list = lang.binding.recyclerView
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as RecyclerView.ViewHolder).itemView
        assertEquals("Deutsch", ItemLanguageBinding.bind(row(0)).txtName.text.toString())
        // French is found by its name, since its row position is not fixed.
        val fr = (0 until list.adapter!!.itemCount).first {
            ItemLanguageBinding.bind(row(it)).txtName.text.toString() == "Français"
        }
        row(fr).performClick()
        // Tapping a row only selects it; the saved language changes when done is pressed.
        assertEquals("de", SystemUtil.getPreLanguage(app))
        lang.binding.ivDone.performClick()
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        // Done finishes the language screen and opens home in the new locale.
        assertTrue(lang.isFinishing)
        val home = next(lang, MainActivity::class.java)
        assertEquals("fr", home.resources.configuration.locales[0].language)
    }

    @Test
    fun ratingFromSettingsStarsLaterAndLowRatingMarksRated() {
        val s = settings()
        s.binding.mcvRate.performClick()
        idle()
        // Later closes the dialog without marking the app rated.
        rating(s)!!.binding.btnLater.performClick()
        idle()
        assertNull(rating(s))
        assertFalse(prefs.isRated)

        // Time moves 600 ms before the rate row is tapped again.
        later()
        s.binding.mcvRate.performClick()
        idle()
        val d = rating(s)!!.binding
        // icons[n] is the drawable expected for n stars, for example 3 stars shows ic_star_3.
        val icons = listOf(R.drawable.ic_star_0, R.drawable.ic_star_1, R.drawable.ic_star_2,
            R.drawable.ic_star_3, R.drawable.ic_star_4, R.drawable.ic_star_5)
        // For each rating: the icon follows the stars, the button reads "rate" only at 0 stars and
        // "thank u" otherwise, and Later is hidden from 4 stars up.
        for (stars in listOf(5, 4, 3, 2, 1, 0)) {
            d.rtb.rating = stars.toFloat()
            assertEquals(icons[stars], shadowOf(d.imgIcon.drawable).createdFromResId)
            assertEquals(app.getString(if (stars == 0) R.string.rate else R.string.thank_u), d.btnRate.text.toString())
            assertEquals(if (stars >= 4) View.GONE else View.VISIBLE, d.btnLater.visibility)
        }
        // A 3-star rating marks the app rated, shows the thank-you toast, closes the dialog and
        // hides the rate row.
        d.rtb.rating = 3f
        d.btnRate.performClick()
        idle()
        assertTrue(prefs.isRated)
        assertEquals(app.getString(R.string.thank_u), ShadowToast.getTextOfLatestToast())
        assertNull(rating(s))
        assertEquals(View.GONE, s.binding.mcvRate.visibility)
    }

    @Test
    fun zeroStarsKeepsDialogAndHighRatingAsksPlayReviewWhoseFailureBranchRuns() {
        val s = settings()
        s.binding.mcvRate.performClick()
        idle()
        val d = rating(s)!!.binding
        // A 4-star rating closes the dialog with the thank-you toast but leaves isRated false.
        d.rtb.rating = 4f
        d.btnRate.performClick()
        idle()
        assertEquals(app.getString(R.string.thank_u), ShadowToast.getTextOfLatestToast())
        assertNull(rating(s))
        assertFalse(prefs.isRated)

        // No Play Store here: the review request fails, and with isFinishActivity that branch finishes the task.
        RatingDialog(true, {}, {}).show(s.supportFragmentManager, "finishing")
        idle()
        val f = rating(s, "finishing")!!.binding
        // Rating with 0 stars only shows the please-give-rating toast and keeps the dialog open.
        f.rtb.rating = 0f
        f.btnRate.performClick()
        idle()
        assertEquals(app.getString(R.string.please_give_rating), ShadowToast.getTextOfLatestToast())
        assertTrue(rating(s, "finishing")!!.dialog!!.isShowing)
        f.rtb.rating = 5f
        later()
        f.btnRate.performClick()
        // The result arrives off the main looper, so the loop both idles and sleeps real time, up
        // to 50 × 100 ms = 5 s, until the activity finishes.
        repeat(50) { if (!s.isFinishing) { idle(); Thread.sleep(100) } }
        assertTrue(s.isFinishing)
    }

    @Test
    fun policyRowOpensPolicyPageWithJavaScriptAndBackCloses() {
        val s = settings()
        s.binding.mcvPolicy.performClick()
        val policy = next(s, PolicyActivity::class.java)
        val web = policy.binding.viewPolicy
        // The policy page's WebView runs with JavaScript enabled, and the URL it loads is checked
        // by its ending.
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN"))
        // Back finishes the policy page.
        policy.binding.ivBack.performClick()
        assertTrue(policy.isFinishing)
    }
}
