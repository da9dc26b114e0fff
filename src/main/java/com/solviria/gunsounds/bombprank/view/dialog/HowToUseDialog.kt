/*
 * Shows a one-button guide dialog in the BaseDialog theme, with a blurred button backdrop and a
 * native ad below. Tapping Okay closes the dialog and then calls onClick with no argument. The ad
 * goes through the hosting activity's loadNative, so the activity passed in must be a
 * BaseActivity.
 */
package com.solviria.gunsounds.bombprank.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.DialogHowToUseBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.BaseFragmentDialog
import com.solviria.gunsounds.bombprank.widget.tap

class HowToUseDialog(
    private val activity: Activity,
    private val onClick: () -> Unit,
) : BaseFragmentDialog<DialogHowToUseBinding>(false) {

    /**
     * Overrides the fragment dialog's theme so this dialog uses R.style.BaseDialog.
     */
    override fun getTheme(): Int {
        return R.style.BaseDialog
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHowToUseBinding {
        return DialogHowToUseBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // config Blur View
        with(binding) {
            // Same blur setup as the other dialogs, but radius 2f instead of 0.5f.
            bvButton.setupWith(root)
                .setFrameClearDrawable(root.background)
                .setBlurRadius(2f)
        }

        // setup button Okay
        binding.mcvOkay.tap {
            // Dismissing before onClick means the callback runs with this dialog already closing.
            dismiss()
            onClick.invoke()
        }
        (activity as BaseActivity<*, *>).loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_popup,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )
    }

}
