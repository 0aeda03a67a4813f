package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** A store product with the purchases that own it, and whether it is the selected one. */
class SkuDetailsItem(
    val productDetails: ProductDetails,
    var purchases: List<Purchase>? = null,
    var selected: Boolean = false,
) {
    val skuDetails: ProductDetails get() = productDetails

    /** A subscription replaces the current one when bought; a one-time product does not. */
    fun forceReplace(): Boolean = productDetails.productType == BillingClient.ProductType.SUBS
}
