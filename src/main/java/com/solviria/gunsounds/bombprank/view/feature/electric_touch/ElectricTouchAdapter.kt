/*
 * Binds ElectricTouchModel items into blurred cards whose thumbnails are decoded from the app's
 * assets. The ViewGroup passed in is the blur source for every card, and each item click reaches
 * onClick with the model and its absolute adapter position.
 */
package com.solviria.gunsounds.bombprank.view.feature.electric_touch

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.models.ElectricTouchModel
import com.solviria.gunsounds.bombprank.databinding.ItemElectricTouchBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter
import java.io.IOException

class ElectricTouchAdapter(val context: Context, val viewGroup: ViewGroup, val onClick: (data: ElectricTouchModel, pos:Int) -> Unit) :
    BaseAdapter<ItemElectricTouchBinding, ElectricTouchModel>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemElectricTouchBinding {
        return ItemElectricTouchBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemElectricTouchBinding): RecyclerView.ViewHolder {
        return ElectricTouchVH(binding)
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    /**
     * Inner so that bind and the click handler can reach the adapter's context, viewGroup and
     * onClick.
     */
    inner class ElectricTouchVH(binding: ItemElectricTouchBinding) : BaseVH<ElectricTouchModel>(binding) {
        override fun onItemClickListener(data: ElectricTouchModel) {
            super.onItemClickListener(data)
            onClick.invoke(data, absoluteAdapterPosition)
        }

        override fun bind(data: ElectricTouchModel) {
            super.bind(data)
            // Every bind sets the card's blur view up against the given root and its background,
            // with a 0.5f radius.
            binding.bvElectric.setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)

            try {
                // A null thumbnail returns from bind early, leaving the image view as it was; use
                // closes the asset stream after decoding.
                val bitmap = context.assets.open(data.thumbnail ?: return).use { BitmapFactory.decodeStream(it) }
                binding.ivThumbnail.setImageBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
