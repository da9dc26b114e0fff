/*
 * Shows one taser gun full screen and plays it while the user holds it down. Pressing the gun
 * image starts a looping electric sound and vibration, each gated by a saved setting, plus a
 * main-thread runnable that flips between two ray images; lifting the finger undoes all of it. The
 * gun model arrives in the launch bundle and decides whether the vertical or the horizontal layout
 * and images are used. Side buttons hide the chrome for a zoomed view, change the background from
 * bundled assets or the gallery, and leave behind an interstitial. The touch handlers, runnables
 * and lifecycle methods share the isToggling and isShowing flags and the MediaPlayer.
 */
package com.solviria.gunsounds.bombprank.view.feature.taser_gun

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.bumptech.glide.Glide
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.TaserGunModel
import com.solviria.gunsounds.bombprank.data.utils.helper.PermissionHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewTaserGunBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.background.SelectBackgroundBottomSheet
import com.solviria.gunsounds.bombprank.view.feature.utils.VibrationHelper
import com.solviria.gunsounds.bombprank.widget.callMultiplePermissions
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.gone
import com.solviria.gunsounds.bombprank.widget.invisible
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.visible
import java.io.IOException

class PreviewTaserGunActivity : BaseActivity<ActivityPreviewTaserGunBinding, CommonVM>() {

    /**
     * Registered in initView, so openGallery may only run after initView. When a pick succeeds,
     * its content URI is loaded by Glide into the background view.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Records which of the two ray images the last runnable tick showed. It is shared by the
     * vertical and horizontal runnables and is not reset on release, so a new press can begin on
     * either image.
     */
    private var isShowing = false
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on a gun image. A runnable tick that
     * sees false hides both ray images instead of flipping them.
     */
    private var isToggling = false
    /**
     * Bound to the main looper so the ray runnables change views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun setViewBinding(): ActivityPreviewTaserGunBinding {
        return ActivityPreviewTaserGunBinding.inflate(layoutInflater)
    }

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }
    private val sharePrefUtils: SharePrefUtils by lazy {
        SharePrefUtils(this)
    }
    private val vibrationHelper: VibrationHelper by lazy {
        VibrationHelper(this)
    }
    /**
     * Null when MediaPlayer.create fails. Every use goes through ?., so sound is skipped rather
     * than crashing.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)

        val args = currentBundle()
        // The bundle must hold a TaserGunModel under "taser_gun". The cast is to a non-null type,
        // so it throws when the entry is absent.
        val data = args?.getSerializable("taser_gun") as TaserGunModel

        // Looping keeps the buzz going for as long as the finger stays down. A pause on release
        // keeps the playback position for the next press.
        mediaPlayer = MediaPlayer.create(this, R.raw.electric_audio)?.apply {
            isLooping = true
        }

        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        Glide.with(this).load(it).into(binding.ivBackground)
                    }
                }
            }

        // Returning true consumes ACTION_DOWN. That is what makes Android deliver the matching
        // ACTION_UP or ACTION_CANCEL to this listener, where every effect started on press is
        // stopped.
        binding.ivGunVertical.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Back, zoom and background buttons are disabled for the whole press, so none
                    // of them can fire while sound, vibration and rays are running.
                    disableButton()
                    isToggling = true
                    if (sharePrefUtils.isUseSound()) {
                        mediaPlayer?.start()
                    }
                    if (sharePrefUtils.isUseVibrate()) {
                        vibrationHelper.startVibration()
                    }
                    // The runnable first runs right away and then reposts itself. Only
                    // removeCallbacks on release stops the chain.
                    handler.post(verticalRunnable)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    enableButton()
                    isToggling = false
                    if (sharePrefUtils.isUseSound()) {
                        mediaPlayer?.pause()
                    }
                    if (sharePrefUtils.isUseVibrate()) {
                        vibrationHelper.pauseVibration()
                    }
                    // Removing the callback ends the repost chain. The two rays are then hidden
                    // directly because no later tick will run to hide them.
                    handler.removeCallbacks(verticalRunnable)
                    binding.ivElectricVertical.invisible()
                    binding.ivElectricVerticalRotation.invisible()
                }
            }
            true
        }

        binding.ivGunHorizontal.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Only the horizontal gun logs the play event.
                    EventTrackingHelper.logEvent(
                        this, EventName.play_taser_click
                    )
                    disableButton()
                    isToggling = true
                    if (sharePrefUtils.isUseSound()) {
                        mediaPlayer?.start()
                    }
                    if (sharePrefUtils.isUseVibrate()) {
                        vibrationHelper.startVibration()
                    }
                    handler.post(horizontalRunnable)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    enableButton()
                    isToggling = false
                    if (sharePrefUtils.isUseSound()) {
                        mediaPlayer?.pause()
                    }
                    if (sharePrefUtils.isUseVibrate()) {
                        vibrationHelper.pauseVibration()
                    }
                    handler.removeCallbacks(horizontalRunnable)
                    binding.ivElectricHorizontal.invisible()
                    binding.ivElectricHorizontalRotation.invisible()
                }
            }
            true
        }

        // The blur view takes the root as its source and uses the root background as its frame
        // clear drawable.
        binding.bvGun.setupWith(binding.root)
            .setFrameClearDrawable(binding.root.background)
            .setBlurRadius(0.5f)

        // Any type other than Constants.VERTICAL is treated as horizontal, here and in both image
        // loads below.
        if (data.type == Constants.VERTICAL) {
            binding.flVertical.visible()
        } else {
            binding.llHorizontal.visible()
        }


        // A null asset path leaves the gun view untouched. use closes the asset stream once the
        // bitmap is decoded.
        data.imageTaserGun?.let { assetPath ->
            this.assets.open(assetPath).use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                if (data.type == Constants.VERTICAL) {
                    binding.ivGunVertical.setImageBitmap(bitmap)

                } else {
                    binding.ivGunHorizontal.setImageBitmap(bitmap)
                }
            }
        }

        // The same ray bitmap goes into both ray views of the chosen orientation. The runnables
        // then alternate which one is visible.
        data.imageElectricRays?.let { assetPath ->
            this.assets.open(assetPath).use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                if (data.type == Constants.VERTICAL) {
                    binding.ivElectricVertical.setImageBitmap(bitmap)
                    binding.ivElectricVerticalRotation.setImageBitmap(bitmap)
                } else {
                    binding.ivElectricHorizontal.setImageBitmap(bitmap)
                    binding.ivElectricHorizontalRotation.setImageBitmap(bitmap)
                }
            }
        }

        binding.ivBack.tap {
            // llFunction being GONE means the zoom view is on, so back first restores the hidden
            // views. Only a second back, with them visible, shows the interstitial and leaves.
            if (binding.llFunction.visibility == View.GONE) {
                listOf(
                    binding.vBottom,
                    binding.vLeft,
                    binding.vRight,
                    binding.vMarginLeft,
                    binding.vMarginRight,
                    binding.mcvItemView,
                    binding.llFunction,
                ).forEach { view ->
                    view.visible()
                }
            } else {
                showInter(Constants.RemoteKeys.inter_back, false) {
                    onBackPressedSystem()
                }
            }
        }

        binding.ivZoom.tap {
            EventTrackingHelper.logEvent(
                this, EventName.zoom_click
            )
            // Hides the same list of views that back restores. The gun views are not in the list,
            // so they stay on screen.
            listOf(
                binding.vBottom,
                binding.vLeft,
                binding.vRight,
                binding.vMarginLeft,
                binding.vMarginRight,
                binding.mcvItemView,
                binding.llFunction,
            ).forEach { view ->
                view.gone()
            }
        }

        binding.ivSelectBackground.tap {
            EventTrackingHelper.logEvent(
                this, EventName.bg_click
            )
            SelectBackgroundBottomSheet(
                onAddBackground = {
                    if (!permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)) {
                        if (!permissionHelper.canShowAllListPermissionDialogSystem(
                                Constants.STORAGE_PERMISSION
                            )
                        ) {
                            callAllowAccessPermission.launch(Constants.STORAGE_PERMISSION)
                            Log.d("zzzzz", "1")
                        } else {
                            val permissionFragmentDialog = WarningPermissionDialog {

                            }
                            permissionFragmentDialog.show(
                                this.supportFragmentManager, "PermissionFragmentDialog"
                            )
                            Log.d("zzzzz", "2")
                        }
                    } else {
                        openGallery()
                    }
                },
                onSelectBackground = { image ->
                    try {
                        // A missing or unreadable asset only prints the stack trace and keeps the
                        // current background.
                        this.assets.open(image).use { input ->
                            val bitmap = BitmapFactory.decodeStream(input)
                            binding.ivBackground.setImageBitmap(bitmap)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                },
            ).show(
                supportFragmentManager, "SelectBackgroundBottomSheet"
            )
        }
    }

    /**
     * Turns off both isClickable and isEnabled on the three side buttons. enableButton sets the
     * same two flags back to true on release.
     */
    private fun disableButton() {
        listOf(
            binding.ivBack, binding.ivSelectBackground, binding.ivZoom
        ).forEach { button ->
            button.isClickable = false
            button.isEnabled = false
        }
    }

    private fun enableButton() {
        listOf(
            binding.ivBack, binding.ivSelectBackground, binding.ivZoom
        ).forEach { button ->
            button.isClickable = true
            button.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause releases the player, and a released MediaPlayer cannot be started again, so a
        // fresh looping one is created on every resume. The one it replaces is released first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.electric_audio)?.apply {
            isLooping = true
        }
    }

    /**
     * Stops vibration and releases the player whenever the screen leaves the foreground, so a hold
     * cut short by an app switch doesn't keep buzzing. onResume builds the replacement player.
     */
    override fun onPause() {
        vibrationHelper.pauseVibration()
        mediaPlayer?.release()
        super.onPause()
    }

    // Alternates the two vertical ray images every 100 ms while the gun is held
    private val verticalRunnable = object : Runnable {
        override fun run() {
            // Worked example: on the first tick isShowing is false, so the rotation view shows and
            // isShowing becomes true. At 100 ms the plain view shows and isShowing turns false,
            // and the two keep alternating until release.
            if (isToggling) {
                binding.ivElectricVerticalRotation.gone()
                binding.ivElectricVertical.gone()
                if (isShowing) {
                    binding.ivElectricVertical.visible()
                    isShowing = false
                } else {
                    binding.ivElectricVerticalRotation.visible()
                    isShowing = true
                }
            } else {
                binding.ivElectricVertical.gone()
                binding.ivElectricVerticalRotation.gone()
            }
            handler.postDelayed(this, 100)
        }
    }

    // Alternates the two horizontal ray images every 50 ms while the gun is held
    private val horizontalRunnable = object : Runnable {
        // This follows the same flip as the vertical runnable, ticking twice as often. Starting
        // with isShowing false, the rotation view shows at 0 ms, the plain view at 50 ms, and the
        // rotation view again at 100 ms.
        override fun run() {
            if (isToggling) {
                binding.ivElectricHorizontalRotation.invisible()
                binding.ivElectricHorizontal.invisible()
                if (isShowing) {
                    binding.ivElectricHorizontal.visible()
                    isShowing = false
                } else {
                    binding.ivElectricHorizontalRotation.visible()
                    isShowing = true
                }
            } else {
                binding.ivElectricHorizontal.invisible()
                binding.ivElectricHorizontalRotation.invisible()
            }
            handler.postDelayed(this, 50)
        }
    }

    /**
     * Calls AppOpenManager's disableAppResumeWithActivity for this class before handing off to the
     * system picker. The picked image comes back through pickImageLauncher.
     */
    private fun openGallery() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(
            PreviewTaserGunActivity::class.java
        )
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    /**
     * After the permission request returns, the gallery opens only if every storage permission is
     * now granted. A denial does nothing further.
     */
    private val callAllowAccessPermission = this.callMultiplePermissions{
        if (permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)) {
            openGallery()
        }
    }

    /**
     * Adds one to countExit on each exit, then opens TaserGunActivity with SCREEN set to
     * PREVIEW_TASER_GUN and finishes this screen.
     */
    override fun onBackPressedSystem() {
        sharePrefUtils.apply {
            countExit += 1
        }
        val bundle = Bundle().apply {
            putString(Constants.SCREEN,Constants.PREVIEW_TASER_GUN)
        }
        launchActivity(bundle, TaserGunActivity::class.java)
        finish()
    }
}
