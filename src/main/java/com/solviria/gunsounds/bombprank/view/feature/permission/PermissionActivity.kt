/*
 * Asks for the storage permission set through a switch, then lets the user continue to the main
 * screen. The switch always mirrors the real grant state: the request callback and onResume both
 * reset it from permissionHelper. Once checked, the switch disables itself so it cannot be turned
 * off. When canShowAllListPermissionDialogSystem returns true, a warning dialog is shown instead
 * of the system request.
 */
package com.solviria.gunsounds.bombprank.view.feature.permission

import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.helper.PermissionHelper
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityPermissionBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.dialog.WarningPermissionDialog
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.widget.callMultiplePermissions
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class PermissionActivity : BaseActivity<ActivityPermissionBinding, CommonVM>() {
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    /**
     * Created as a property initializer during construction, so it exists before any tap can
     * launch it. The callback rereads the grant state rather than using the per-permission
     * results.
     */
    private val callStoragePermission = callMultiplePermissions {
        binding.ivSwitch.isChecked =
            permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)
    }

    override fun setViewBinding(): ActivityPermissionBinding =
        ActivityPermissionBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java

    override fun initView() {
        EventTrackingHelper.logEvent(this, EventName.permission_open)
        loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_permission,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )
        binding.bvAllowAccess.setupWith(binding.root)
            .setFrameClearDrawable(binding.root.background)
            .setBlurRadius(0.4f)
        binding.ivSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.ivSwitch.isEnabled = !isChecked
        }

        binding.ivSwitch.tap {
            EventTrackingHelper.logEvent(this, EventName.permission_allow_click)
            if (permissionHelper.canShowAllListPermissionDialogSystem(Constants.STORAGE_PERMISSION)) {
                // The switch is forced back off while the dialog is shown, so it only turns on
                // after a later grant check.
                binding.ivSwitch.isChecked = false
                WarningPermissionDialog {
                    // The dialog callback asks the native ad manager, if one exists, to reload its
                    // ad.
                    nativeManager?.setReloadAds()
                }.show(supportFragmentManager, binding.javaClass.name)
            } else {
                callStoragePermission.launch(Constants.STORAGE_PERMISSION)
            }
        }

        binding.tvContinue.tap {
            EventTrackingHelper.logEvent(this, EventName.permission_continue_click)
            // Sets isPassPermission to true before leaving; finishAffinity then clears the task so
            // back cannot return to this screen.
            SharePrefUtils(this).isPassPermission = true
            launchActivity(MainActivity::class.java)
            finishAffinity()
        }
        loadNative()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, which picks up grants made in system settings while the
        // activity was paused.
        binding.ivSwitch.isChecked =
            permissionHelper.isGrantMultiplePermissions(Constants.STORAGE_PERMISSION)
    }

    private fun loadNative() {
    }
}
