/*
 * Shows a full-screen light saber preview for a LightSaberModel passed in the bundle, with the
 * holder image decoded from assets. Pressing the holder plays the sound and vibration, loads the
 * blade image and animates it out; releasing stops the sound and runs the reverse animation. While
 * the holder is pressed, the back, zoom and background buttons are disabled. Zoom mode hides the
 * function bar and enlarges both images, and the next back tap undoes it. The background comes
 * either from the gallery, which needs storage permission, or from an asset chosen in a bottom
 * sheet.
 */
package com.solviria.gunsounds.bombprank.view.feature.light_saber

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.bumptech.glide.Glide
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.LightSaberModel
import com.solviria.gunsounds.bombprank.data.utils.helper.PermissionHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewLightSaberBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.background.SelectBackgroundBottomSheet
import com.solviria.gunsounds.bombprank.view.feature.utils.AnimationHelper
import com.solviria.gunsounds.bombprank.view.feature.utils.VibrationHelper
import com.solviria.gunsounds.bombprank.widget.callMultiplePermissions
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.gone
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.visible
import java.io.IOException

class PreviewLightSaberActivity :
    BaseActivity<ActivityPreviewLightSaberBinding, CommonVM>(
    ) {
    /**
     * Started on each press and stopped then re-prepared on each release. onResume replaces it and
     * onPause releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val permissionHelper by lazy { PermissionHelper(this) }
    private val animationHelper by lazy { AnimationHelper() }
    /**
     * Assigned in initView, so openGallery must not run before initView.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    private val vibrationHelper by lazy { VibrationHelper(this) }
    private val sharePrefUtils by lazy { SharePrefUtils(this) }

    override fun setViewBinding(): ActivityPreviewLightSaberBinding {
        return ActivityPreviewLightSaberBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)
        val args = currentBundle()
        // Null when the extra is missing or is not a LightSaberModel; the holder and blade images
        // then stay unset, but the sound and animations still run.
        val model = args?.getSerializable("light_saber") as? LightSaberModel
        mediaPlayer = MediaPlayer.create(this, R.raw.light_saber_audio)
        // Only a RESULT_OK result with a non-null URI changes the background; a cancelled pick
        // leaves the current one in place.
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedImageUri = result.data?.data
                    selectedImageUri?.let {
                        Glide.with(this)
                            .load(it)
                            .into(binding.ivBackground)
                    }
                }
            }
        binding.apply {
            // The blur view samples the root layout and uses the root's background as the drawable
            // it clears each frame with.
            bvSaber.setupWith(binding.root)
                .setFrameClearDrawable(binding.root.background)
                .setBlurRadius(0.5f)
            model?.holder?.let { path ->
                assets.open(path).use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    ivHolder.setImageBitmap(bitmap)
                }
            }

            // Returning true consumes every event, so this view keeps receiving the gesture
            // through UP or CANCEL. Other actions, such as MOVE, match no branch and change
            // nothing.
            ivHolder.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        EventTrackingHelper.logEvent(this@PreviewLightSaberActivity, EventName.play_saber_click)
                        // Locks the other buttons while the blade is out; the UP/CANCEL branch
                        // unlocks them, so the pair always brackets one press.
                        disableButton()
                        ivLight.apply {
                            if (sharePrefUtils.isUseVibrate()) vibrationHelper.startVibrationOnTime()
                            if (sharePrefUtils.isUseSound()) mediaPlayer?.start()
                            // The blade bitmap is decoded again on every press, and `use` closes
                            // the asset stream after decoding.
                            model?.light?.let { path ->
                                assets.open(path).use { stream ->
                                    val bitmap = BitmapFactory.decodeStream(stream)
                                    setImageBitmap(bitmap)
                                }
                            }
                            // clearAnimation cancels a reverse animation that may still be
                            // running, so a quick re-press restarts the grow animation from its
                            // start.
                            post {
                                clearAnimation()
                                startAnimation(animationHelper.scaleBottomToTop())
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        enableButton()
                        // A stopped MediaPlayer must be prepared again before start can be called,
                        // so prepare runs here, synchronously, right after stop. The next press
                        // can then start playback at once.
                        if (sharePrefUtils.isUseSound()) mediaPlayer?.apply {
                            stop()
                            prepare()
                        }
                        binding.ivLight.apply {
                            post {
                                clearAnimation()
                                startAnimation(animationHelper.scaleTopToBottom())
                            }
                        }
                    }
                }
                true
            }
            ivBack.tap {
                // llFunction is GONE only after ivZoom hid it. In that state back leaves zoom mode
                // and reverses the zoom sizes: blade width 140 to 100 dp and holder height 120 to
                // 80 dp. Otherwise an interstitial is shown before leaving.
                if (llFunction.visibility == View.GONE) {
                    binding.llFunction.visible()
                    binding.ivLight.shrinkWidth(140f, 100f)
                    binding.ivHolder.shrinkHeight(120f, 80f)
                } else {
                    showInter(Constants.RemoteKeys.inter_back, false) {
                        onBackPressedSystem()
                    }
                }
            }
            ivZoom.tap {
                EventTrackingHelper.logEvent(this@PreviewLightSaberActivity, EventName.zoom_saber_click)
                binding.llFunction.gone()
                // Enlarges the blade width from 100 to 140 dp and the holder height from 80 to 120
                // dp over 500 ms. These are the same numbers the back button uses in reverse.
                binding.ivLight.zoomWidth(100f, 140f)
                binding.ivHolder.zoomHeight(80f, 120f)
            }
            ivSelectBackground.tap {
                EventTrackingHelper.logEvent(this@PreviewLightSaberActivity, EventName.bg_saber_click)
                // The first callback handles picking from the gallery; the second receives an
                // asset path to use as the background.
                val bottomSheet = SelectBackgroundBottomSheet(
                    {
                        // With the permissions granted, the gallery opens at once. Otherwise the
                        // system request is launched when canShowAllListPermissionDialogSystem
                        // returns false. When it returns true, a warning dialog with an empty
                        // callback is shown instead.
                        if (!permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)) {
                            if (!permissionHelper.canShowAllListPermissionDialogSystem(
                                    Constants.STORAGE_PERMISSION
                                )
                            ) {
                                callAllowAccessPermission.launch(Constants.STORAGE_PERMISSION)
                            } else {
                                WarningPermissionDialog {}.show(
                                    supportFragmentManager,
                                    "PermissionFragmentDialog"
                                )
                            }
                        } else {
                            openGallery()
                        }

                    },
                    { path ->
                        try {
                            // A missing or unreadable asset is caught here and logged, and the
                            // current background stays.
                            assets.open(path).use { stream ->
                                val bitmap = BitmapFactory.decodeStream(stream)
                                binding.ivBackground.setImageBitmap(bitmap)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                )
                bottomSheet.show(
                    supportFragmentManager, "SelectBackgroundBottomSheet"
                )
            }
        }
    }

    /**
     * As a property initializer, this is registered when the activity is constructed, before
     * initView runs. The callback ignores `granted` and checks the permissions again, so the
     * gallery opens only when all storage permissions are held.
     */
    private val callAllowAccessPermission = callMultiplePermissions { granted ->
        if (permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)) openGallery()
    }

    private fun openGallery() {
        // Called before control leaves for the external picker, for this activity class only.
        AppOpenManager.getInstance().disableAppResumeWithActivity(this.javaClass)
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    /**
     * Converts dp to pixels using the screen density; at density 2.0, 100 dp becomes 200 px and
     * 140 dp becomes 280 px. Over 500 ms, each frame writes the rounded-down width back through
     * layoutParams. Reassigning layoutParams requests a new layout, so the view resizes as it
     * animates.
     */
    private fun ImageView.zoomWidth(fromWidth: Float, toWidth: Float) {
        val startWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromWidth, resources.displayMetrics)
        val endWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toWidth, resources.displayMetrics)
        val animator = ValueAnimator.ofFloat(startWidth, endWidth)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val layoutParams = layoutParams
            layoutParams.width = value.toInt()
            this.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }

    /**
     * Same dp-to-pixel animation as zoomWidth, applied to height.
     */
    private fun ImageView.zoomHeight(fromHeight: Float, toHeight: Float) {
        val startHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromHeight, resources.displayMetrics)
        val endHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toHeight, resources.displayMetrics)
        val animator = ValueAnimator.ofFloat(startHeight, endHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val layoutParams = layoutParams
            layoutParams.height = value.toInt()
            this.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }

    /**
     * Same calculation as zoomWidth; the caller passes the larger size first, so the width
     * shrinks.
     */
    private fun ImageView.shrinkWidth(fromWidth: Float, toWidth: Float) {
        val startWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromWidth, resources.displayMetrics)
        val endWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toWidth, resources.displayMetrics)
        val animator = ValueAnimator.ofFloat(startWidth, endWidth)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val layoutParams = layoutParams
            layoutParams.width = value.toInt()
            this.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }

    /**
     * Same calculation as zoomHeight; the caller passes the larger size first, so the height
     * shrinks.
     */
    private fun ImageView.shrinkHeight(fromHeight: Float, toHeight: Float) {
        val startHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromHeight, resources.displayMetrics)
        val endHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toHeight, resources.displayMetrics)
        val animator = ValueAnimator.ofFloat(startHeight, endHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val layoutParams = layoutParams
            layoutParams.height = value.toInt()
            this.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }

    override fun onResume() {
        // onPause releases the player, and a released MediaPlayer cannot be used again, so a fresh
        // one is created on every resume. The one it replaces is released first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.light_saber_audio)
        super.onResume()
    }

    override fun onPause() {
        // Also stops any vibration still running, so leaving during a press does not keep the
        // device buzzing.
        mediaPlayer?.release()
        vibrationHelper.stopVibration()
        super.onPause()
    }

    /**
     * Turns off both clickability and the enabled state of the three buttons; enableButton
     * restores the same three.
     */
    private fun disableButton() {
        binding.apply {
            val listView = listOf(
                ivBack, ivSelectBackground, ivZoom
            )
            listView.forEach { view ->
                view.isClickable = false
                view.isEnabled = false
            }
        }
    }

    private fun enableButton() {
        binding.apply {
            val listView = listOf(
                ivBack, ivSelectBackground, ivZoom
            )
            listView.forEach { view ->
                view.isClickable = true
                view.isEnabled = true
            }
        }
    }

    override fun onBackPressedSystem() {
        // Counts each exit from this screen in shared preferences before navigating.
        sharePrefUtils.countExit += 1
        val bundle = Bundle()
        bundle.putString(Constants.SCREEN, Constants.PREVIEW_LIGHT_SABER)
        // Tags the bundle with this screen so LightSaberActivity can tell where it was opened
        // from. This activity then finishes, so it is not left on the back stack.
        launchActivity(bundle, LightSaberActivity::class.java)
        finish()
    }
}
