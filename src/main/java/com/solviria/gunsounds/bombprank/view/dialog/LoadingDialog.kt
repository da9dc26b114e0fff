/*
 * Shows a loading dialog with no logic of its own: it only inflates DialogLoadingBinding, and
 * initView does nothing, so all content comes from the layout and BaseFragmentDialog.
 */
package com.solviria.gunsounds.bombprank.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solviria.gunsounds.bombprank.databinding.DialogLoadingBinding
import com.solviria.gunsounds.bombprank.view.base.BaseFragmentDialog

class LoadingDialog : BaseFragmentDialog<DialogLoadingBinding>(false) {

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater, container, false)
    }

    override fun initView() = Unit

}
