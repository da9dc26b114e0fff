/*
 * Bottom sheet that lists the background images found under one asset folder, then either starts
 * the add action or reports a pick, and closes itself. onCreate sets the no-frame style, and
 * onCreateView inflates the layout after it. onViewCreated then builds the adapter, fills it and
 * wires the back icon. The binding and adapter are nullable fields, so the view code reaches them
 * through safe calls.
 */
package com.solviria.gunsounds.bombprank.view.feature.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.databinding.BottomSheetSelectBackgroundBinding
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.tap

// The defaults give the no-argument constructor that restores the sheet after a configuration
// change; the restored sheet then only closes on a pick.
class SelectBackgroundBottomSheet(
    val onAddBackground: () -> Unit = {},
    val onSelectBackground: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var binding: BottomSheetSelectBackgroundBinding? = null

    private var adapter: SelectBackgroundAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSelectBackgroundBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.BaseDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the sheet do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        // The list keeps the order DataUtils returns, so whichever path comes first becomes the
        // add entry at position 0 instead of a selectable background.
        val backgroundImages = DataUtils.getImagePaths(requireContext(), "background_taser_gun").toMutableList()
            adapter = SelectBackgroundAdapter(requireContext()){ background, pos ->
                // The first item opens the add-background action
                if (pos == 0){
                    onAddBackground.invoke()
                }else {
                    onSelectBackground.invoke(background)
                }
                // Dismiss runs after either callback, so each callback runs while the sheet is
                // still showing.
                dialog?.dismiss()
            }
        binding?.rvBackground?.adapter = adapter

        backgroundImages.let { adapter?.addList(it) }

        binding?.ivBack?.tap {
            dialog?.dismiss()
        }

    }

    private fun handleClick(){
    }
}
