/*
 * Binds Category items into item_media_category rows through BindingListAdapter, showing the title
 * and a toggle label. Tapping the label flips the item's batchSelected flag in place, then reports
 * the row position and the new value to the CategoryListener. The listener decides what selecting
 * the category means.
 */
package com.solrilin.djidrone.objects.media.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrilin.djidrone.R

import dji.ux.beta.core.extension.getString

import unnamed.BindingListAdapter

class CategoryHolderInflater(private val categoryListener: CategoryListener) : BindingListAdapter<Category, CategoryHolderInflater.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.mediaCategory)
        val batchSelection: TextView = itemView.findViewById(R.id.mediaBatchSelection)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_media_category, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Category) {
        holder.apply {
            title.text = item.title
            // The label names the next action: an already selected category offers select_none, an
            // unselected one select_all.
            batchSelection.text = itemView.getString(if (item.batchSelected) R.string.select_none else R.string.select_all)
            batchSelection.setOnClickListener {
                // The flag is flipped before the callback, so the listener receives the new state.
                // For example, false becomes true and is reported as true.
                item.batchSelected = !item.batchSelected

                // The position is read when the click happens rather than at bind time, so it
                // stays correct after rows are moved or recycled.
                categoryListener.onBatchSelect(absoluteAdapterPosition, item.batchSelected)
            }
        }
    }
}
