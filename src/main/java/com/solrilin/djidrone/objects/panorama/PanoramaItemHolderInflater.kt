/*
 * Binds PanoramaItem entries into item_panorama rows. Each bind maps the stitch state to a label,
 * an icon and a colour, and loads a thumbnail with Glide using options built from the item's size.
 * The first four strings of getPrefixData fill the creator, image-count, size and orientation
 * fields. A tap passes the item and its current absolute adapter position to the
 * PanoramaItemListener.
 */
package com.solrilin.djidrone.objects.panorama

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.panorama.PanoramaItem

import dji.ux.beta.core.extension.getString

import java.io.File

import unnamed.BindingListAdapter
import unnamed.SizeOption

class PanoramaItemHolderInflater(private val clickListener: PanoramaItemListener) : BindingListAdapter<PanoramaItem, PanoramaItemHolderInflater.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.imgPano)
        val stateImageView: AppCompatImageView = itemView.findViewById(R.id.imgPanoState)
        val stateTextView: TextView = itemView.findViewById(R.id.txtPanoState)
        val creatorTextView: TextView = itemView.findViewById(R.id.txtPanoCreator)
        val rsSizeTextView: TextView = itemView.findViewById(R.id.txtPanoRsSize)
        val imageCountTextView: TextView = itemView.findViewById(R.id.txtPanoImageCount)
        val orientationTextView: TextView = itemView.findViewById(R.id.txtPanoOrientation)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_panorama, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PanoramaItem) {
        // These defaults apply to UNKNOWN: the "none" text, no icon and gray. FAILED changes only
        // the icon and colour, so it keeps the "none" text.
        var stateTextId = R.string.panorama_state_none
        // Zero means no drawable. setImageResource(0) clears the icon, so a recycled holder never
        // keeps the previous row's icon, for example on ONGOING rows.
        var stateImageId = 0
        var stateColorId = R.color.textGray

        when (item.stitchState) {
            PanoramaItem.StitchState.SUCCEED -> {
                stateTextId = R.string.panorama_state_succeed
                stateImageId = R.drawable.ic_media_full_upward
                stateColorId = R.color.appRed
            }
            PanoramaItem.StitchState.ONGOING -> {
                stateTextId = R.string.panorama_state_ongoing
                stateImageId = 0
                stateColorId = R.color.textBlack
            }
            PanoramaItem.StitchState.FAILED -> {
                stateImageId = R.drawable.ic_media_cancel
                stateColorId = R.color.textRed
            }
            PanoramaItem.StitchState.UNKNOWN -> {}
        }

        // SizeOption is built from sizeInMb, so the request options depend on each item's file
        // size.
        Glide.with(holder.itemView).load(File(item.path))
                .apply(SizeOption(item.sizeInMb))
                .into(holder.thumbnailView)

        holder.stateImageView.setImageResource(stateImageId)
        holder.stateTextView.text = holder.itemView.getString(stateTextId)
        holder.stateTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, stateColorId))

        // Every field starts empty, so when getPrefixData has fewer than four entries, the missing
        // fields are blank instead of holding text from a recycled row. Entries after index 3 are
        // ignored. For example, ["A", "12"] fills only the creator and image count.
        var creatorText = ""
        var imageCountText = ""
        var rsSizeText = ""
        var orientationText = ""

        item.getPrefixData().forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    creatorText = s
                }
                1 -> {
                    imageCountText = s
                }
                2 -> {
                    rsSizeText = s
                }
                3 -> {
                    orientationText = s
                }
            }
        }


        holder.creatorTextView.text = creatorText
        // The suffix is always added, so an empty count shows " JPEG".
        holder.imageCountTextView.text = "$imageCountText JPEG"
        // The size line always ends with sizeInMb. With an empty prefix entry and a size of 42, it
        // reads " - 42Mb".
        holder.rsSizeTextView.text = "$rsSizeText - ${item.sizeInMb}Mb"
        holder.orientationTextView.text = orientationText

        // The position is read when the click happens rather than captured at bind time.
        holder.itemView.setOnClickListener {
            clickListener.onClick(item, holder.absoluteAdapterPosition)
        }
    }
}
