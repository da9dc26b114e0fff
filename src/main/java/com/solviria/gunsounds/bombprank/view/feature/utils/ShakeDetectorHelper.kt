/*
 * Turns sensor readings into shake callbacks. Each event's three axes are converted to g units,
 * and when the overall magnitude exceeds 2.7 g the listener is notified, at most once per 500 ms.
 * The class registers with no sensor itself and only reacts to events delivered to it. Until a
 * listener is set, events are ignored and the timestamp is not updated.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetectorHelper : SensorEventListener {

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500
    }

    private var mShakeTimestamp: Long = 0
    private var mListener: OnShakeListener? = null

    interface OnShakeListener {
        fun onShake()
    }

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.mListener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (mListener == null) return

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // Dividing by standard gravity puts the values in g. Accelerometer readings include
        // gravity, so a device at rest gives about 1 g overall and needs a strong jolt to pass
        // 2.7.
        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()
            // Example: a shake at 1000 ms fires and stores 1000. Further strong readings before
            // 1500 ms are ignored, and the first one at 1500 ms or later fires again.
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS <= now) {
                mShakeTimestamp = now
                mListener!!.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Not used
    }
}
