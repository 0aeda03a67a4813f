/*
 * Binds each held subscription to a row showing its name, description, first purchase date and
 * recurring price. Any value that cannot be found leaves its text empty instead of failing the
 * bind.
 */
package unnamed

import android.view.View
import co.solvaza.library.objects.SkuInfo
import com.solrilin.djidrone.databinding.ItemSubcriptionBinding
import java.util.Date

/** Manage-subscriptions rows: each subscription the account holds, since when, and its price. */
class SubscriptionAdapter :
    BaseListAdapter<SkuInfo, SubscriptionAdapter.SubscriptionViewHolder>(ArrayList()) {

    override fun getLayoutId(): Int = com.solrilin.djidrone.R.layout.item_subcription

    override fun createViewHolder(view: View): SubscriptionViewHolder = SubscriptionViewHolder(view)

    override fun bindItem(holder: SubscriptionViewHolder, position: Int, item: SkuInfo) {
        val details = item.sku.skuDetails
        // Takes the last pricing phase of the first offer as the next price. It is null when there
        // is no offer or no phase, and the price text is then empty.
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        with(holder.binding) {
            skuTextView.text = details.name
            descriptionTextView.text = details.description
            // Purchase time is in epoch milliseconds, so it converts directly to a Date. Only the
            // first purchase is used, and a product with no purchases shows no date.
            subsSinceTimeTextView.text = item.sku.purchases?.firstOrNull()?.purchaseTime
                ?.let { Date(it).formatDate("dd MMM yyyy") }.orEmpty()
            // Builds the formatted price, a slash, and formatPeriod of the billing period. For
            // example, "$4.99 / " is followed by formatPeriod applied to an ISO period such as
            // P1M.
            priceNextTextView.text = phase?.let { "${it.formattedPrice} / ${formatPeriod(it.billingPeriod)}" }.orEmpty()
        }
    }

    class SubscriptionViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ItemSubcriptionBinding = ItemSubcriptionBinding.bind(view)
    }
}
