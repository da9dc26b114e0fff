/*
 * Shared screen helpers: next() follows the intent a screen just started into a fully built
 * activity, and asset() decodes a bitmap from the app's assets.
 */
package com.solviria.gunsounds.bombprank

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Builds the screen that [from] started, after checking it is [cls], as the app moves on. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    // Reading the started intent removes it from the shadow's queue, so each call moves one step
    // on.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    // The looper is idled after setup so work posted while the screen was created has run before
    // the caller inspects it.
    return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

fun asset(path: String): Bitmap =
    RuntimeEnvironment.getApplication().assets.open(path).use { BitmapFactory.decodeStream(it) }
