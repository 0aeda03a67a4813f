/*
 * Binds MediaItem entries to RecyclerView cells showing the thumbnail, selection marks, a
 * downloaded badge and either the video or the photo group. A tap passes the item and its adapter
 * position to the MediaItemListener. A long press first flips the item's isChecked itself and then
 * passes only the position, so the cell's views change only once that item is bound again.
 */
package com.solrilin.djidrone.objects.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrilin.djidrone.R
import unnamed.BindingListAdapter
import unnamed.DurationFormatter

class MediaItemHolderInflater(private val mediaItemClickListener: MediaItemListener) :
    BindingListAdapter<MediaItem, MediaItemHolderInflater.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_media, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MediaItem) {
        // A null thumbnail still goes through Glide, which cancels any pending load and clears the
        // image view.
        Glide.with(holder.itemView.context)
            .load(item.thumbnailBitmap)
            .into(holder.thumbnailView)

        // Both selection views follow isChecked and are set on every bind, since a recycled holder
        // keeps the previous item's visibility.
        holder.selectedView.isVisible = item.isChecked
        holder.selectedStateView.isVisible = item.isChecked
        holder.downloadedView.isVisible = item.isDownloaded
        // Duration and extension text are filled for every item; the photo and video visibility
        // below decides which one is seen.
        holder.videoDurationView.text = DurationFormatter.format(item.videoDuration)
        holder.photoExtensionView.text = item.photoExt

        // Any type other than PHOTO shows the video group.
        val isPhoto = item.type == MediaItemType.PHOTO
        holder.viewPhoto.isVisible = isPhoto
        holder.viewVideo.isVisible = !isPhoto

        // Position is read when the click happens, not when bound, so it stays correct after items
        // move; it can be RecyclerView.NO_POSITION if the holder was removed.
        holder.itemView.setOnClickListener {
            mediaItemClickListener.onClick(item, holder.absoluteAdapterPosition)
        }

        holder.itemView.setOnLongClickListener {
            // Changes the bound item directly; nothing in this method refreshes the cell.
            item.isChecked = !item.isChecked
            mediaItemClickListener.onLongClick(holder.absoluteAdapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.imgMedia)
        val viewVideo: View = itemView.findViewById(R.id.itemViewVideo)
        val viewPhoto: View = itemView.findViewById(R.id.itemViewPhoto)
        val photoExtensionView: TextView = itemView.findViewById(R.id.itemPhotoExt)
        val videoDurationView: TextView = itemView.findViewById(R.id.itemVideoDuration)
        val downloadedView: View = itemView.findViewById(R.id.itemMediaDownloaded)
        val selectedView: View = itemView.findViewById(R.id.itemMediaSelected)
        val selectedStateView: View = itemView.findViewById(R.id.viewSelectedState)
    }
}
