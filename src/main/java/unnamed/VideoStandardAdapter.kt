/*
 * Shows each video standard as a checkable row and passes taps to an optional listener. Rows are
 * inflated from ItemCheckValueBinding. Binding sets the formatted label, shows the check only when
 * the item is selected, and wires the row click to send the item's standard to the listener.
 * Selection state comes from the supplied items, not from the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding
import dji.common.camera.SettingsDefinitions

class VideoStandardAdapter : BindingListAdapter<VideoStandardAdapter.VideoStandardItem, BaseViewHolderBinding<VideoStandardAdapter.VideoStandardItem>>() {

    interface OnItemClickListener {
        fun onVideoStandardSelected(videoStandard: SettingsDefinitions.VideoStandard)
    }

    /**
     * Equality and hash cover both the standard and the selection flag, so the same standard with
     * a different selection counts as a different item.
     */
    class VideoStandardItem(
        val videoStandard: SettingsDefinitions.VideoStandard,
        val isSelected: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoStandardItem) return false

            if (videoStandard != other.videoStandard) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoStandard.hashCode()
            // Folds in the flag as 1 or 0 after multiplying by 31, so the hash matches equals.
            result = 31 * result + (if (isSelected) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Model(videoStandard=$videoStandard, isSelected=$isSelected)"
        }
    }

    /**
     * Clicks are ignored while this is null.
     */
    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolderBinding<VideoStandardItem>, item: VideoStandardItem) {
        val videoStandardLabel = UnitFormatUtils.getVideoStandardLabel(item.videoStandard)
        // Only ItemCheckValueBinding holders are filled in; other bindings are left as they are.
        when (val itemBinding = holder.itemBinding) {
            is ItemCheckValueBinding -> {
                // The click handler is set again on every bind, so a reused row reports the item
                // it now shows.
                itemBinding.root.setOnClickListener {
                    this.handleItemClick(item, it)
                }
                itemBinding.txtItemName.text = videoStandardLabel
                // INVISIBLE keeps the check's space, so the row layout doesn't shift when the
                // selection changes.
                itemBinding.imgItemCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<VideoStandardItem> {
        // Passing false inflates with the parent's layout params but leaves the view unattached.
        val binding = ItemCheckValueBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    private fun handleItemClick(item: VideoStandardItem, rootView: View) {
        this.listener?.onVideoStandardSelected(item.videoStandard)
    }
}
