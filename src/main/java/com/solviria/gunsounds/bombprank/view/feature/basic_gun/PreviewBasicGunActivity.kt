/*
 * Shows one gun from a `BasicGunModel` passed in the intent bundle and fires it with sound,
 * vibration and a bullet animation in four modes: single, burst, hold and shake. `initView` picks
 * the big or small gun layout by type and wires the controls. Each mode radio button goes through
 * `unSelectAllItemAndSetGunOption`, which swaps the click, touch or accelerometer listeners on
 * both gun views. Burst and hold firing share the `isShooting` and `isShootingCoroutineRunning`
 * flags, and the lifecycle callbacks rebuild, rewind and release the `MediaPlayer`. The background
 * can be replaced with a gallery image or an asset picked in a bottom sheet.
 */
package com.solviria.gunsounds.bombprank.view.feature.basic_gun

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.bumptech.glide.Glide
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.BasicGunModel
import com.solviria.gunsounds.bombprank.data.utils.helper.PermissionHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPreviewBasicGunBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.background.SelectBackgroundBottomSheet
import com.solviria.gunsounds.bombprank.view.feature.utils.ShakeDetectorHelper
import com.solviria.gunsounds.bombprank.view.feature.utils.VibrationHelper
import com.solviria.gunsounds.bombprank.widget.callMultiplePermissions
import com.solviria.gunsounds.bombprank.widget.currentBundle
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import com.solviria.gunsounds.bombprank.widget.tapShort
import com.solviria.gunsounds.bombprank.widget.visible
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PreviewBasicGunActivity : BaseActivity<ActivityPreviewBasicGunBinding, CommonVM>() {
    private val permissionHelper by lazy { PermissionHelper(this) }
    private val sharePrefUtils by lazy { SharePrefUtils(this) }
    /**
     * Set after a successful start and not cleared when the clip ends on its own, because no
     * completion listener is set here; once true, the next shot first stops and re-prepares the
     * player so the clip plays again from the start.
     */
    private var isPlayingShootAudio = false
    private var mediaPlayer: MediaPlayer? = null
    private val vibrationHelper by lazy { VibrationHelper(this) }
    /**
     * The sensor manager, accelerometer and detector stay null until SHAKE is first chosen, so the
     * earlier `?.` unregister calls do nothing.
     */
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    private var mShakeDetector: ShakeDetectorHelper? = null
    /**
     * Holds the text "null" when the bundle has no model, and that value matches no branch in the
     * shake callback.
     */
    private var gunType: String = ""
    /**
     * Keeps the hold mode to one firing loop at a time, even though both gun views can start one.
     */
    var isShootingCoroutineRunning = false
    /**
     * True during a burst or while a gun is held; click mode ignores taps while it is set, and the
     * hold loop runs only while it stays true.
     */
    var isShooting = false
    /**
     * Starts as SINGLE to match the click listeners that `initView` installs.
     */
    private var gunOption: String? = Constants.SINGLE
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * The callback ignores `result` and checks the storage permissions again, opening the gallery
     * only when the helper reports them all granted.
     */
    private val callAllowAccessPermission = callMultiplePermissions { result ->
        if (permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)) {
            openGallery()
        }
    }

    override fun setViewBinding(): ActivityPreviewBasicGunBinding =
        ActivityPreviewBasicGunBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun initView() {
        loadCollapseBanner(Constants.RemoteKeys.collapse_preview)
        loadInter(Constants.RemoteKeys.inter_back)
        mediaPlayer = MediaPlayer.create(this, R.raw.shoot_audio)
        // The `as?` cast gives null when the extra is missing or of another type, and then no gun
        // layout is shown.
        val basicGunModel = currentBundle()?.getSerializable("basic_gun") as? BasicGunModel
        gunType = basicGunModel?.type.toString()
        // Only a `RESULT_OK` result with a non-null URI changes the background; a cancelled pick
        // leaves the current one in place.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedImageUri: Uri? = result.data?.data
                if (selectedImageUri != null) {
                    Glide.with(this).load(selectedImageUri).into(binding.ivBackground)
                }
            }

        }
        binding.apply {
            // `bvGun` draws from `root` and clears each frame with root's background, using a blur
            // radius of 0.5f.
            bvGun.setupWith(root)
                .setFrameClearDrawable(root.background)
                .setBlurRadius(0.5f)
            // SNIPER and RIFLE use the big container, and PISTOL and SMG use the small one; any
            // other type shows neither container and loads no image.
            when (basicGunModel?.type) {
                Constants.SNIPER,
                Constants.RIFLE -> {
                    clBigGun.visible()
                    lavBulletBig.setAnimation("tap.json")
                    basicGunModel?.imageBasicGun?.let {
                        // `imageBasicGun` is a path inside the app assets, and `use` closes the
                        // stream once the bitmap is decoded.
                        assets.open(it).use { inputStream ->
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            ivGunBig.setImageBitmap(bitmap)
                        }
                    }
                }
                Constants.PISTOL,
                Constants.SMG -> {
                    clSmallGun.visible()
                    lavBulletSmall.setAnimation("tap.json")
                    basicGunModel?.imageBasicGun?.let {
                        assets.open(it).use { inputStream ->
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            ivGunSmall.setImageBitmap(bitmap)
                        }
                    }
                }
                else -> {
                }
            }

            // `setupGunClickListener` runs last so the starting SINGLE mode works on first
            // display.
            handleClickListener()
            setupGunClickListener()
        }
    }

    private fun openGallery() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.type = "image/*"
        pickImageLauncher.launch(pickPhoto)
    }

    private fun handleClickListener() {
        binding.apply {
            // The interstitial runs first, and its callback then calls `onBackPressedSystem`,
            // which also counts the exit.
            ivBack.tap {
                showInter(Constants.RemoteKeys.inter_back, false) {
                    onBackPressedSystem()

                }
            }
            // The handler clears all four radios before marking the tapped one; the reverse order
            // would unmark the tapped one again.
            listOf(ivSelectSingle, ivSelectBurst, ivSelectHold, ivSelectShake).forEach { view ->
                view.tapShort {
                    unSelectAllItemAndSetGunOption(view)
                    view.setImageResource(R.drawable.radio_select)
                }
            }
            ivSelectBackground.tap {
                EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.bg_gun_click)
                // The first callback handles the gallery choice and the second receives an asset
                // path for a built-in background.
                SelectBackgroundBottomSheet({

                    if (!permissionHelper.isGrantMultiplePermissions(
                            Constants.STORAGE_PERMISSION
                        )
                    ) {
                        // When the helper returns false, the system permission request is
                        // launched; otherwise a `WarningPermissionDialog` with an empty callback
                        // is shown and the gallery does not open.
                        if (!permissionHelper.canShowAllListPermissionDialogSystem(Constants.STORAGE_PERMISSION)) {
                            callAllowAccessPermission.launch(Constants.STORAGE_PERMISSION)
                        } else {
                            val dialog = WarningPermissionDialog {

                            }
                            dialog.show(supportFragmentManager, "PermissionFragmentDialog")

                        }
                    } else {
                        openGallery()
                    }
                },
                    {
                        // A missing or unreadable asset only prints the `IOException`, and the old
                        // background stays.
                        try {
                            assets.open(it).use { inputStream ->
                                val bitmap = BitmapFactory.decodeStream(inputStream)
                                binding.ivBackground.setImageBitmap(bitmap)

                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }).show(
                    supportFragmentManager,
                    "SelectBackgroundBottomSheet"
                )
            }
        }

    }

    /**
     * SINGLE fires once. BURST fires three times, at 0, 300 and 600 ms, and clears `isShooting` at
     * about 900 ms, so taps in that window are dropped by the guard in `setupGunClickListener`.
     * HOLD and SHAKE do nothing here because their listeners bypass this method.
     */
    private fun handleClickBigGun() {
        binding.apply {
            if (gunOption == Constants.SINGLE) {
                shootBigGun()
            } else if (gunOption == Constants.BURST) {
                isShooting = true
                lifecycleScope.launch(Dispatchers.Main) {

                    repeat(3) {
                        shootBigGun()
                        delay(300)
                    }
                    isShooting = false
                }
            }

        }

    }


    /**
     * Uses the same rules as `handleClickBigGun` but fires the small gun.
     */
    private fun handleClickSmallGun() {
        binding.apply {
            if (gunOption == Constants.SINGLE) {
                shootSmallGun()
            } else if (gunOption == Constants.BURST) {
                isShooting = true
                lifecycleScope.launch(Dispatchers.Main) {

                    repeat(3) {
                        shootSmallGun()
                        delay(300)
                    }
                    isShooting = false
                }
            }

        }
    }

    /**
     * Called by single and burst taps, the hold loop and the shake callback. The bullet animation
     * becomes visible on the first shot and then restarts on each shot.
     */
    fun shootSmallGun() {
        playAudioAndVibrate()
        binding.lavBulletSmall.apply {
            if (visibility == View.GONE) visible()
            playAnimation()
        }
    }

    fun shootBigGun() {
        playAudioAndVibrate()
        binding.lavBulletBig.apply {
            if (visibility == View.GONE) visible()
            playAnimation()
        }
    }

    /**
     * Sound and vibration are each gated by their own preference. A stopped `MediaPlayer` has to
     * be prepared again before it can start, so the stop and prepare pair rewinds it. If prepare
     * throws, the flag stays true and start is still tried, with the exception only printed.
     */
    private fun playAudioAndVibrate() {
        if (sharePrefUtils.isUseSound) {
            if (isPlayingShootAudio) {
                try {
                    mediaPlayer?.stop()
                    mediaPlayer?.prepare()
                    isPlayingShootAudio = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                mediaPlayer?.start()
                isPlayingShootAudio = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (sharePrefUtils.isUseVibrate) {
            vibrationHelper.startVibrationOnTime()
        }
    }

    /**
     * Unregistering the shake detector is left to `setupGunClickListener` and
     * `setupGunTouchListener`, so moving from SHAKE to any other mode stops the sensor.
     */
    private fun unSelectAllItemAndSetGunOption(imageView: ImageView) {
        binding.apply {
            listOf(ivSelectSingle, ivSelectBurst, ivSelectHold, ivSelectShake).forEach {
                it.setImageResource(R.drawable.radio_not_select)
            }
            when (imageView) {
                ivSelectSingle -> {
                    gunOption = Constants.SINGLE
                    setupGunClickListener()
                    EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.single_click)
                }

                ivSelectBurst -> {
                    gunOption = Constants.BURST
                    setupGunClickListener()
                    EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.burst_click)
                }

                ivSelectHold -> {
                    gunOption = Constants.HOLD
                    setupGunTouchListener()
                    EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.hold_click)
                }

                ivSelectShake -> {
                    gunOption = Constants.SHAKE
                    // This call must come before the register below: it creates the manager,
                    // sensor and detector, which are null the first time SHAKE is picked.
                    setUpGunShakeListener()
                    mSensorManager?.registerListener(
                        mShakeDetector,
                        mAccelerometer,
                        SensorManager.SENSOR_DELAY_UI
                    )
                    EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.shake_click)
                }
            }
        }
    }

    /**
     * Serves both SINGLE and BURST, because `handleClickBigGun` and `handleClickSmallGun` read
     * `gunOption` on each tap.
     */
    private fun setupGunClickListener() {
        binding.apply {
            ivGunBig.tapShort {
                EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.play_gun_click)
                if (!isShooting) {
                    handleClickBigGun()
                }

            }
            // A touch listener returning false lets events reach click handling again, replacing
            // the hold-mode listener that consumes them.
            ivGunBig.setOnTouchListener { v, event -> false }
            ivGunSmall.tapShort {
                EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.play_gun_click)
                if (!isShooting) {
                    handleClickSmallGun()
                }
            }
            ivGunSmall.setOnTouchListener { v, event -> false }
            // Stops shake firing when leaving SHAKE mode.
            mSensorManager?.unregisterListener(mShakeDetector)
        }
    }

    /**
     * Holding a gun fires every 300 ms until release. For example, a 1000 ms press fires at 0,
     * 300, 600 and 900 ms, and the loop sees `isShooting` false when it wakes at 1200 ms and ends.
     */
    private fun setupGunTouchListener() {
        binding.apply {
            // DOWN disables the back and background controls and starts the loop only if none is
            // running.
            ivGunBig.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.play_gun_click)
                        disableButton()
                        isShooting = true
                        if (!isShootingCoroutineRunning) {
                            isShootingCoroutineRunning = true
                            lifecycleScope.launch(Dispatchers.Main) {
                                while (isShooting && isActive) {
                                    shootBigGun()
                                    delay(300)
                                }
                                isShootingCoroutineRunning = false
                            }
                        }
                    }

                    // CANCEL is handled like UP, so a gesture the system takes over also stops.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        enableButton()
                        // The loop clears isShootingCoroutineRunning when it ends, so a press
                        // within its last delay keeps it going rather than starting a second one.
                        isShooting = false
                    }
                }

                // Returning true consumes every event, so no click handling fires in this mode.
                true
            }
            // The empty click listener removes the tap handler set in click mode.
            ivGunBig.setOnClickListener { }
            // Shares both flags with the big-gun handler. `initView` shows only one of the two
            // containers, so only one of these handlers is reached.
            ivGunSmall.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        EventTrackingHelper.logEvent(this@PreviewBasicGunActivity, EventName.play_gun_click)
                        disableButton()
                        isShooting = true
                        if (!isShootingCoroutineRunning) {
                            isShootingCoroutineRunning = true
                            lifecycleScope.launch(Dispatchers.Main) {
                                while (isShooting && isActive) {
                                    shootSmallGun()
                                    delay(300)
                                }
                                isShootingCoroutineRunning = false
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        enableButton()
                        isShooting = false
                    }
                }

                true
            }
            ivGunSmall.setOnClickListener { }
            // Stops shake firing when leaving SHAKE mode.
            mSensorManager?.unregisterListener(mShakeDetector)
        }

    }


    /**
     * Turns off click and touch firing on both gun views and builds a fresh detector, leaving
     * registration to the caller. The `!!` throws `NullPointerException` when the device reports
     * no default accelerometer.
     */
    private fun setUpGunShakeListener() {
        Log.d("zzzzz", "setUpGunShakeListener: ${gunType}")
        binding.apply {
            listOf(ivGunBig, ivGunSmall).forEach {
                it.setOnClickListener { }
                it.setOnTouchListener { v, event -> false }
            }
            // A detector from an earlier SHAKE choice stops before the new one replaces it.
            mSensorManager?.unregisterListener(mShakeDetector)
            mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
            mShakeDetector = ShakeDetectorHelper()
            mShakeDetector!!.setOnShakeListener(object : ShakeDetectorHelper.OnShakeListener {
                override fun onShake() {
                    Log.d("zzzzz", "onShake: gunType: $gunType")
                    // Fires whichever gun `initView` showed for the same type values; other types
                    // do nothing.
                    when (gunType) {
                        Constants.SNIPER,
                        Constants.RIFLE -> shootBigGun()

                        Constants.PISTOL,
                        Constants.SMG -> shootSmallGun()
                    }

                }

            })
        }

    }

    /**
     * Called on a hold press so that back and background selection can't be used while firing;
     * `enableButton` undoes it on release.
     */
    private fun disableButton() {
        binding.apply {
            listOf(ivBack, ivSelectBackground).forEach {
                it.isClickable = false
                it.isEnabled = false
            }
        }
    }

    private fun enableButton() {
        binding.apply {
            listOf(ivBack, ivSelectBackground).forEach {
                it.isClickable = true
                it.isEnabled = true
            }

        }
    }

    override fun onResume() {
        // MediaPlayer.create returns an already prepared player, or null on failure. When it is
        // null, every mediaPlayer?. call does nothing and shots stay silent. The one it replaces
        // is released first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.shoot_audio)
        // Only SHAKE mode listens to the sensor, and `onPause` removed the listener.
        if (gunOption == Constants.SHAKE) {
            mSensorManager?.registerListener(
                mShakeDetector, mAccelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        super.onResume()
    }

    /**
     * Rewinds the player if it has played and clears both firing flags, so a running hold loop
     * ends at its next check.
     */
    override fun onPause() {
        if (isPlayingShootAudio) {
            try {
                mediaPlayer?.stop()
                mediaPlayer?.prepare()
                isPlayingShootAudio = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isShooting = false
        isShootingCoroutineRunning = false
        // Shakes are not taken while hidden; onResume registers the detector again.
        mSensorManager?.unregisterListener(mShakeDetector)
        super.onPause()
    }

    /**
     * Frees the player that `onResume` created last.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * Bumps the stored exit count and opens `BasicGunActivity`, passing `PREVIEW_BASIC_GUN` as the
     * source screen. It then finishes, so this preview is not left under the new screen.
     */
    override fun onBackPressedSystem() {
        sharePrefUtils.countExit = sharePrefUtils.countExit + 1
        val bundle = Bundle()
        bundle.putString(Constants.SCREEN, Constants.PREVIEW_BASIC_GUN)
        launchActivity(bundle, BasicGunActivity::class.java)
        finish()
    }
}
