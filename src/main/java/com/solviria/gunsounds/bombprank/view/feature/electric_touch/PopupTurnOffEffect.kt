/*
 * Offers a choice of auto-stop times for the effect in a focusable popup sized to its content. On
 * creation it highlights the option matching the timer stored in SharePrefUtils. When one of the
 * seven option views is tapped, it sends its Constants value and its own label text to onClick,
 * then clears every highlight and highlights itself. This class neither writes the choice to
 * preferences nor dismisses itself.
 */
package com.solviria.gunsounds.bombprank.view.feature.electric_touch

import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.PwTurnOffEffectBinding
import com.solviria.gunsounds.bombprank.widget.tap

/**
 * The binding's root is handed to the PopupWindow constructor and assigned again as contentView in
 * init.
 */
class PopupTurnOffEffect(private val binding: PwTurnOffEffectBinding, private val onClick: (time: Int, title: String) -> Unit) :
    PopupWindow(binding.root) {
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes input focus from the window beneath it while shown.
        isFocusable = true
        // The stored choice is highlighted first; the first tap then resets from this state.
        setSelectedItem()
        initClickListener()
    }

    private fun initClickListener() {
        binding.apply {
            tvOff.tap {
                // The callback runs before the restyle and gets the value with the label as shown,
                // e.g. SECONDS_10 with tv10s's text.
                onClick.invoke(Constants.OFF, tvOff.text.toString())
                unSelectAllItem()
                tvOff.setTextColorAndBackgroundColorSelected()
            }
            tv10s.tap {
                onClick.invoke(Constants.SECONDS_10, tv10s.text.toString())
                unSelectAllItem()
                tv10s.setTextColorAndBackgroundColorSelected()
            }
            tv20s.tap {
                onClick.invoke(Constants.SECONDS_20, tv20s.text.toString())
                unSelectAllItem()
                tv20s.setTextColorAndBackgroundColorSelected()
            }
            tv30s.tap {
                onClick.invoke(Constants.SECONDS_30, tv30s.text.toString())
                unSelectAllItem()
                tv30s.setTextColorAndBackgroundColorSelected()
            }
            tv1m.tap {
                onClick.invoke(Constants.MINUTES_1, tv1m.text.toString())
                unSelectAllItem()
                tv1m.setTextColorAndBackgroundColorSelected()
            }
            tv2m.tap {
                onClick.invoke(Constants.MINUTES_2, tv2m.text.toString())
                unSelectAllItem()
                tv2m.setTextColorAndBackgroundColorSelected()
            }
            tv5m.tap {
                onClick.invoke(Constants.MINUTES_5, tv5m.text.toString())
                unSelectAllItem()
                tv5m.setTextColorAndBackgroundColorSelected()
            }
        }

    }


    /**
     * Puts all seven options back to the unselected colors; it must run before the tapped one is
     * highlighted, or the previous selection would stay lit.
     */
    private fun unSelectAllItem() {
        val list = listOf(binding.tvOff, binding.tv10s, binding.tv20s, binding.tv30s, binding.tv1m, binding.tv2m, binding.tv5m)
        list.forEach {
            it.setBackgroundColor(Color.parseColor("#161515"))
            it.setTextColor(Color.parseColor("#FFC30A"))
        }
    }

    private fun setSelectedItem() {
        val timerTurnOffEffect = SharePrefUtils(binding.root.context).timerTurnOffEffect
        // Any stored value other than the six timed constants, OFF included, falls to else and
        // highlights tvOff.
        when (timerTurnOffEffect) {
            Constants.SECONDS_10 -> binding.tv10s.setTextColorAndBackgroundColorSelected()

            Constants.SECONDS_20 -> binding.tv20s.setTextColorAndBackgroundColorSelected()

            Constants.SECONDS_30 -> binding.tv30s.setTextColorAndBackgroundColorSelected()

            Constants.MINUTES_1 -> binding.tv1m.setTextColorAndBackgroundColorSelected()

            Constants.MINUTES_2 -> binding.tv2m.setTextColorAndBackgroundColorSelected()

            Constants.MINUTES_5 -> binding.tv5m.setTextColorAndBackgroundColorSelected()

            else -> binding.tvOff.setTextColorAndBackgroundColorSelected()
        }
    }

    /**
     * Selected style, the inverse of what unSelectAllItem applies to the same seven views.
     */
    private fun TextView.setTextColorAndBackgroundColorSelected() {
        setBackgroundColor(Color.parseColor("#FFC30A"))
        setTextColor(Color.parseColor("#000000"))
    }
}
