/*
 * Switches the device torch on and off through CameraManager, using the first camera id reported.
 * A local flag remembers whether it last turned the torch on. checkFlashlight only reports whether
 * the device declares a flash, and the on and off methods do not call it themselves.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

class FlashlightHelper(val context: Context) {
    private var flashlightOn = false
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    fun checkFlashlight(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    fun turnOnFlashlight() {
        // The flag makes repeat calls no-ops, so only the first request after an off, or after a
        // failed attempt, reaches the camera.
        if (!flashlightOn) {
            try {
                flashlightOn = true
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                // The torch stayed off, so a later request tries again.
                flashlightOn = false
            }
        }
    }

    fun turnOffFlashlight() {
        try {
            flashlightOn = false
            // Turning off always calls the camera, even when the flag already says off.
            cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

}
