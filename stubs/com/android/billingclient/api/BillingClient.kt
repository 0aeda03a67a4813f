// Stand-in for Google Play Billing (com.android.billingclient:billing is not on Maven Central).
// Connects at once, lists the products the app asks for (none while the device is offline; a
// subscription bills weekly, monthly or yearly as its id says), owns
// no purchases, and ends every purchase flow unpaid (USER_CANCELED). Only test code can make the
// account paid (see PlayAccount).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val packageName: String get() = json.optString("packageName")
    val products: List<String> get() = listOf(json.optString("productId"))
    val purchaseToken: String get() = json.optString("purchaseToken")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    /**
     * Fixed at 1 here, whereas the real Purchase reads the quantity from the purchase JSON.
     */
    val quantity: Int get() = 1
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")
    /**
     * Always PURCHASED here, so no purchase is ever pending; the real Purchase takes the state
     * from its JSON and can report PENDING.
     */
    val purchaseState: Int get() = PurchaseState.PURCHASED

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails internal constructor(val productId: String, val productType: String) {
    /**
     * Name and title repeat the id and the description is empty, unlike real details, which carry
     * the product's store texts.
     */
    val name: String get() = productId
    val title: String get() = productId
    val description: String get() = ""
    /**
     * Every in-app product has the fixed price of 9,990,000 micros, shown as $9.99 in USD; real
     * prices and currencies come from Google Play.
     */
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails(9_990_000L) else null
    val subscriptionOfferDetails: MutableList<SubscriptionOfferDetails>? =
        if (productType == BillingClient.ProductType.SUBS) {
            // Each subscription gets one offer with a single phase at a fixed 4,990,000 micros
            // ($4.99) per period.
            mutableListOf(SubscriptionOfferDetails("$productId-offer", PricingPhases(listOf(PricingPhase(4_990_000L, period(productId))))))
        } else null

    class OneTimePurchaseOfferDetails(val priceAmountMicros: Long) {
        val priceCurrencyCode: String get() = "USD"
        val formattedPrice: String get() = formatMicros(priceAmountMicros)
    }

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases) {
        val offerTags: List<String> get() = emptyList()
    }

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val priceAmountMicros: Long, val billingPeriod: String) {
        val priceCurrencyCode: String get() = "USD"
        val formattedPrice: String get() = formatMicros(priceAmountMicros)
        val billingCycleCount: Int get() = 0
        val recurrenceMode: Int get() = 1
    }

    internal companion object {
        /** A subscription's billing period follows its id: weekly, yearly, else monthly. */
        fun period(id: String) = id.lowercase().let { if ("week" in it) "P1W" else if ("year" in it) "P1Y" else "P1M" }

        fun formatMicros(micros: Long) = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0)
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val subscriptionUpdateParams: SubscriptionUpdateParams?,
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details, token)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String?, val replacementMode: Int) {
        object ReplacementMode {
            const val WITH_TIME_PRORATION = 1
            const val CHARGE_PRORATED_PRICE = 2
            const val WITHOUT_PRORATION = 3
            const val CHARGE_FULL_PRICE = 5
            const val DEFERRED = 6
        }

        class Builder {
            private var token: String? = null
            private var mode = 0
            fun setOldPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
            fun setReplacementMode(replacementMode: Int) = apply { mode = replacementMode }
            fun build() = SubscriptionUpdateParams(token, mode)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        private var update: SubscriptionUpdateParams? = null
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun setSubscriptionUpdateParams(subscriptionUpdateParams: SubscriptionUpdateParams) = apply { update = subscriptionUpdateParams }
        fun build() = BillingFlowParams(list, update)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener?) {
    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    val isReady: Boolean get() = connected

    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        @Suppress("DEPRECATION")
        val online = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        if (!online) return listener.onProductDetailsResponse(BillingResult(BillingResponseCode.NETWORK_ERROR), emptyList())
        // A product is offered once, as an in-app product when its id says "lifetime", else as a subscription.
        val details = params.productList
            .filter { (it.productType == ProductType.INAPP) == it.productId.lowercase().contains("lifetime") }
            .map { ProductDetails(it.productId, it.productType) }
        // The listener runs before this method returns, and a product such as "pro_monthly" asked
        // for as INAPP is left out; the real client asks Google Play about each listed product.
        listener.onProductDetailsResponse(result(), details)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = PlayAccount.owned.filter { p ->
            (params.productType == ProductType.INAPP) == p.products.first().lowercase().contains("lifetime")
        }
        listener.onQueryPurchasesResponse(result(), owned)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        // Only the first entry is read, and the activity and any subscription update params are
        // ignored; the real flow shows the Play purchase screen and applies the replacement mode
        // to the old purchase.
        val product = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR)
        main.post {
            if (!PlayAccount.paid) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            } else {
                // The purchase made here has an empty signature and an invented order id and
                // token, whereas real purchases are signed by Google Play.
                val n = System.currentTimeMillis()
                val json = JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-${PlayAccount.owned.size}")
                    .put("packageName", context.packageName)
                    .put("productId", product.productId)
                    .put("purchaseTime", n)
                    .put("purchaseToken", "token-${product.productId}-$n")
                    .put("acknowledged", false)
                    .put("autoRenewing", product.productType == ProductType.SUBS)
                val purchase = Purchase(json.toString(), "")
                PlayAccount.owned.add(purchase)
                listener?.onPurchasesUpdated(result(), mutableListOf(purchase))
            }
        }
        return result()
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val i = PlayAccount.owned.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (i < 0) {
            listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED))
            return
        }
        val p = PlayAccount.owned[i]
        PlayAccount.owned[i] = Purchase(JSONObject(p.originalJson).put("acknowledged", true).toString(), p.signature)
        listener.onAcknowledgePurchaseResponse(result())
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = PlayAccount.owned.removeAll { it.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(
            BillingResult(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken,
        )
    }

    private fun result() = BillingResult(if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        // Does nothing here, and build() accepts a client that lacks this call or a listener; the
        // real Builder's build() throws when either is missing.
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, listener)
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }
}
