package co.solvaza.library.objects

import co.solvaza.library.utils.recurringFormattedPrice
import co.solvaza.library.views.BaseApplication
import com.android.billingclient.api.BillingClient
import unnamed.SkuDetailsItem

/** A store row: the product with its purchases, and its IAP config entry. */
data class SkuInfo(val sku: SkuDetailsItem, val iapItem: IAPItem?) {
    val displayName: String
        get() = iapItem?.name?.ifEmpty { null } ?: sku.productDetails.name

    val moreDescription: String
        get() = iapItem?.description.orEmpty()

    /** The config's icon drawable, or 0 for none. */
    val icon: Int
        get() = iapItem?.icon?.ifEmpty { null }?.let {
            BaseApplication.instance.resources.getIdentifier(it, "drawable", BaseApplication.instance.packageName)
        } ?: 0

    /** The one-time price, or the recurring price of a subscription. */
    fun getFormattedPrice(): String =
        if (sku.productDetails.productType == BillingClient.ProductType.INAPP) {
            sku.productDetails.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()
        } else {
            sku.productDetails.recurringFormattedPrice.orEmpty()
        }
}
