/*
 * A DialogFragment base whose cancelable flag is fixed when it is constructed and whose view comes
 * from the subclass's binding. onCreateView stores the binding before returning its root, and
 * initView runs only from onViewCreated. Subclasses can therefore use binding inside initView, but
 * touching it before onCreateView throws.
 */
package com.solviria.gunsounds.bombprank.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragmentDialog<VB : ViewBinding>(cancelable: Boolean) : DialogFragment() {
    lateinit var binding: VB

    init {
        isCancelable = cancelable
    }

    abstract fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
