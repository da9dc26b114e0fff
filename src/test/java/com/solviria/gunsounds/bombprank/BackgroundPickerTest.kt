/*
 * Robolectric tests for choosing a preview background from its bottom sheet. A built-in tile sets
 * the image and closes the sheet. The first tile goes through the READ_MEDIA_IMAGES request and
 * the gallery picker. An open sheet survives recreation. Each test walks from splash and home
 * through a list to a preview, then opens the sheet from its icon and taps a tile with tapTile.
 */
package com.solviria.gunsounds.bombprank

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.BasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.basic_gun.PreviewBasicGunActivity
import com.solviria.gunsounds.bombprank.view.feature.background.SelectBackgroundAdapter
import com.solviria.gunsounds.bombprank.view.feature.light_saber.LightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.light_saber.PreviewLightSaberActivity
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.PreviewTaserGunActivity
import com.solviria.gunsounds.bombprank.view.feature.taser_gun.TaserGunActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundPickerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())


    // Home tile -> list -> first item -> preview, as the app moves.
    private fun <L : Activity, P : Activity> open(tile: (MainActivity) -> View, list: Class<L>, rv: Int, preview: Class<P>): P {
        // Splash is driven first with the package's launch intent, then home is built separately
        // rather than taken from splash.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tile(home).performClick()
        val l = next(home, list)
        // Both !! fail the test at once if the list is absent or row 0 has no laid-out holder.
        l.findViewById<RecyclerView>(rv)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return next(l, preview)
    }

    private fun taser() = open({ it.binding.clTaserGun }, TaserGunActivity::class.java, R.id.rv_taser_gun, PreviewTaserGunActivity::class.java)

    /**
     * Null once the sheet is dismissed, which is what the closing assertions rely on.
     */
    private fun sheet(a: AppCompatActivity) = a.supportFragmentManager.findFragmentByTag("SelectBackgroundBottomSheet")

    private fun tapTile(a: AppCompatActivity, icon: View, i: Int): RecyclerView {
        // Idles 600 ms, past tap's 500 ms window, so an icon click right after an earlier tap is
        // not dropped.
        looper.idleFor(Duration.ofMillis(600))
        icon.performClick()
        // Lets the fragment transaction commit so the sheet's view exists before it is searched.
        looper.idle()
        val rv = sheet(a)!!.requireView().findViewById<RecyclerView>(R.id.rv_background)!!
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        looper.idle()
        // Every tile, the gallery one included, is expected to close the sheet.
        assertNull(sheet(a))
        return rv
    }

    private fun bitmap(iv: ImageView) = (iv.drawable as BitmapDrawable).bitmap


    private fun assertGalleryOpened(a: Activity): Intent {
        // Throws if nothing was started for a result, so the gallery must already have been
        // launched.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        return pick
    }

    @Test
    fun pickingBackgroundTileSetsItOnTaserAndGunPreviewsAndClosesSheet() {
        val a = taser()
        val rv = tapTile(a, a.binding.ivSelectBackground, 2)
        // Five tiles: position 0 is the gallery entry, and position n maps to bg_n.png, such as 2
        // to bg_2.png.
        assertEquals(5, rv.adapter!!.itemCount)
        val tile = rv.findViewHolderForAdapterPosition(2) as SelectBackgroundAdapter.BackgroundVH
        assertTrue(bitmap(tile.binding.ivBackground).sameAs(asset("background_taser_gun/bg_2.png")))
        assertTrue(bitmap(a.binding.ivBackground).sameAs(asset("background_taser_gun/bg_2.png")))

        // Opening the gun preview afresh shows that tile 4 applies there too; its image comes from
        // the taser background folder.
        val gun = open({ it.binding.clGunSimulator }, BasicGunActivity::class.java, R.id.rv_basic_gun, PreviewBasicGunActivity::class.java)
        tapTile(gun, gun.binding.ivSelectBackground, 4)
        assertTrue(bitmap(gun.binding.ivBackground).sameAs(asset("background_taser_gun/bg_4.png")))
    }

    @Test
    fun firstTileAsksPermissionThenOpensGalleryAndPickedImageBecomesBackground() {
        val a = taser()
        tapTile(a, a.binding.ivSelectBackground, 0)
        // The request is read back from the shadow; the grant and the result callback are then
        // driven by hand.
        val ask = shadowOf(a).lastRequestedPermission
        assertArrayEquals(arrayOf(READ_MEDIA_IMAGES), ask.requestedPermissions)
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = assertGalleryOpened(a)

        val uri = Uri.parse("content://gallery/picked")
        // The resolver serves a bundled asset for the fake gallery uri, so the picked image has
        // real bytes to decode.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { app.assets.open("background_taser_gun/bg_3.png") }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        // Idling alone does not finish the load, so this sleeps 100 ms and idles up to 50 times,
        // about 5 s. The waits stop once a drawable is set.
        repeat(50) {
            if (a.binding.ivBackground.drawable == null) {
                Thread.sleep(100)
                looper.idle()
            }
        }
        assertNotNull(a.binding.ivBackground.drawable)
    }

    @Test
    fun openSheetIsRestoredAfterRotationAndClosesOnPick() {
        // A controller is built from the taser preview's intent so it can be recreated; taser()
        // only supplies that intent.
        val screen = Robolectric.buildActivity(PreviewTaserGunActivity::class.java, taser().intent).setup()
        looper.idleFor(Duration.ofMillis(600))
        screen.get().binding.ivSelectBackground.performClick()
        looper.idle()
        // Recreate goes through save and restore, so the sheet must come back from the fragment
        // manager's saved state.
        screen.recreate()
        looper.idle()
        // After recreate, get returns the new activity instance, so the sheet is looked up there.
        val a = screen.get()
        val rv = sheet(a)!!.requireView().findViewById<RecyclerView>(R.id.rv_background)!!
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        looper.idle()
        assertNull(sheet(a))
    }

    @Test
    fun refusedPermissionShowsWarningDialogNextTimeAndGrantedOneOpensGalleryAtOnce() {
        val a = open({ it.binding.clLightSaber }, LightSaberActivity::class.java, R.id.rv_light_saber, PreviewLightSaberActivity::class.java)
        val icon = a.binding.ivSelectBackground
        tapTile(a, icon, 0)
        val ask = shadowOf(a).lastRequestedPermission
        // The denial is delivered without changing the app's grant, so READ_MEDIA_IMAGES stays not
        // granted for the next tap.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNotEquals(Intent.ACTION_PICK, shadowOf(a).peekNextStartedActivity().action)

        // After a denial, the next gallery tap shows WarningPermissionDialog under its tag and
        // still starts no picker.
        tapTile(a, icon, 0)
        assertTrue(a.supportFragmentManager.findFragmentByTag("PermissionFragmentDialog") is WarningPermissionDialog)
        assertNotEquals(Intent.ACTION_PICK, shadowOf(a).peekNextStartedActivity().action)

        // Granting first makes the third tap open the gallery straight away, with no request round
        // trip.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        tapTile(a, icon, 0)
        assertGalleryOpened(a)
    }
}
