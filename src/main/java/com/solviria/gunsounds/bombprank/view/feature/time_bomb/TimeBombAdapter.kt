/*
 * Binds asset image paths to list rows that show a blurred backdrop and the decoded image. Taps
 * are reported back to the owning screen. The holder's onItemClickListener override calls super
 * first and then passes the row's path and absoluteAdapterPosition to onClick.
 */
package com.solviria.gunsounds.bombprank.view.feature.time_bomb

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviria.gunsounds.bombprank.databinding.ItemTimeBombBinding
import com.solviria.gunsounds.bombprank.view.base.BaseAdapter
import java.io.IOException

class TimeBombAdapter(
    val context: Context,
    val viewGroup: ViewGroup,
    val onClick: (String, Int) -> Unit
) : BaseAdapter<ItemTimeBombBinding, String>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemTimeBombBinding.inflate(
            inflater, parent,
            false
        )

    override fun isHaveSampleFile() = false

    override fun createVH(binding: ItemTimeBombBinding): RecyclerView.ViewHolder = TimeBombVH(
        binding
    )

    inner class TimeBombVH(
        binding: ItemTimeBombBinding
    ) : BaseVH<String>(binding) {
        override fun onItemClickListener(data: String) {
            super.onItemClickListener(data)
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and the callback receives that value as is.
            onClick.invoke(data, absoluteAdapterPosition)
        }

        override fun bind(data: String) {
            super.bind(data)
            // This setup runs on every bind, so a recycled row applies the same blur configuration
            // again.
            binding.bvBomb
                .setupWith(viewGroup)
                .setFrameClearDrawable(viewGroup.background)
                .setBlurRadius(0.5f)
            try {
                // Decoding runs on the calling thread at full size each time a row is bound, and
                // use closes the stream afterwards. If the open fails, a recycled row keeps its
                // previous bitmap. If the data can't be decoded, decodeStream gives null and the
                // image is cleared.
                context.assets.open(data).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    binding.ivBomb.setImageBitmap(bitmap)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }
    }
}
