/*
 * Lists BasicGunModel items, each row showing a blurred frame over a shared ViewGroup and the
 * gun's thumbnail decoded from assets. The activity's root view arrives as viewGroup, and every
 * bind sets up the row's bvGun against it, using its background as the frame clear drawable. Taps
 * go back to the owner with the item and the row's absolute adapter position.
 */
package com.solviria.gunsounds.bombprank.view.feature.basic_gun

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solviria.gunsounds.bombprank.data.models.BasicGunModel
import com.solviria.gunsounds.bombprank.databinding.ItemBasicGunBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter

import java.io.IOException

class BasicGunAdapter(
    private val context: Context,
    private val viewGroup: ViewGroup,
    private val onClick: (BasicGunModel, Int) -> Unit
) : BaseAdapter<ItemBasicGunBinding, BasicGunModel>() {
    override fun isHaveSampleFile(): Boolean {
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBasicGunBinding {
        return ItemBasicGunBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemBasicGunBinding): RecyclerView.ViewHolder {
        return BasicGunVH(binding)
    }

    inner class BasicGunVH(binding: ItemBasicGunBinding) :
        BaseVH<BasicGunModel>(binding) {
        override fun onItemClickListener(data: BasicGunModel) {
            super.onItemClickListener(data)
            onClick.invoke(data, absoluteAdapterPosition)
        }

        override fun bind(data: BasicGunModel) {
            super.bind(data)
            with(binding) {
                // This setup runs on every bind, including each time a recycled row is bound
                // again.
                bvGun.setupWith(viewGroup)
                    .setFrameClearDrawable(viewGroup.background)
                    .setBlurRadius(0.5f)
                // With no thumbnail, bind stops after the blur setup and ivGun stays empty, not
                // showing the picture of the item this row held before.
                ivGun.setImageDrawable(null)
                // with is an inline function, so this return leaves bind itself, not just the
                // lambda.
                val thumb = data.thumbnailBasicGun ?: return
                try {
                    context.assets.open(thumb).use { inputStream ->
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        ivGun.setImageBitmap(bitmap)
                    }
                } catch (err: IOException) {
                    err.printStackTrace()
                }
            }
        }
    }
}
