/*
 * Asks the user to open this app's system settings page, then runs action once that page returns.
 * initView loads a native ad, blurs the button area, and wires Go to setting to launch the
 * app-details settings screen through a launcher registered when the fragment is built. The result
 * callback calls action and then dismisses, so the dialog stays up until the user comes back. Each
 * initView also stops AppOpenManager's app-resume handling for the host activity's class.
 */
package com.solviria.gunsounds.bombprank.view.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.DialogWarningPermissionBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.BaseFragmentDialog
import com.solviria.gunsounds.bombprank.widget.tap

/**
 * action runs whenever the app settings screen returns, whatever its result code. Its default
 * gives the no-argument constructor that restores the dialog after a configuration change.
 */
class WarningPermissionDialog(
    private val action: () -> Unit = {},
) : BaseFragmentDialog<DialogWarningPermissionBinding>(true) {

    //Active GoToPermissionSetting
    private val requestPermissionActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever the returned result code is, and action comes before dismiss, so the
            // caller's code runs while the dialog is still showing.
            action.invoke()
            dismiss()
        }

    override fun getTheme(): Int {
        return R.style.BaseDialog
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWarningPermissionBinding {
        return DialogWarningPermissionBinding.inflate(inflater, container, false)
    }

    // requireActivity throws if the fragment is not attached, and the cast needs the host to be a
    // BaseActivity.
    override fun initView() {
        (requireActivity() as BaseActivity<*, *>).loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_popup,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )
        // config Blur View
        with(binding) {
            bvButton.setupWith(root)
                .setFrameClearDrawable(root.background)
                .setBlurRadius(0.5f)
        }
        // If the fragment has no activity when tapped, nothing is launched.
        binding.tvGoToSetting.tap {
            activity?.let { activity ->
                val i = Intent()
                // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI for this app's package
                // name opens this app's own settings page.
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                i.data = Uri.fromParts(
                    "package",
                    activity.applicationContext.packageName,
                    null
                )
                // The dialog stays until the screen returns, so its launcher is still registered to
                // take the result.
                requestPermissionActivity.launch(i)
            }
        }
        // The host activity's class, not the instance, goes to disableAppResumeWithActivity. This
        // runs on every initView.
        activity?.let { act ->
            AppOpenManager.getInstance().disableAppResumeWithActivity(act::class.java)
        }
    }
}
