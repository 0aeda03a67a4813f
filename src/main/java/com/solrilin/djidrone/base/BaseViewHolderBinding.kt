/*
 * RecyclerView holder that binds one item into a data-binding layout.
 */
package com.solrilin.djidrone.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for use with data binding.
 */
class BaseViewHolderBinding<T>(val itemBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Runs the bindings immediately rather than on the next frame.
     */
    fun bind(variableId: Int, item: T) {
        itemBinding.setVariable(variableId, item)
        itemBinding.executePendingBindings()
    }
}
