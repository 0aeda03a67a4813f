package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** The stored purchase: its products, token and order, kept to re-verify when a query fails. */
data class PurchaseData(
    val products: List<String>? = null,
    val purchaseToken: String? = null,
    val orderId: String? = null,
    val productType: String? = null,
    val purchaseTime: Long = 0L,
) {
    companion object {
        fun fromPurchase(purchase: Purchase?, details: ProductDetails?) = PurchaseData(
            purchase?.products,
            purchase?.purchaseToken,
            purchase?.orderId,
            details?.productType,
            purchase?.purchaseTime ?: 0L,
        )
    }
}
