package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo

/**
 * Base of the direct stores' SKU lists: one layout for every row, and each row bound with the
 * product's price, billing period, name, description and free-trial offer read from Play.
 */
abstract class BaseAdapter<VH : BaseViewHolder> : RecyclerView.Adapter<VH>() {

    val list: MutableList<SkuInfo> = ArrayList()

    /** Set by the store: a tap on a row's SKU (position, item). */
    var onItemClick: ((Int, SkuInfo) -> Unit)? = null

    /** Whether a tap only selects a row, leaving the purchase to a continue button. */
    abstract fun isSelectable(): Boolean

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(view: View): VH

    abstract fun bindItem(
        holder: VH,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isDefault: Boolean,
        trialPeriod: String?,
        isPurchased: Boolean,
        hasTrial: Boolean,
        isFirst: Boolean,
        isLast: Boolean,
    )

    open fun submitList(newList: List<SkuInfo>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        val details = item.sku.skuDetails
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
        // the last phase is the recurring price; a free phase before it is the trial
        val recurring = phases.lastOrNull()
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
        // the default row is the first with a trial, else the first
        val defaultIndex = list.indexOfFirst { it.isTrial() }.takeIf { it >= 0 } ?: 0
        try {
            bindItem(
                holder, position, item,
                price = recurring?.formattedPrice ?: details.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                subscriptionPeriod = recurring?.billingPeriod ?: "",
                displayName = details.name,
                description = details.description,
                isDefault = position == defaultIndex,
                trialPeriod = trial?.let { formatPeriod(it.billingPeriod) },
                isPurchased = !item.sku.purchases.isNullOrEmpty(),
                hasTrial = trial != null,
                isFirst = position == 0,
                isLast = position == list.lastIndex,
            )
        } catch (e: Exception) {
            logException(e)
        }
    }
}

/** Whether the product's first offer starts with a free phase. */
fun SkuInfo.isTrial() = sku.skuDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases
    ?.pricingPhaseList?.any { it.priceAmountMicros == 0L } == true
