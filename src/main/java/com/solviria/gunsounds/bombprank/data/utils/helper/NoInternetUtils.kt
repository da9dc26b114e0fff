/*
 * Reports whether the device's active network is connected, and opens the system Wi-Fi settings
 * screen.
 */
package com.solviria.gunsounds.bombprank.data.utils.helper

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NoInternetUtils {
    fun isConnectedToInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the left side is null, which is not equal to true, so the result
        // is false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

fun goToWifiSetting(context: Context) {
    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}
