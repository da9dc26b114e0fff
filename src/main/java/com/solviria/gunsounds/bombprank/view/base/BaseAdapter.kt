/*
 * Keeps its rows in listData and builds each row by passing the subclass's createBinding result to
 * createVH. It binds rows by position. onBindViewHolder casts every holder to BaseVH, so createVH
 * must return a BaseVH whose data type matches the list's element type, or binding throws. The
 * default bind wires a debounced click on the whole row to onItemClickListener.
 */
package com.solviria.gunsounds.bombprank.view.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solviria.gunsounds.bombprank.widget.tap

abstract class BaseAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listData = ArrayList<T>()

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    abstract fun createVH(binding: VB): RecyclerView.ViewHolder

    abstract fun isHaveSampleFile(): Boolean

    /**
     * Appends rather than replaces, then redraws every row, so calling it twice with the same list
     * shows each item twice.
     */
    fun addList(list: List<T>) {
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createVH(createBinding(LayoutInflater.from(parent.context), parent, viewType))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVH<T>).bind(listData[position])
    }

    override fun getItemCount() = listData.size

    open inner class BaseVH<D>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(data: D) {
            itemView.tap { onItemClickListener(data) }
        }

        open fun onItemClickListener(data: D) {}
    }
}
