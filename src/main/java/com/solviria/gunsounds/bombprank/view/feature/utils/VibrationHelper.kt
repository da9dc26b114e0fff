/*
 * Drives the device vibrator in two modes: a repeating 100 ms on, 100 ms off buzz started by
 * startVibration and ended by pauseVibration or stopVibration, and a single short burst from
 * startVibrationOnTime. Both modes share one volatile flag, isStartVibration. It keeps a second
 * start from running while one is active, and the background loop polls it to know when to stop.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class VibrationHelper(val context: Context) {
    private val vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Written from the caller's thread and read by the loop on Dispatchers.Default, so it must be
     * volatile for the loop to see a pause.
     */
    @Volatile
    private var isStartVibration = false

    private fun vibrateWithStyle() {
        val millisecondsOn = 100L
        val millisecondsOff = 100L
        val style = longArrayOf(0, millisecondsOn, millisecondsOff)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index 0 loops the whole 0, 100, 100 pattern until vibrator.cancel() is
            // called.
            vibrator.vibrate(VibrationEffect.createWaveform(style, 0))
        } else {
            vibrator.vibrate(style, 0)
        }
    }

    private fun vibrateOnTime() {
        val milliseconds = 100L
        val style = longArrayOf(0, milliseconds, 0, milliseconds, milliseconds)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationPatterns(style).vibrationPatternForStyle)
        } else {
            vibrator.vibrate(style, -1)
        }
    }

    fun startVibration() {
        if (!isStartVibration) {
            isStartVibration = true
            coroutineScope.launch {
                while (isStartVibration) {
                    vibrateWithStyle()
                    // A pause that came between the check and the start cancels this one too.
                    if (!isStartVibration) vibrator.cancel()
                    delay(100)
                }
            }
        }
    }

    /**
     * Runs only while no loop is active; the flag is reset right away because vibrate returns
     * without waiting for the burst to finish.
     */
    fun startVibrationOnTime() {
        if (!isStartVibration) {
            isStartVibration = true
            vibrateOnTime()
            isStartVibration = false
        }
    }

    fun pauseVibration() {
        vibrator.cancel()
        isStartVibration = false
    }

    fun stopVibration() {
        pauseVibration()
        // The running loop is cancelled, but the scope stays usable, so a screen that stopped on
        // pause vibrates again after it resumes.
        coroutineScope.coroutineContext.cancelChildren()
    }
}
