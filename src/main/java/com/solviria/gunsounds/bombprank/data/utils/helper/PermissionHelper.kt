/*
 * Checks runtime permissions for one activity and records in the private "permission_asked"
 * preferences which permissions have already gone through a check. The recorded flags let a later
 * call separate a permission the user has refused for good from one that was never requested.
 */
package com.solviria.gunsounds.bombprank.data.utils.helper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(private val activity: Activity) {
    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Vacuously true for an empty array; otherwise every entry must be granted.
     */
    fun isGrantMultiplePermissions(permissions: Array<String>) = permissions.all { isGranted(it) }

    /**
     * Returns true when some permission was recorded as asked, is still denied and gets no
     * rationale. shouldShowRequestPermissionRationale is also false before any request, and the
     * stored flag tells the two cases apart. On a first call nothing is recorded, so the result is
     * false.
     */
    fun canShowAllListPermissionDialogSystem(permissions: Array<String>): Boolean {
        val asked = activity.getSharedPreferences("permission_asked", Context.MODE_PRIVATE)
        val blocked = permissions.any {
            asked.getBoolean(it, false) && !isGranted(it) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        // Marks every given permission as asked only when none is blocked, with one asynchronous
        // apply; a true result writes nothing.
        if (!blocked) asked.edit().apply { permissions.forEach { putBoolean(it, true) } }.apply()
        return blocked
    }
}
