/*
 * Shows white balance options as list rows with a name and a check mark for the selected one.
 * Unlike the other adapters, a tap reports the row position, not the item's value.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemWhiteBalanceBinding

class WhiteBalanceAdapter :
    BindingListAdapter<WhiteBalanceAdapter.WhiteBalanceItem, BaseViewHolderBinding<WhiteBalanceAdapter.WhiteBalanceItem>>() {

    interface OnWhiteBalanceSelectedListener {
        fun onSelected(position: Int)
    }

    private var listener: OnWhiteBalanceSelectedListener? = null

    fun setOnWhiteBalanceSelectedListener(listener: OnWhiteBalanceSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<WhiteBalanceItem> {
        val binding = ItemWhiteBalanceBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolderBinding<WhiteBalanceItem>, item: WhiteBalanceItem) {
        // A String is shown as is and an Int in decimal. Any other type falls back to the item's
        // toString, for example "Model(data=…, isSelected=true)".
        val whiteBalanceName = when (val data = item.data) {
            is String -> data
            is Int -> data.toString()
            else -> item.toString()
        }

        (holder.itemBinding as? ItemWhiteBalanceBinding)?.apply {
            this.root.setOnClickListener {
                // The position is read when the tap happens, so it reflects the holder's current
                // place; a holder no longer in the list reports RecyclerView.NO_POSITION (-1).
                listener?.onSelected(holder.absoluteAdapterPosition)
            }
            this.txtItemWhiteBalanceName.text = whiteBalanceName
            this.imgItemWhiteBalanceCheck.visibility =
                if (item.selected) View.VISIBLE else View.INVISIBLE
        }

    }

    /**
     * data is untyped; only String and Int get their own text when a row is bound.
     */
    data class WhiteBalanceItem(val data: Any, val selected: Boolean) {
        override fun toString(): String {
            return "Model(data=$data, isSelected=$selected)"
        }
    }
}
