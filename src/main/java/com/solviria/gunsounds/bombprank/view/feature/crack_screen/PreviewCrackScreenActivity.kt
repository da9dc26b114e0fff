/*
 * Previews one crack-screen theme and applies it as wallpaper. initView reads the model from the
 * "crack_screen" extra, shows its thumbnail, sends the back button through an interstitial and
 * opens ApplyDialog from the apply button. The type chosen in the dialog goes to
 * handleClickSetWallpaper. That method decodes the full image asset, passes it to
 * WallPaperScreenHelper for the lock screen, home screen or both, and then opens SuccessActivity
 * tagged as the crack screen. The helper shares coroutineScope, which onDestroy cancels.
 */
package com.solviria.gunsounds.bombprank.view.feature.crack_screen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.data.models.CrackScreenModel
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewCrackScreenBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.ApplyDialog
import com.solviria.gunsounds.bombprank.view.feature.success.SuccessActivity
import com.solviria.gunsounds.bombprank.view.feature.utils.WallPaperScreenHelper
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class PreviewCrackScreenActivity : BaseActivity<ActivityPreviewCrackScreenBinding, CommonVM>() {
    override fun setViewBinding(): ActivityPreviewCrackScreenBinding =
        ActivityPreviewCrackScreenBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java
    private var crackScreen: CrackScreenModel? = null
    private var bitmap: Bitmap? = null
    /**
     * With SupervisorJob, one failed child does not cancel the others; Dispatchers.Default keeps
     * the helper's work off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Built lazily on first use, once the activity and its scope exist.
     */
    private val wallpaperScreenHelper: WallPaperScreenHelper by lazy {
        WallPaperScreenHelper(this, coroutineScope)
    }

    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)
        // The as? cast gives null when the extra is missing or of another type. Every later use
        // goes through ?., so the screen then simply shows no image.
        crackScreen = currentBundle()?.getSerializable("crack_screen") as? CrackScreenModel
        binding.bvApply.setupWith(binding.root)
            .setFrameClearDrawable(binding.root.background)
            .setBlurRadius(0.5f)
        try {
            // Only IOException is caught here. The bitmap field holds the thumbnail, which is
            // separate from the full image decoded at apply time.
            crackScreen?.thumbnail?.let { assets.open(it) }?.use { inputStream ->
                bitmap = BitmapFactory.decodeStream(inputStream)
                binding.ivPreview.setImageBitmap(bitmap)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        binding.ivBack.tap {
            showInter(Constants.RemoteKeys.inter_back, false){
                finish()
            }
        }
        binding.mcvApply.tap {
            EventTrackingHelper.logEvent(this,EventName.apply_crack_click)
            ApplyDialog(this) { type ->
            handleClickSetWallpaper(type)
        }.show(supportFragmentManager, "ApplyDialog") }
    }

    private fun handleClickSetWallpaper(actionType: String) {
        // Decodes the full-size image rather than the thumbnail; the result is null when
        // crackScreen or its image is null.
        val bitmap = crackScreen?.image?.let { image ->
            assets.open(image).use { input -> BitmapFactory.decodeStream(input) }
        }
        wallpaperScreenHelper.getBitMap(bitmap) {
            // An actionType that matches none of LOCK, HOME or BOTH sets no wallpaper and logs no
            // event.
            when (actionType) {
                Constants.LOCK -> {
                    EventTrackingHelper.logEvent(this,EventName.lock_screen_click)
                    wallpaperScreenHelper.setWallpaperLockScreen(it)
                }

                Constants.HOME -> {
                    EventTrackingHelper.logEvent(this,EventName.home_screen_click)
                    wallpaperScreenHelper.setWallpaperHomeScreen(it)
                }

                Constants.BOTH -> {
                    EventTrackingHelper.logEvent(this,EventName.both_click)
                    wallpaperScreenHelper.setWallpaperBoth(it)



                }
            }
        }
        launchActivity(Bundle().apply {
            putString(Constants.SCREEN, Constants.CRACK_SCREEN)
        }, SuccessActivity::class.java)
    }

    override fun onDestroy() {
        // Cancels any work still running in the helper's scope so that it does not outlive the
        // activity.
        coroutineScope.cancel()
        super.onDestroy()
    }

}
