/*
 * A MultiType binder for language rows. Each LanguageRow wraps a LanguageItem whose icon, label
 * and selected flag are drawn. A tap passes the row's adapter position to the single listener set
 * through setOnItemClickListener.
 */
package com.solrilin.djidrone.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.solrilin.djidrone.databinding.ItemLanguageBinding

/** Binds a language row: flag, label and a mark on the selected one; a tap reports its position. */
class LanguageAdapter : ItemViewBinder<LanguageAdapter.LanguageRow, LanguageAdapter.ViewHolder>() {
    data class LanguageRow(val item: LanguageItem)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemLanguageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: LanguageRow) {
        holder.binding.imgFlag.setImageResource(item.item.iconRes)
        holder.binding.txtLanguage.text = item.item.language.label
        // INVISIBLE rather than GONE keeps the mark's space, so the row keeps the same layout
        // whether selected or not.
        holder.binding.imgSelected.visibility = if (item.item.isSelected) View.VISIBLE else View.INVISIBLE
        // The position is read at tap time, so it follows moved rows. It can be
        // RecyclerView.NO_POSITION for a row being removed, and with no listener the tap is
        // ignored.
        holder.binding.root.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
