/*
 * Builds the language rows for LanguageStartActivity on top of BaseAdapter. Each row shows the
 * name, a flag looked up by code, and a blurred card whose tint and stroke follow the model's
 * active flag. A row click goes to onClick, and the activity then calls setCheck, which marks only
 * the matching code and redraws every row.
 */
package com.solviria.gunsounds.bombprank.view.feature.language_start

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.databinding.ItemLanguageBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

class LanguageStartAdapter(
    val context: Context, val viewGroup: ViewGroup, val onClick: (LanguageModel) -> Unit
) :
    BaseAdapter<ItemLanguageBinding, LanguageModel>() {

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLanguageBinding): RecyclerView.ViewHolder {
        return LanguageVH(binding)
    }

    inner class LanguageVH(binding: ItemLanguageBinding) :
        BaseVH<LanguageModel>(binding) {

        override fun onItemClickListener(data: LanguageModel) {
            super.onItemClickListener(data)
            onClick(data)
        }

        override fun bind(data: LanguageModel) {
            super.bind(data)
                // The blur samples the viewGroup passed to the constructor and clears its frames
                // with that view's background; this setup runs again on every bind.
                binding.apply {
                    bvItemLanguage.setupWith(viewGroup)
                        .setFrameClearDrawable(viewGroup.background)
                        .setBlurRadius(0.5f)
                    txtName.text = data.name
                    // Active rows get the highlight overlay and stroke, and all other rows get the
                    // grey pair. Both branches set both colours, so a recycled row never keeps
                    // another row's styling.
                    if (data.active) {
                        bvItemLanguage.setOverlayColor(Color.parseColor("#4DFFC30A"))
                        mcvItemLanguage.setStrokeColor(Color.parseColor("#FFC30A"))
                    } else {
                        bvItemLanguage.setOverlayColor(Color.parseColor("#4D808080"))
                        mcvItemLanguage.setStrokeColor(Color.parseColor("#808080"))
                    }

                    val map = mapOf(
                        "en" to R.drawable.flag_en,
                        "de" to R.drawable.flag_ger,
                        "es" to R.drawable.flag_span,
                        "fr" to R.drawable.flag_fra,
                        "hi" to R.drawable.flag_hindi,
                        "in" to R.drawable.flag_indonesia,
                        "pt" to R.drawable.flag_port,
                        "zh" to R.drawable.flag_china,
                    )

                    // For a code with no map entry, icLang is left as it is and keeps whatever
                    // image it already showed.
                    map[data.code]?.let {
                        icLang.setImageResource(it)
                    }
                }
        }
    }

    /**
     * Every row whose code equals the argument becomes active and every other row inactive. The
     * whole list is redrawn because the previously checked position is not tracked.
     */
    fun setCheck(code: String) {
        listData.onEach {
            it.active = code == it.code
        }
        notifyDataSetChanged()
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }
}
