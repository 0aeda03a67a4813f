/*
 * Lists photo shooting modes as rows that reuse the white-balance item layout. Each row shows the
 * mode's label, adds the count in parentheses when it is positive, and shows a check mark on the
 * selected item. Tapping a row passes that row's mode to selectionListener. PhotoShootingModeItem
 * compares by all three fields, so two items for the same mode are unequal if their selection or
 * count differs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemWhiteBalanceBinding

import dji.common.camera.SettingsDefinitions.ShootPhotoMode

class PhotoShootingModeAdapter :
    BindingListAdapter<PhotoShootingModeAdapter.PhotoShootingModeItem, BaseViewHolderBinding<PhotoShootingModeAdapter.PhotoShootingModeItem>>() {

    /**
     * While this is null, taps on rows are ignored.
     */
    var selectionListener: SelectionListener? = null

    class PhotoShootingModeItem(
        val shootPhotoMode: ShootPhotoMode,
        val selected: Boolean,
        val count: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhotoShootingModeItem) return false
            if (shootPhotoMode != other.shootPhotoMode) return false
            if (selected != other.selected) return false
            if (count != other.count) return false
            return true
        }

        override fun hashCode(): Int {
            var result = shootPhotoMode.hashCode()
            // The selection flag folds in as 1 or 0, so the hash covers the same three fields that
            // equals compares.
            result = 31 * result + (if (selected) 1 else 0)
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "Model(shootPhotoMode=$shootPhotoMode, isSelected=$selected, count=$count)"
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<PhotoShootingModeItem> {
        val itemBinding = ItemWhiteBalanceBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(itemBinding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderBinding<PhotoShootingModeItem>,
        item: PhotoShootingModeItem
    ) {
        // If the holder's binding is not this layout type, binding stops and the row keeps
        // whatever it showed before.
        val binding = holder.itemBinding as? ItemWhiteBalanceBinding ?: return
        val resources = holder.itemView.resources


        val newName = UnitFormatUtils.getPhotoModeLabel(resources, item.shootPhotoMode)

        // Example: a label with a count of 3 becomes "label(3)". A count of 0 or below shows the
        // label alone.
        val formattedCount: String =
            if (item.count > 0) "$newName(${item.count})" else newName

        binding.run {
            // The click listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { onItemClicked(item, it) }

            txtItemWhiteBalanceName.text = formattedCount

            // INVISIBLE, unlike GONE, keeps the check mark's space, so unselected rows keep the
            // same layout.
            imgItemWhiteBalanceCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun onItemClicked(it: PhotoShootingModeItem, view: View) {
        // Only the mode is passed on; the row's selection flag and count are not.
        selectionListener?.onPhotoModeSelected(it.shootPhotoMode)
    }

    interface SelectionListener {
        fun onPhotoModeSelected(shootPhotoMode: ShootPhotoMode)
    }
}
