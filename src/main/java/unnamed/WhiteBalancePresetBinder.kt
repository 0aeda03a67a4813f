/*
 * Binds white-balance presets into list rows built from ItemWhiteBalanceBinding: each row shows
 * the preset name and a check mark on the selected one, and passes a tap to the listener given to
 * setListener. The BindingListAdapter base binds one PresetItem per row. The click lambda reads
 * the listener field only when the tap happens, so setListener may be called before or after the
 * rows are bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemWhiteBalanceBinding
import dji.common.camera.SettingsDefinitions.WhiteBalancePreset

/**
 * One white-balance preset a row, the current one checked; the custom preset shows its colour
 * temperature (in hundreds of kelvin, as the camera counts it).
 */
class WhiteBalancePresetBinder :
    BindingListAdapter<WhiteBalancePresetBinder.PresetItem, BaseViewHolderBinding<WhiteBalancePresetBinder.PresetItem>>() {
    private var listener: ((WhiteBalancePreset) -> Unit)? = null

    fun setListener(listener: (WhiteBalancePreset) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<PresetItem> =
        BaseViewHolderBinding(ItemWhiteBalanceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderBinding<PresetItem>, item: PresetItem) {
        (holder.itemBinding as? ItemWhiteBalanceBinding)?.apply {
            root.setOnClickListener { listener?.invoke(item.preset) }
            // Only CUSTOM with a positive temperature gets a suffix, and the value is multiplied
            // by 100: a temperature of 55 appends "(5500K)". A temperature of zero or below shows
            // only the preset name.
            txtItemWhiteBalanceName.text =
                if (item.preset == WhiteBalancePreset.CUSTOM && item.temperature > 0) "${item.preset} (${item.temperature * 100}K)" else item.preset.toString()
            // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked
            // rows lay out the same.
            imgItemWhiteBalanceCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    data class PresetItem(val preset: WhiteBalancePreset, val selected: Boolean, val temperature: Int)
}
