/*
 * Shows PanoramaFile entries as rows with a thumbnail and a name. Glide loads each thumbnail
 * straight from the file's path on disk. A tap passes the file and its current absolute adapter
 * position to the PanoramaFileListener.
 */
package com.solrilin.djidrone.objects.panorama

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.panorama.PanoramaFile

import java.io.File

import unnamed.BindingListAdapter

class PanoramaFileHolderInflater(private val clickListener: PanoramaFileListener) : BindingListAdapter<PanoramaFile, PanoramaFileHolderInflater.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.img_pano_file)
        val nameTextView: TextView = itemView.findViewById(R.id.txt_pano_file_name)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_panorama_file, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PanoramaFile) {
        // Glide.with(itemView) ties the load to the view's lifecycle. Calling into() on a recycled
        // image view replaces any earlier request for that view.
        Glide.with(holder.itemView).load(File(item.path)).into(holder.thumbnailView)

        holder.nameTextView.text = item.name

        // The position is read when the click happens, so a row that has moved since binding still
        // reports where it is now.
        holder.itemView.setOnClickListener {
            clickListener.onClick(item, holder.absoluteAdapterPosition)
        }
    }
}
