/*
 * Shows a list of asset image paths as background thumbnails and passes each tap, with the row's
 * adapter position, to the owner's callback. Each row decodes its picture straight from the app's
 * assets when it is bound. The binding is inflated without attaching it, so the RecyclerView
 * places the row itself.
 */
package com.solviria.gunsounds.bombprank.view.feature.background

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solviria.gunsounds.bombprank.databinding.ItemBackgroundBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

import java.io.IOException

class SelectBackgroundAdapter(
    val context: Context,
    val onClick: (String, Int) -> Unit
) : BaseAdapter<ItemBackgroundBinding, String>() {
    override fun isHaveSampleFile(): Boolean {
        return false
    }
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBackgroundBinding {
        return ItemBackgroundBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemBackgroundBinding): RecyclerView.ViewHolder {
        return BackgroundVH(binding)
    }

    inner class BackgroundVH(binding: ItemBackgroundBinding) :
        BaseVH<String>(binding) {
        override fun onItemClickListener(data: String) {
            super.onItemClickListener(data)
            // absoluteAdapterPosition is read when the tap happens, so it gives the row's current
            // place; the bottom sheet treats position 0 as the add action.
            onClick.invoke(data, absoluteAdapterPosition)
        }
        override fun bind(data: String) {
            super.bind(data)
            try {
                context.assets.open(data).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    binding.ivBackground.setImageBitmap(bitmap)
                }
            } catch (err: IOException) {
                err.printStackTrace()
            }
        }
    }
}
