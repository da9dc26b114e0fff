/*
 * Binds taser gun models into item views for the selection grid and sends each tap back to the
 * owning screen. `BaseAdapter` builds each item through `createBinding` and `createVH`.
 * `TaserGunVH` then binds one model by setting up a blur over the parent view and decoding the gun
 * image from the APK assets. When an item is tapped, the holder passes the model and its absolute
 * position to the `onClick` lambda it got from the activity.
 */
package com.solviria.gunsounds.bombprank.view.feature.taser_gun

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.models.TaserGunModel
import com.solviria.gunsounds.bombprank.databinding.ItemTaserGunBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter
import java.io.IOException

/**
 * `viewGroup` is the screen's root view and acts as the blur source for every item. It is not the
 * RecyclerView that is passed to `createBinding`.
 */
class TaserGunAdapter(
    val context: Context,
    val viewGroup: ViewGroup,
    val onClick: (TaserGunModel, Int) -> Unit
) : BaseAdapter<ItemTaserGunBinding, TaserGunModel>() {

    /**
     * Returns false, so the list reports no sample file.
     */
    override fun isHaveSampleFile(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTaserGunBinding {
        return ItemTaserGunBinding.inflate(inflater, parent, false)
    }

    inner class TaserGunVH(binding: ItemTaserGunBinding) : BaseVH<TaserGunModel>(binding) {

        override fun onItemClickListener(data: TaserGunModel) {
            super.onItemClickListener(data)
            // `absoluteAdapterPosition` is taken when the tap happens, so it matches the position
            // the activity uses to build the logged name.
            onClick(data, absoluteAdapterPosition)
        }

        override fun bind(data: TaserGunModel) {
            // The base `bind` runs first, then this override adds the blur and the image.
            super.bind(data)
            // Blur background
            binding.bvGun.setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)
            // The blur is set up again on each bind because a recycled item view may be bound to a
            // different model.
            try {
                // A null asset path skips decoding and leaves the image view untouched.
                data.imageTaserGun?.let { path ->
                    context.assets.open(path).use { inputStream ->
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        binding.ivGun.setImageBitmap(bitmap)
                    }
                }
            } catch (e: IOException) {
                // A missing or unreadable asset is only logged, so the item stays in the list
                // without its gun image.
                e.printStackTrace()
            }
        }
    }

    override fun createVH(binding: ItemTaserGunBinding): RecyclerView.ViewHolder {
        return TaserGunVH(binding)
    }
}
