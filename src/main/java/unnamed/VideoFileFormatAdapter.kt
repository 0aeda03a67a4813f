/*
 * Shows each video file format as a row with a check mark on the selected one and passes the
 * tapped format to a listener. Like the other check-value lists, it keeps no selection state
 * itself: the isSelected flag in each submitted item decides the check mark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding
import dji.common.camera.SettingsDefinitions.VideoFileFormat

/**
 * One video file format a row, the current one checked.
 */
class VideoFileFormatAdapter :
    BindingListAdapter<VideoFileFormatAdapter.Item, BaseViewHolderBinding<VideoFileFormatAdapter.Item>>() {
    /**
     * Null means taps are ignored; setListener(null) also detaches the current listener.
     */
    private var listener: OnSelectListener? = null

    fun setListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<Item> =
        BaseViewHolderBinding(ItemCheckValueBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderBinding<Item>, item: Item) {
        (holder.itemBinding as? ItemCheckValueBinding)?.apply {
            // The tapped format is passed on unchanged. The host is expected to apply it and
            // resubmit the list with isSelected updated.
            root.setOnClickListener { listener?.onSelected(item.videoFileFormat) }
            // Display text comes from UnitFormatUtils instead of the enum's own name.
            txtItemName.text = UnitFormatUtils.getVideoFormatLabel(item.videoFileFormat)
            imgItemCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    data class Item(val videoFileFormat: VideoFileFormat, val isSelected: Boolean)

    interface OnSelectListener {
        fun onSelected(videoFileFormat: VideoFileFormat)
    }
}
