/*
 * Sets a given bitmap as the lock-screen wallpaper, the home-screen wallpaper, or both. Each write
 * is launched on the caller-supplied coroutine scope, so the call returns before the write
 * finishes. An IOException from a write is printed and otherwise ignored. Separately, getBitMap
 * passes a bitmap through Glide and hands the result to a callback.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

class WallPaperScreenHelper(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {
    fun setWallpaperLockScreen(wallpaper: Bitmap) {
        coroutineScope.launch {
            val myWallpaperManager = WallpaperManager.getInstance(context)
            try {
                // A null crop hint uses the whole image, true allows backup, and FLAG_LOCK limits
                // the change to the lock screen.
                myWallpaperManager.setBitmap(
                    wallpaper, null, true,
                    WallpaperManager.FLAG_LOCK
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun setWallpaperHomeScreen(wallpaper: Bitmap) {
        coroutineScope.launch {
            val myWallpaperManager = WallpaperManager.getInstance(context)
            try {
                myWallpaperManager.setBitmap(
                    wallpaper, null, true,
                    WallpaperManager.FLAG_SYSTEM
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun setWallpaperBoth(wallpaper: Bitmap) {
        coroutineScope.launch {
            val myWallpaperManager = WallpaperManager.getInstance(context)
            try {
                // Without flags, this form applies the image to both the home and lock screens.
                myWallpaperManager.setBitmap(wallpaper)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getBitMap(bitmap: Bitmap?, onLoaded: (Bitmap) -> Unit) {
        val requestOptions = RequestOptions()
        // No transformation and original size, so Glide hands back the bitmap at its own
        // dimensions instead of scaling it to fit a view.
        requestOptions.dontTransform().override(Target.SIZE_ORIGINAL)
        Glide.with(context)
            .asBitmap()
            .load(bitmap)
            .apply(requestOptions)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Called only on success; if loading fails, for example with a null bitmap,
                    // onLoaded is never called.
                    onLoaded(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
