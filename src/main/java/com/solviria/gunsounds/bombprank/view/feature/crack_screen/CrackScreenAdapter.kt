/*
 * Shows crack-screen themes as blurred cards, each with a thumbnail decoded from the app's assets.
 * The base adapter holds the list and the click wiring. Each view holder forwards a click to
 * onClick along with its absolute adapter position. bind sets up the blur over viewGroup and loads
 * the thumbnail image.
 */
package com.solviria.gunsounds.bombprank.view.feature.crack_screen

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.models.CrackScreenModel
import com.solviria.gunsounds.bombprank.databinding.ItemCrackScreenBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

class CrackScreenAdapter(
    val context: Context,
    val viewGroup: ViewGroup,
    val onClick: (CrackScreenModel, Int) -> Unit
) : BaseAdapter<ItemCrackScreenBinding, CrackScreenModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCrackScreenBinding = ItemCrackScreenBinding.inflate(inflater, parent, false)

    override fun createVH(binding: ItemCrackScreenBinding): RecyclerView.ViewHolder =
        CrackScreenVH(binding)

    override fun isHaveSampleFile(): Boolean = false
    inner class CrackScreenVH(binding: ItemCrackScreenBinding) :
        BaseVH<CrackScreenModel>(binding) {

        override fun onItemClickListener(data: CrackScreenModel) {
            super.onItemClickListener(data)
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is being
            // removed, so onClick can receive -1.
            onClick.invoke(data, absoluteAdapterPosition)
        }

        override fun bind(data: CrackScreenModel) {
            super.bind(data)
            binding.bvCrackScreen
                .setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)
            try {
                // A model without a thumbnail returns early, so a recycled holder keeps the bitmap
                // it showed before.
                val thumbnail = data.thumbnail ?: return
                context.assets.open(thumbnail).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    binding.ivThumbnail.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
