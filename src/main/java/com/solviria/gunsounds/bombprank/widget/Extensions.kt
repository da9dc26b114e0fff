/*
 * View, Window and Activity helpers: debounced click listeners, visibility shortcuts, system bar
 * hiding, activity launching and a multi-permission request launcher.
 */
package com.solviria.gunsounds.bombprank.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Each listener keeps its own last-fire time. Starting at -interval lets the first click pass at
 * once. With 500, clicks at 1000 and 1300 ms fire once, and the next fires from 1500 ms on. Each
 * call replaces the view's listener.
 */
private fun View.tapAfter(interval: Long, action: () -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action()
        }
    }
}

fun View.tap(action: () -> Unit) = tapAfter(500, action)

fun View.tapShort(action: () -> Unit) = tapAfter(200, action)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@Suppress("DEPRECATION")
fun Window.hideNavigation() {
    // ORs into the current flags so other bits survive; sticky immersive brings the bar back
    // briefly on swipe.
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

@Suppress("DEPRECATION")
fun Window.hideStatusBar() = addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

fun Activity.launchActivity(cls: Class<*>) = startActivity(Intent(this, cls))

fun Activity.launchActivity(bundle: Bundle, cls: Class<*>) =
    startActivity(Intent(this, cls).putExtras(bundle))

fun Activity.currentBundle(): Bundle? = intent.extras

fun Activity.finishWithAnimation() {
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/**
 * registerForActivityResult must be called before the activity reaches STARTED, so call this
 * early, such as during onCreate.
 */
fun ComponentActivity.callMultiplePermissions(
    callback: (Map<String, Boolean>) -> Unit
): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callback(it) }
