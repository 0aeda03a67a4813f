/*
 * List adapter for purchasable SKUs, where each row shows an icon, name, description and either
 * the formatted price or a purchased label. A row is greyed out if it has an auto-renewing
 * purchase, and every row is greyed while clickDisabled is set. Other rows use the primary color,
 * with red price text on a price background. Clicks come from each row's RippleView.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import co.solvaza.library.R
import co.solvaza.library.objects.SkuInfo

import com.andexert.library.RippleView

class SkuAdapter(
    items: MutableList<SkuInfo>,
    private val layoutId: Int
) : BaseListAdapter<SkuInfo, SkuAdapter.SkuViewHolder>(items) {

    init {
        // Turns off the base adapter's own click handling, because rows report clicks through
        // RippleView instead.
        isClickEnabled = false
    }

    override fun getLayoutId(): Int = layoutId
    override fun createViewHolder(view: View): SkuViewHolder = SkuViewHolder(view)

    override fun bindItem(holder: SkuViewHolder, position: Int, item: SkuInfo) {
        val context = holder.itemView.context

        holder.iconView?.setBackgroundResource(item.icon)
        holder.nameView?.text = item.displayName
        holder.descriptionView?.text = item.moreDescription
        // Passes true only for the last row, for example position 4 when there are 5 items.
        holder.endSkuView?.setViewInvisible(items.size == position + 1)

        holder.itemView.context.resources

        val deactiveColor = R.color.gray_dark
        val primaryColor = R.color.main_color_white
        // True when at least one purchase auto-renews; null, empty or all non-renewing purchases
        // give false.
        val hasPurchase = item.sku.purchases?.filter { it.isAutoRenewing }.isNullOrEmpty()
                .not()
        if (hasPurchase || clickDisabled) {
            holder.nameView?.setTextColor(context.getContextColor(deactiveColor))
            holder.descriptionView?.setTextColor(context.getContextColor(deactiveColor))
            holder.priceView?.setTextColor(context.getContextColor(deactiveColor))
            holder.priceView?.setBackgroundResource(R.color.transparent)
            holder.rippleView.setOnRippleCompleteListener(null)
        } else {
            holder.nameView?.setTextColor(context.getContextColor(primaryColor))
            holder.descriptionView?.setTextColor(context.getContextColor(primaryColor))
            holder.priceView?.setTextColor(context.getContextColor(R.color.red))
            holder.priceView?.setBackgroundResource(R.drawable.price_background)
        }
        // position is captured at bind time, so the listener gets the index this row had when it
        // was last bound.
        holder.rippleView.setOnRippleCompleteListener {
            itemClickListener?.invoke(position, item)
        }
        // Any purchase, renewing or not, shows the purchased label instead of the price.
        if (item.sku.purchases.isNullOrEmpty()) {
            holder.priceView?.text = item.getFormattedPrice()
        } else {
            holder.priceView?.text = context.getString(R.string.string_purchased)
        }
    }

    class SkuViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The row's root view must itself be a RippleView, or this cast throws.
         */
        val rippleView: RippleView = view as RippleView
        val iconView: AppCompatImageView? = view.findViewById(R.id.skuIcon)
        val nameView: AppCompatTextView? = view.findViewById(R.id.skuTextView)
        val priceView: AppCompatTextView? = view.findViewById(R.id.priceTextView)
        val descriptionView: AppCompatTextView? = view.findViewById(R.id.descriptionTextView)
        val endSkuView: View? = view.findViewById(R.id.endSkuView)
    }
}
