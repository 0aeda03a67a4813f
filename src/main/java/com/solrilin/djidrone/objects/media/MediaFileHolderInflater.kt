/*
 * Shows a MediaFile's details as title and value rows inside one RecyclerView item. Each bind
 * empties the item's LinearLayout and inflates one fresh row for each entry returned by
 * getFileDetails.
 */
package com.solrilin.djidrone.objects.media

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.utils.getFileDetails
import dji.sdk.media.MediaFile
import unnamed.BindingListAdapter

class MediaFileHolderInflater : BindingListAdapter<MediaFile, MediaFileHolderInflater.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_media_info, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("InflateParams")
    override fun onBindViewHolder(holder: ViewHolder, item: MediaFile) {
        val inflater = LayoutInflater.from(holder.rootView.context)
        // Rows are added rather than reused, so a recycled holder must be cleared first or it
        // would keep the previous file's rows.
        holder.rootView.removeAllViews()
        item.getFileDetails().forEach {
            // With no parent, the layout attributes on the row's root are ignored, and addView
            // gives the row rootView's default LinearLayout params.
            val viewDetail = inflater.inflate(R.layout.item_media_info_row, null, false) as LinearLayout
            val keyView = viewDetail.findViewById<TextView>(R.id.mediaInfoTitle)
            val valueView = viewDetail.findViewById<TextView>(R.id.mediaInfoContent)

            keyView.text = it.key
            valueView.text = it.value

            holder.rootView.addView(viewDetail)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: LinearLayout = itemView.findViewById(R.id.rootView)
    }
}
