/*
 * Turns DeviceItem rows into views for a MultiType list, inflating item_device per holder without
 * attaching it. On each bind it writes the name, the selection state and a tap handler. The
 * handler passes the row's model to the listener stored by setListener, if there is one.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.solrilin.djidrone.databinding.ItemDeviceBinding
import dji.common.product.Model

/** Binds a device row: the model's name and whether it is the chosen one; a tap reports it. */
class DeviceItemDelegate : ItemViewBinder<DeviceItem, DeviceItemDelegate.ViewHolder>() {
    interface OnDeviceClickListener {
        fun onDeviceSelected(model: Model)
    }

    private var listener: OnDeviceClickListener? = null

    fun setListener(listener: OnDeviceClickListener) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemDeviceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: DeviceItem) {
        /**
         * The name comes from the model constant, e.g. Phantom_3_4K splits into Phantom, 3 and 4K
         * and reads "Phantom 3 4k".
         */
        holder.binding.txtDeviceName.text = DeviceModels.appDeviceName(item.model)
        holder.binding.root.isSelected = item.isSelected
        holder.binding.root.setOnClickListener { listener?.onDeviceSelected(item.model) }
    }
}
