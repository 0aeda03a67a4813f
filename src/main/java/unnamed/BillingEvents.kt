package unnamed

import co.solvaza.library.objects.TypeVerify

/** A verified purchase, with its revenue fields. */
class ProcessEvent(
    product: String,
    orderId: String?,
    signature: String?,
    purchaseToken: String?,
    price: Double?,
    currency: String?,
    sku: String,
    quantity: Int,
    purchaseState: String,
    verifyState: String,
    dsCondition: String?,
) : AnalyticsEvent(
    name = "purchase_$product",
    params = mapOf(
        "sku" to sku,
        "quantity" to quantity.toString(),
        "purchase_state" to purchaseState,
        "verify_state" to verifyState,
        "ds_condition" to (dsCondition ?: ""),
    ),
    orderId = orderId,
    price = price,
    currency = currency,
    sku = sku,
    signature = signature,
    purchaseToken = purchaseToken,
)

/** Where a purchase came from: page, direct store and its condition. */
class TrackEvent(
    pageName: String,
    dsName: String,
    sku: String,
    dsCondition: String,
    extraInfo: Map<String, String>,
    productSub: String,
    purchaseState: String,
    verifyState: String,
) : AnalyticsEvent(
    name = "purchase_tracking",
    params = mapOf(
        "page_name" to pageName,
        "ds_name" to dsName,
        "sku" to sku,
        "ds_condition" to dsCondition,
        "product_sub" to productSub,
        "purchase_state" to purchaseState,
        "verify_state" to verifyState,
    ) + extraInfo,
    sku = sku,
)

/** A purchase failed verification. */
class VerifyEvent(type: TypeVerify, isGpaOrder: Boolean = false) : AnalyticsEvent(
    name = "verify_fail",
    params = mapOf("type" to type.name, "gpa_order" to isGpaOrder.toString()),
)
