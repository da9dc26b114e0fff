/*
 * Binds light saber models to item rows. Each row sets up a blur view over the parent ViewGroup
 * and decodes its thumbnail from the app's assets into an ImageView. Taps run the base handling
 * first and then pass the model and the row's absolute position to onClick.
 */
package com.solviria.gunsounds.bombprank.view.feature.light_saber

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.data.models.LightSaberModel
import com.solviria.gunsounds.bombprank.databinding.ItemLightSaberBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter
import java.io.IOException
import java.io.InputStream

class LightSaberAdapter(
    private val context: Context,
    private val viewGroup: ViewGroup,
    private val onClick: (data: LightSaberModel, position: Int) -> Unit
) : BaseAdapter<ItemLightSaberBinding, LightSaberModel>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLightSaberBinding {
        return ItemLightSaberBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLightSaberBinding): RecyclerView.ViewHolder {
        return LightSaberVH(binding)
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class LightSaberVH(binding: ItemLightSaberBinding) : BaseVH<LightSaberModel>(binding) {

        override fun onItemClickListener(data: LightSaberModel) {
            super.onItemClickListener(data)
            // absoluteAdapterPosition is the row's index within this adapter, and the activity
            // turns that index into the logged saber name.
            onClick(data, absoluteAdapterPosition)
        }

        override fun bind(data: LightSaberModel) {
            super.bind(data)
            with(binding) {
                // The blur view is set up with the ViewGroup given to the constructor, uses that
                // view's background as its clear drawable, and sets a radius of 0.5.
                bvSaber.setupWith(viewGroup)
                    .setFrameClearDrawable(viewGroup.background)
                    .setBlurRadius(0.5f)
                try {
                    val ims: InputStream =
                        context.assets.open(data.thumbnailLightSaber ?: return)

                    // use closes the asset stream after decoding, even if decoding throws.
                    ims.use {
                        val bitmap = BitmapFactory.decodeStream(ims)
                        ivSaber.setImageBitmap(bitmap)
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }

    }
}
