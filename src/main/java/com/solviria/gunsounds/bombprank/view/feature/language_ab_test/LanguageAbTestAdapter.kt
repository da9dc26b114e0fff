/*
 * Adapts LanguageModel items into ItemLanguageAbTestBinding rows, each showing the language name,
 * a flag chosen by code and a highlighted or plain style from the active flag. Taps on a row are
 * passed to the onClick callback supplied by the owner, and setCheck moves the highlight to one
 * code and redraws the list. The viewGroup argument serves as the source for each row's blur
 * layer, with its background used as the frame clear drawable.
 */
package com.solviria.gunsounds.bombprank.view.feature.language_ab_test

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.databinding.ItemLanguageAbTestBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

class LanguageAbTestAdapter(
    val context: Context,
    val viewGroup: ViewGroup,
    val onClick: (LanguageModel) -> Unit
) : BaseAdapter<ItemLanguageAbTestBinding, LanguageModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLanguageAbTestBinding {
        return ItemLanguageAbTestBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLanguageAbTestBinding): RecyclerView.ViewHolder {
        return LanguageVH(binding)
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class LanguageVH(binding: ItemLanguageAbTestBinding) :
        BaseVH<LanguageModel>(binding) {
        override fun onItemClickListener(data: LanguageModel) {
            super.onItemClickListener(data)
            // After the base click handling, the tapped item goes to the owner's callback.
            onClick.invoke(data)
        }

        override fun bind(data: LanguageModel) {
            super.bind(data)
            // Blur setup is repeated on each bind, with radius 0.5f.
            binding.bvItemLanguage.setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)
            binding.txtName.text = data.name
            // Each bind sets both branches' properties, so a recycled row never keeps the
            // highlight of the item it showed before.
            if (data.active) {
                binding.bvItemLanguage.setOverlayColor(Color.parseColor("#4DFFC30A"))
                binding.mcvItemLanguage.setStrokeColor(Color.parseColor("#FFC30A"))
            } else {
                binding.bvItemLanguage.setOverlayColor(Color.parseColor("#4D808080"))
                binding.mcvItemLanguage.setStrokeColor(Color.parseColor("#808080"))
            }
            val map = mapOf(
                "en" to R.drawable.flag_en,
                "fr" to R.drawable.flag_fra,
                "es" to R.drawable.flag_span,
                "zh" to R.drawable.flag_china,
                "de" to R.drawable.flag_ger,
                "hi" to R.drawable.flag_hindi,
                "pt" to R.drawable.flag_port,
                "in" to R.drawable.flag_indonesia
            )
            // Looks up the flag by code; an unmatched code leaves the icon view as it was.
            map[data.code]?.let { binding.icLang.setImageResource(it) }
        }
    }

    fun setCheck(code: String) {
        for (languageModel in listData) {
            // Marks matching codes active and all others inactive, e.g. setCheck("de") on
            // [en(active), de] yields [en, de(active)].
            languageModel.active = languageModel.code == code
        }
        // The full list is redrawn because the previously and newly highlighted rows both need
        // rebinding.
        notifyDataSetChanged()
    }
}
