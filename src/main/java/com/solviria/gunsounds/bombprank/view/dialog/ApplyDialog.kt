/*
 * Shows a dialog with three choices and reports the one picked to the caller through onClick as
 * Constants.HOME, Constants.LOCK or Constants.BOTH. initView sets up the three blur views over the
 * root, wires the three cards, and then has the hosting activity load a native ad into frAds. Each
 * card dismisses the dialog first, so the callback runs while the dialog is already closing.
 */
package com.solviria.gunsounds.bombprank.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.DialogApplyBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.BaseFragmentDialog
import com.solviria.gunsounds.bombprank.widget.tap

class ApplyDialog(
    private val activity: Activity,
    private val onClick: (String) -> Unit,
) : BaseFragmentDialog<DialogApplyBinding>(true) {

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogApplyBinding {
        return DialogApplyBinding.inflate(inflater, container, false)
    }

    /**
     * The later cast of activity to BaseActivity throws ClassCastException if the dialog was built
     * with any other Activity, so callers must pass a BaseActivity.
     */
    override fun initView() {
        with(binding) {
            // Every blur view samples root and clears its frame with root's own background, all
            // three at radius 0.5f.
            listOf(bvHome, bvLock, bvBoth).forEach { bv ->
                bv.setupWith(root)
                    .setFrameClearDrawable(root.background)
                    .setBlurRadius(0.5f)
            }
        }

        // setup button apply Home
        binding.mcvHome.tap {
            dismiss()
            onClick.invoke(Constants.HOME)
        }

        // setup button apply Lock
        binding.mcvLock.tap {
            dismiss()
            onClick.invoke(Constants.LOCK)
        }

        // setup button apply Home & Lock
        binding.mcvBoth.tap {
            dismiss()
            onClick.invoke(Constants.BOTH)
        }
        (activity as BaseActivity<*, *>).loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_popup,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )
    }

}
