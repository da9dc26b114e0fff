/*
 * Application class that supplies the Adjust token and Facebook ID from string resources and locks
 * every created activity to portrait. It also routes a fresh process start through SplashActivity.
 * onCreate sets isStartApp to true and registers a lifecycle callback. While the flag is true, any
 * non-splash activity being created starts SplashActivity and finishes its task. Creating
 * SplashActivity clears the flag, so later activities open normally.
 */
package com.solviria.gunsounds.bombprank.application

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.amazic.library.application.AdsApplication
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity

class App : AdsApplication(){
    private var isStartApp = false

    override fun getAppTokenAdjust(): String {
        return getString(R.string.adjust)
    }

    override fun getFacebookID(): String {
        return getString(R.string.facebook_id)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Orientation is set before delegating, so the activity is portrait from its first
        // creation callback onward.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onCreate() {
        super.onCreate()

        // Cleared once per process start, before any activity is created.
        SharePrefUtils(this).setShowingNoInternetActivity(false)
        isStartApp = true
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (isStartApp) {
                    //mở intent vào lại màn splash
                    if (activity::class.java.name != SplashActivity::class.java.name) {
                        activity.startActivity(
                            Intent(
                                activity,
                                SplashActivity::class.java
                            )
                        )
                        // finishAffinity closes the restored activity and the ones below it in the
                        // task, leaving the newly started splash.
                        activity.finishAffinity()
                    } else {
                        // Clearing the flag here ends the redirect, so only activities created
                        // before the splash are replaced.
                        isStartApp = false
                    }
                } else {
                    isStartApp = false
                }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }

    companion object {
        /**
         * Process-wide flag kept in the companion so it can be read as App.isCallIdAdsSuccess
         * without an App instance; it starts false.
         */
        var isCallIdAdsSuccess = false
    }
}
