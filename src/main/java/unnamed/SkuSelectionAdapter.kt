/*
 * Shows SkuInfo purchase options in a list adapter and tracks one selected row by position, with
 * -1 meaning none. When a row's ripple animation completes, that row is selected and its item goes
 * to both onItemClick and the OnSkuClickListener callback. setSelectedPosition rebinds the old and
 * new rows and tells selectionChangeListener. submitList preselects a row when nothing is selected
 * yet. bindItem switches each row between normal pricing and a first-month discount layout.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import com.solrilin.djidrone.R
import dji.ux.beta.core.extension.textColor

class SkuSelectionAdapter : BaseAdapter<SkuSelectionAdapter.SkuViewHolder>() {

    @JvmField
    var allowsSelection: Boolean = false
    @JvmField
    var selectedPosition: Int = -1
    /**
     * Called with the new position after a change to a real row, but not when the selection is
     * cleared to -1.
     */
    @JvmField
    var selectionChangeListener: ((Int) -> Unit)? = null

    override fun createViewHolder(view: View) = SkuViewHolder(view).apply {
        rippleView?.setOnRippleCompleteListener {
            val position = bindingAdapterPosition
            // A position of -1 means the holder is no longer bound, so the click is ignored.
            if (position != -1) {
                setSelectedPosition(position)
                // getOrNull skips the callbacks for a position past the list end, but the
                // selection has already moved.
                list.getOrNull(position)?.let { skuInfo ->
                    onItemClick?.invoke(position, skuInfo)
                    itemClickCallback?.onSkuClick(skuInfo)
                }
            }
        }
    }

    /**
     * Tells the base adapter whether rows are selectable; this class's own selection code does not
     * read the flag.
     */
    override fun isSelectable(): Boolean {
        return allowsSelection
    }

    override fun getLayoutId(): Int {
        return R.layout.sales_layout_sku_selection_item
    }

    fun setSelectedPosition(position: Int) {
        // Only the affected rows are rebound: moving from 2 to 5 calls notifyItemChanged(2), then
        // notifyItemChanged(5). Setting the current position again does nothing.
        val previous = selectedPosition
        if (previous == position) return
        selectedPosition = position
        if (previous != -1) {
            notifyItemChanged(previous)
        }
        // Clearing to -1 rebinds only the old row and does not call the listener.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
            selectionChangeListener?.invoke(selectedPosition)
        }
    }

    override fun bindItem(
        holder: SkuViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        selectDefaultItem: Boolean,
        eligiblePriceInText: String?,
        trialEligible: Boolean,
        eligible: Boolean,
        hasOtherOption: Boolean,
        isInitialCall: Boolean
    ) {
        // Only the presence of eligiblePriceInText matters here; discount mode shows price
        // instead.
        val isEligiblePrice = eligible && eligiblePriceInText != null
        // With selectedPosition -1 and selectDefaultItem true, the row shows as selected.
        val isSelected = position == selectedPosition || (selectedPosition == -1 && selectDefaultItem)
        holder.itemView.isSelected = isSelected
        holder.titleView?.apply {
            text = if (isEligiblePrice) {
                context.resources.getString(R.string.dji_pricing_first_month)
            } else {
                displayName
            }
            setSelected(isSelected)
        }
        holder.priceView?.apply {
            // Price and description are hidden in discount mode, where discountView shows the
            // price inside the first-month text.
            visibility = if (!isEligiblePrice) View.VISIBLE else View.GONE
            text = price
            setSelected(isSelected)
        }
        holder.descriptionView?.apply {
            visibility = if (!isEligiblePrice) View.VISIBLE else View.GONE
            text = description
            setSelected(isSelected)
        }
        holder.discountView?.apply {
            visibility = if (isEligiblePrice) View.VISIBLE else View.GONE
            text =
                context.resources.getString(R.string.dji_pricing_discount_first_month, price)
            textColor = ContextCompat.getColor(context, R.color.dji_d_yellow)
        }
        // Title and description are centered (bias 0.5) in discount mode and left-aligned (bias 0)
        // otherwise. This is set on every bind because rows are reused.
        holder.rootLayout?.apply {
            with(ConstraintSet()) {
                clone(this@apply)
                setHorizontalBias(R.id.titleView, if (isEligiblePrice) 0.5f else 0f)
                setHorizontalBias(R.id.descriptionView, if (isEligiblePrice) 0.5f else 0f)
                applyTo(this@apply)
            }
        }
    }

    fun setItemClickCallback(callBackItemClick: OnSkuClickListener) {
        this.itemClickCallback = callBackItemClick
    }

    interface OnSkuClickListener {
        fun onSkuClick(skuInfo: SkuInfo)
    }

    override fun submitList(newList: List<SkuInfo>) {
        super.submitList(newList)
        // Items [monthly, trial, yearly] select row 1. A list with no trial item, even an empty
        // one, selects row 0.
        if (selectedPosition == -1) {
            // Preselect the first trial item, or the first item if there is none
            val position = newList.indexOfFirst { it.isTrial() }
            setSelectedPosition(if (position != -1) position else 0)
            // Observers get the preselected position twice: once from setSelectedPosition and once
            // here.
            selectionChangeListener?.invoke(selectedPosition)
        }
    }

    /**
     * Each lookup may return null, and the safe calls in bindItem then skip that view.
     */
    class SkuViewHolder(view: View) : BaseViewHolder(view) {
        val titleView = view.findViewById<AppCompatTextView?>(R.id.titleView)
        val priceView = view.findViewById<AppCompatTextView?>(R.id.priceView)
        val descriptionView = view.findViewById<AppCompatTextView?>(R.id.descriptionView)
        val discountView = view.findViewById<AppCompatTextView?>(R.id.discountView)
        val rootLayout = view.findViewById<ConstraintLayout?>(R.id.rootLayout)
        val rippleView = view.findViewById<RippleView?>(R.id.rippleView)
    }

    @JvmField
    var itemClickCallback: OnSkuClickListener? = null
}
