/*
 * A list adapter that inflates one ItemInfoFlyZoneBinding row per Item. Each row shows the
 * category's name and colour, and a tick while the item is selected. A tap doesn't change the
 * Item; it only reports the category and the opposite selection to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemInfoFlyZoneBinding
import com.solrilin.djidrone.ui.drone.map.FlyZoneHelper
import dji.common.flightcontroller.flyzone.FlyZoneCategory

/**
 * One fly-zone category a row, in its map colour, ticked while the map shows it; a tap asks for the
 * other state.
 */
class FlyZoneViewBinder :
    BindingListAdapter<FlyZoneViewBinder.Item, BaseViewHolderBinding<FlyZoneViewBinder.Item>>() {
    /**
     * Read when the row is tapped, not when it is bound, so a listener set after binding still
     * gets taps. While it is null, taps are ignored.
     */
    var listener: Listener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<Item> =
        BaseViewHolderBinding(ItemInfoFlyZoneBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderBinding<Item>, item: Item) {
        (holder.itemBinding as? ItemInfoFlyZoneBinding)?.apply {
            // Example: tapping a ticked row reports (category, false), and tapping an unticked one
            // reports (category, true).
            root.setOnClickListener { listener?.onCategoryChanged(item.category, !item.isSelected) }
            txtContent.setText(FlyZoneHelper.nameOf(item.category))
            viewStatus.setBackgroundColor(FlyZoneHelper.colorOf(item.category))
            // INVISIBLE rather than GONE keeps the tick's space in the layout whether it shows or
            // not.
            viewTick.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    data class Item(val category: FlyZoneCategory, val isSelected: Boolean)

    interface Listener {
        fun onCategoryChanged(flyZoneCategory: FlyZoneCategory, isSelected: Boolean)
    }
}
