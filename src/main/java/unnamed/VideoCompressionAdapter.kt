/*
 * Shows video file compression standards as list rows, each with a label and a check mark for the
 * selected item. A tap passes the item's standard to the registered listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding
import dji.common.camera.SettingsDefinitions.VideoFileCompressionStandard

class VideoCompressionAdapter :
    BindingListAdapter<VideoCompressionAdapter.VideoCompressionItem, BaseViewHolderBinding<VideoCompressionAdapter.VideoCompressionItem>>() {

    interface OnVideoCompressionSelectedListener {
        fun onSelected(fileCompressionStandard: VideoFileCompressionStandard)
    }

    private var listener: OnVideoCompressionSelectedListener? = null

    fun setOnVideoCompressionSelectedListener(listener: OnVideoCompressionSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<VideoCompressionItem> {
        val binding = ItemCheckValueBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolderBinding<VideoCompressionItem>, item: VideoCompressionItem) {
        // The label text comes from UnitFormatUtils and is looked up before the binding is
        // checked.
        val value = UnitFormatUtils.getCompressionStandardLabel(item.fileCompressionStandard)

        (holder.itemBinding as? ItemCheckValueBinding)?.apply {
            // Re-registered on each bind, so a recycled row reports its current item.
            this.root.setOnClickListener {
                listener?.onSelected(item.fileCompressionStandard)
            }

            this.txtItemName.text = value
            // INVISIBLE keeps the check mark's space so row text stays aligned.
            this.imgItemCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }


    }

    /**
     * The selected flag takes part in equality, so toggling selection yields an unequal item.
     */
    data class VideoCompressionItem(
        val fileCompressionStandard: VideoFileCompressionStandard,
        val selected: Boolean
    ) {
        override fun toString(): String {
            return "Model(fileCompressionStandard=$fileCompressionStandard, isSelected=$selected)"
        }
    }
}
