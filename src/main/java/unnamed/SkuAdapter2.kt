/*
 * Binds SkuInfo items into item_sku_2 rows through BaseAdapter, switching each row between a
 * free-trial layout and a plain price layout. BaseAdapter uses getLayoutId and createViewHolder to
 * build rows and bindItem to fill each one. A row click goes to handleItemClick, which notifies
 * both the inherited onItemClick callback and any SkuClickListener given to setItemClickListener.
 * The private selectable flag is only read through isSelectable and stays false.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.solvaza.library.objects.SkuInfo
import com.solrilin.djidrone.R

class SkuAdapter2 : BaseAdapter<SkuAdapter2.SkuViewHolder>() {

    override fun isSelectable() = selectable

    private fun handleItemClick(position: Int, item: SkuInfo, view: View) {
        val selectListener = onItemClick
        selectListener?.invoke(position, item)

        itemClickListener?.onSkuClick(item)
    }

    class SkuViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The non-null properties throw when the layout lacks their id, while the nullable ones
         * are always used through ?. so a missing view is skipped.
         */
        val titleView: AppCompatTextView = view.findViewById(R.id.skuTitle)
        val descriptionView: AppCompatTextView? = view.findViewById(R.id.descriptionTextView)
        val priceView: AppCompatTextView? = view.findViewById(R.id.priceTextView)
        val freeTrialBadge: View = view.findViewById(R.id.daysBadge)
        val groupTrial: View = view.findViewById(R.id.trialGroup)
        val trialText: AppCompatTextView = view.findViewById(R.id.trialText)
        val billingText: AppCompatTextView = view.findViewById(R.id.billingText)
        val trialLabel: AppCompatTextView? = view.findViewById(R.id.trialLabel)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sku_2
    }

    override fun createViewHolder(view: View): SkuViewHolder {
        return SkuViewHolder(view)
    }

    override fun bindItem(holder: SkuViewHolder, position: Int, item: SkuInfo, price: String,
                      subscriptionPeriod: String, displayName: String, description: String,
                      isSelected: Boolean, trialPeriod: String?,
                      isPurchased: Boolean, isEligibleForTrial: Boolean,
                      isCircled: Boolean, isRecommended: Boolean) {
        val context = holder.itemView.context
        // A trial row needs both eligibility and a trial period, so an eligible item with a null
        // period still gets the plain price layout.
        val isTrial = isEligibleForTrial && trialPeriod != null

        holder.trialLabel?.visibility = if (isTrial) View.VISIBLE else View.GONE
        holder.priceView?.visibility = if (isTrial) View.GONE else View.VISIBLE

        holder.titleView.visibility = if (isTrial) View.GONE else View.VISIBLE
        holder.descriptionView?.visibility = if (isTrial) View.GONE else View.VISIBLE

        holder.groupTrial.visibility = if (isTrial) View.VISIBLE else View.GONE
        holder.titleView.text = if (isTrial) context.getString(R.string.sku_start_now) else displayName
        if (isTrial) {
            // The description is formatted into the free-trial string, and billingText shows the
            // price after the trial, so a price of "$4.99" gives "Then $4.99 / " followed by the
            // result of toPeriodName.
            holder.trialText.text =
                context.getString(R.string.app_iap_free_trial_x, description)
            val afterFreeTrial = "Then $price / ${subscriptionPeriod.toPeriodName()}"
            holder.billingText.text = afterFreeTrial
        }
        holder.descriptionView?.let {
            it.text = description
            // The text color follows the trial state: R.color.three for trial rows and
            // R.color.tertiary otherwise.
            val textColor = if (isTrial) R.color.three else R.color.tertiary
            it.setTextColor(ContextCompat.getColor(context, textColor))
        }

        holder.priceView?.text = price
        // A single-item list or a trial row gets shape_rounded_rect_2; for example, two plain rows
        // in one list both get shape_rounded_rect_1.
        holder.freeTrialBadge.background = context.getContextDrawable(
            if (itemCount == 1 || isTrial) R.drawable.shape_rounded_rect_2 else R.drawable.shape_rounded_rect_1
        )

        // The lambda captures position as it was at this bind, so the click reports that value.
        holder.itemView.setOnClickListener { view -> handleItemClick(position, item, view) }
    }

    interface SkuClickListener {
        fun onSkuClick(item: SkuInfo)
    }

    private var itemClickListener: SkuClickListener? = null

    fun setItemClickListener(callBackItemClick: SkuClickListener) {
        this.itemClickListener = callBackItemClick
    }

    private var selectable = false
}
