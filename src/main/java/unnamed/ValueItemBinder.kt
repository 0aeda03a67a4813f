/*
 * Draws custom white-balance values as rows and reports the tapped value to the listener. The
 * selected flag in each item decides which row shows the check mark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemWhiteBalanceBinding

/**
 * One number a row (the custom white-balance values), the current one checked.
 */
class ValueItemBinder :
    BindingListAdapter<ValueItemBinder.ValueItem, BaseViewHolderBinding<ValueItemBinder.ValueItem>>() {
    /**
     * Null until setListener is called; taps before that do nothing.
     */
    private var listener: ValueClickListener? = null

    fun setListener(listener: ValueClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<ValueItem> =
        BaseViewHolderBinding(ItemWhiteBalanceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderBinding<ValueItem>, item: ValueItem) {
        (holder.itemBinding as? ItemWhiteBalanceBinding)?.apply {
            // The row reports its value, not its position, and changes no selection state. To move
            // the check mark, the host must submit new items with updated selected flags.
            root.setOnClickListener { listener?.onValueClick(item.value) }
            txtItemWhiteBalanceName.text = item.value.toString()
            // INVISIBLE instead of GONE keeps the check mark's space, so row text stays in the
            // same place whether or not the row is checked.
            imgItemWhiteBalanceCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    data class ValueItem(val value: Int, val selected: Boolean)

    interface ValueClickListener {
        fun onValueClick(value: Int)
    }
}
