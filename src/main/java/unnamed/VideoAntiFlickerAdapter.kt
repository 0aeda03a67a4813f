/*
 * Lists anti-flicker frequencies as rows with a check mark on the selected item. A tap passes that
 * row's frequency to the listener. The label text comes from UnitFormatUtils, and selection is
 * carried by the items themselves rather than held here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency

/**
 * One anti-flicker frequency a row, the current one checked.
 */
class VideoAntiFlickerAdapter :
    BindingListAdapter<VideoAntiFlickerAdapter.VideoAntiFlickerItem, BaseViewHolderBinding<VideoAntiFlickerAdapter.VideoAntiFlickerItem>>() {
    /**
     * Optional. Without a listener, rows still draw, but taps are ignored.
     */
    private var listener: OnVideoAntiFlickerSelectedListener? = null

    fun setListener(listener: OnVideoAntiFlickerSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<VideoAntiFlickerItem> =
        BaseViewHolderBinding(ItemCheckValueBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderBinding<VideoAntiFlickerItem>, item: VideoAntiFlickerItem) {
        (holder.itemBinding as? ItemCheckValueBinding)?.apply {
            // Reports the frequency, not the row position, so a reordered list still reports the
            // right value. The check mark moves only when the host submits new items.
            root.setOnClickListener { listener?.onSelected(item.antiFlickerFrequency) }
            // The label comes from UnitFormatUtils, so the row text matches the text used for this
            // setting elsewhere.
            txtItemName.text = UnitFormatUtils.getAntiFlickerLabel(item.antiFlickerFrequency)
            // INVISIBLE rather than GONE keeps unchecked rows aligned with the checked one.
            imgItemCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    data class VideoAntiFlickerItem(val antiFlickerFrequency: AntiFlickerFrequency, val selected: Boolean)

    interface OnVideoAntiFlickerSelectedListener {
        fun onSelected(antiFlickerFrequency: AntiFlickerFrequency)
    }
}
