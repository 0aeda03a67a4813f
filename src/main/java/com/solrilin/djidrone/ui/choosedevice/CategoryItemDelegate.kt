/*
 * Turns CategoryItem rows into views for a MultiType list. Each holder inflates its own
 * item_category_device layout without attaching it to the parent. Each bind writes the row's state
 * and a tap handler that forwards the category to whatever listener setListener last stored.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.solrilin.djidrone.databinding.ItemCategoryDeviceBinding

/** Binds a category row: its glyph, its name and whether it is the chosen one; a tap reports it. */
class CategoryItemDelegate : ItemViewBinder<CategoryItem, CategoryItemDelegate.ViewHolder>() {
    interface OnCategoryClickListener {
        fun onCategorySelected(category: DeviceCategory)
    }

    /**
     * Null until setListener runs, so taps before that are ignored.
     */
    private var listener: OnCategoryClickListener? = null

    fun setListener(listener: OnCategoryClickListener) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemCategoryDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCategoryDeviceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CategoryItem) {
        holder.binding.imgCategoryDeviceSymbol.setImageResource(item.category.symbol)
        holder.binding.txtCategoryDeviceName.text = item.category.displayName
        /**
         * Set on every bind so a recycled row never keeps another row's selection.
         */
        holder.binding.root.isSelected = item.isSelected
        holder.binding.root.setOnClickListener { listener?.onCategorySelected(item.category) }
    }
}
