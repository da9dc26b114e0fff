/*
 * Starts the app's activities in Robolectric, beginning with the launcher intent and following
 * each intent the current activity starts. It stops at the first activity that starts nothing
 * further. It then draws that activity's window into a PNG file and prints the activity's class
 * and the file's path.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start command (see README): runs the app from its launcher intent until it waits for the user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Stays null when the package has no launch intent; the loop then never runs and screen!!
        // below throws.
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            // Runs the tasks already due on the main looper, so an activity that hands off
            // straight away has started its next intent before the check below.
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric removes the intent it returns here, and gives null when nothing was
            // started, which ends the loop.
            intent = shadowOf(screen).nextStartedActivity
        }
        val view = screen!!.window.decorView
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, resolved against the test's working directory; if the target folder is
        // missing, opening the stream throws.
        val png = File("target/screen.png")
        // use closes the stream even if compress fails; PNG is lossless, so the quality value 100
        // has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen on top: ${screen.javaClass.name}; picture: ${png.absolutePath}")
    }
}
