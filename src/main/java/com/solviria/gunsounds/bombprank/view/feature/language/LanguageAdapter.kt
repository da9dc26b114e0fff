/*
 * Binds LanguageModel items to rows that show a name, a flag icon and a highlighted or plain style
 * chosen by each item's active flag. Row taps go to the onClick callback given by the owner; in
 * LanguageActivity that callback records the code and calls setCheck to move the highlight.
 * viewGroup is the view each row's blur layer is set up against, and its background is used as the
 * blur's frame clear drawable.
 */
package com.solviria.gunsounds.bombprank.view.feature.language

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.databinding.ItemLanguageBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

class LanguageAdapter(
    val context: Context,
    val viewGroup: ViewGroup,
    val onClick: (LanguageModel) -> Unit
) : BaseAdapter<ItemLanguageBinding, LanguageModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLanguageBinding): RecyclerView.ViewHolder {
        return LanguageVH(binding)
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class LanguageVH(binding: ItemLanguageBinding) :
        BaseVH<LanguageModel>(binding) {
        override fun onItemClickListener(data: LanguageModel) {
            super.onItemClickListener(data)
            // The base handling runs first, then the owner's callback receives the tapped item.
            onClick.invoke(data)
        }

        override fun bind(data: LanguageModel) {
            super.bind(data)
            // The blur layer is reconfigured on every bind, with radius 0.5f.
            binding.bvItemLanguage.setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)
            binding.txtName.text = data.name
            // Both overlay and stroke are set on every bind because row views are recycled and
            // would otherwise keep a previous item's style.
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
            // A code with no entry in map leaves the icon view as it was.
            map[data.code]?.let { binding.icLang.setImageResource(it) }
        }
    }

    fun setCheck(code: String) {
        for (languageModel in listData) {
            // Only items whose code equals the argument become active, e.g. setCheck("fr") on
            // [en(active), fr] gives [en, fr(active)].
            languageModel.active = languageModel.code == code
        }
        // Rebinds every row, since both the old and the new highlighted rows change.
        notifyDataSetChanged()
    }
}
