/*
 * Keeps a BillingClientManager's purchase state in step with stored preferences, Play product
 * details and server-side verification. Product details are merged and annotated with matching
 * purchases, which come from base or extra lookups depending on subExtraSkus. restorePurchaseState
 * then pushes the manager's isAppPurchased flag to preferences and LiveData and marks the billing
 * status as loaded. Two flow-based verifiers query the Android Publisher API with credentials read
 * from a raw resource: verifyPurchaseV2 starts from a Purchase and caches a success token in
 * shared preferences, while verifyPurchaseV4 starts from a product ID and token and caches
 * nothing. checkPurchaseWhenErrorQuery re-verifies the saved token on an IO coroutine before
 * restoring state.
 */
package co.solvaza.library.utils

import android.content.Context
import android.util.Log
import co.solvaza.library.R
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.PaymentState
import co.solvaza.library.objects.PurchaseState
import co.solvaza.library.objects.PurchaseType
import co.solvaza.library.objects.VerifyStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.api.services.androidpublisher.model.ProductPurchase
import com.google.api.services.androidpublisher.model.SubscriptionPurchase
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.PAYMENT_STATE
import unnamed.PURCHASE_TOKEN
import unnamed.PurchaseData
import unnamed.SkuDetailsItem
import unnamed.VerifyResult
import unnamed.getSharedPrefs
import unnamed.logException
import unnamed.logMessage

/**
 * isClearDataFlag forces false; otherwise the value comes from stored preferences. The LiveData
 * receives isAppPurchased read back from the manager, and postValue lets this run from any thread.
 */
fun BillingClientManager.updatePurchaseState(isClearDataFlag: Boolean = false) {
    val purchased = if (isClearDataFlag) {
        false
    } else {
        preferences.isAppPurchased()
    }
    setAppPurchased(purchased)
    purchasedLiveData.postValue(isAppPurchased)
}

/**
 * A null selectedItem resets stored data to a fresh PurchaseData. Otherwise only the item's first
 * purchase, which may be null, is stored with its product details, so later purchases on the same
 * item are not kept.
 */
fun savePurchaseData(selectedItem: SkuDetailsItem?, sharePreference: BaseSharePreference) {
    if (selectedItem == null) {
        val newData = PurchaseData()
        sharePreference.purchaseData = newData
    } else {
        val purchase = selectedItem.purchases?.firstOrNull()
        val data = PurchaseData.fromPurchase(purchase, selectedItem.productDetails)
        sharePreference.purchaseData = data
    }
}

fun BillingClientManager.updateProductDetails(skuDetails: List<SkuDetailsItem>, productPremium: String? = null) {
    Log.d("BillingClientManager", "productPremium $productPremium")

    // Items without product details are skipped and keep their earlier purchases and selected
    // flag.
    val activeSKUDetails = skuDetails.filter { it.productDetails != null }

    activeSKUDetails.forEach {
        val productID = it.productDetails?.productId ?: return@forEach

        // Product IDs in subExtraSkus take their purchases from findExtraPurchases and all others
        // from findBasePurchases; mergeProductDetails uses the same split.
        val purchases = if (!subExtraSkus.contains(productID)) {
            findBasePurchases(productID)
        } else {
            findExtraPurchases(productID)
        }

        it.purchases = purchases.toList()
        // productID is non-null here, so a null productPremium clears selected on every item.
        it.selected = productID == productPremium
    }
}

/**
 * Does nothing when no token is stored. The launched job is not returned, so callers cannot wait
 * for it, and the state update arrives later on an IO thread.
 */
fun BillingClientManager.checkPurchaseWhenErrorQuery(
    context: Context,
    secretID: Int,
    skuDetailList: List<SkuDetailsItem>,
    sharePreference: BaseSharePreference
) {
    // Re-verify the stored purchase token and restore the purchase state from the result
    var purchaseData = sharePreference.purchaseData
    if (!purchaseData.purchaseToken.isNullOrEmpty()) {
        CoroutineScope(Dispatchers.IO).launch {
            val productID = purchaseData.products?.firstOrNull()
            // The first stored product ID picks both the product looked up and, through
            // isLifetime, whether the in-app or the subscription endpoint is queried.
            verifyPurchaseV4(
                context = context,
                secretID = secretID,
                productId = productID,
                purchaseToken = purchaseData.purchaseToken,
                isLifetime = isLifetime(purchaseData.products?.firstOrNull())
            ).catch {
                // Any exception escaping the flow becomes VERIFY_IGNORE, which the branch below
                // treats the same as success.
                val result = VerifyResult(VerifyStatus.VERIFY_IGNORE)
                emit(result)
            }.collect {
                try {
                    when (it.status) {
                        // VERIFY_IGNORE counts as purchased, so a zero secretID or a non-API error
                        // keeps the user purchased; every other status clears the flag.
                        VerifyStatus.VERIFY_SUCCESS, VerifyStatus.VERIFY_IGNORE -> {
                            setAppPurchased(true)
                        }

                        else -> {
                            setAppPurchased(false)
                        }
                    }

                    // On failure the stored record is reset and reloaded, so productPremium comes
                    // from the reset record rather than the old product.
                    if (!isAppPurchased) {
                        savePurchaseData(null, sharePreference)
                        purchaseData = sharePreference.purchaseData
                    }
                    restorePurchaseState(skuDetailList, purchaseData.products?.firstOrNull())
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }
    }
}

/**
 * Order matters: items are annotated first, then preferences and purchasedLiveData get
 * isAppPurchased, and finally the status object is changed in place and reposted so observers see
 * LOAD_PURCHASE_SUCCESS. A null status is simply posted again as null.
 */
fun BillingClientManager.restorePurchaseState(skuDetails: List<SkuDetailsItem>, productPremium: String?) {
    try {
        updateProductDetails(skuDetails, productPremium)

        // Update SharedPrefs
        preferences.setAppPurchased(isAppPurchased)
        purchasedLiveData.postValue(isAppPurchased)

        // update thêm data cho LiveData..
        val status = statusLiveData.value
        // status is the very object held by statusLiveData, so setting the field changes the
        // LiveData's value before the repost.
        status?.purchaseStatus = BillingStatus.LOAD_PURCHASE_SUCCESS

        statusLiveData.postValue(statusLiveData.value)
    } catch (e: Exception) {
        e.fillInStackTrace()
    }
}

/**
 * Scans every pricing phase of every offer and returns the token of the offer that holds the
 * single cheapest phase; the strict comparison keeps the earlier offer on ties. Example: offer A
 * with phases 0 and 4990000 micros, offer B with 2990000, gives A because its free phase is
 * lowest. Null or empty input returns the empty string.
 */
fun getLeastPricedOfferToken(offerDetails: MutableList<ProductDetails.SubscriptionOfferDetails>?): String {
    var leastPricedOfferToken = ""
    if (offerDetails.isNullOrEmpty()) {
        return leastPricedOfferToken
    }

    var leastPricedOfferPrice = Long.MAX_VALUE

    for (offerDetail in offerDetails) {
        for (price in offerDetail.pricingPhases.pricingPhaseList) {
            if (price.priceAmountMicros < leastPricedOfferPrice) {
                leastPricedOfferPrice = price.priceAmountMicros
                leastPricedOfferToken = offerDetail.offerToken
            }
        }
    }

    return leastPricedOfferToken
}

/**
 * For in-app products this returns the formatted one-time price; for subscriptions it returns the
 * first phase's billing period string, such as P1M. Each null chain falls back to the empty
 * string, so null is never returned.
 */
val ProductDetails.billingPeriod: String?
    get() {
        return if (productType == BillingClient.ProductType.INAPP) {
            val inappDetails = oneTimePurchaseOfferDetails
            inappDetails?.formattedPrice
        } else {
            subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
        } ?: ""
    }

/**
 * Missing offer details give 0, the same as a free phase. Micros are millionths of a currency
 * unit, so 4990000 is 4.99.
 */
val ProductDetails.priceAmountMicros: Long
    get() {
        return if (productType == BillingClient.ProductType.INAPP) {
            val inappDetails = oneTimePurchaseOfferDetails
            inappDetails?.priceAmountMicros ?: 0
        } else {
            subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros ?: 0
        }
    }

/**
 * Returns the empty string when no offer is present.
 */
val ProductDetails.priceCurrencyCode: String
    get() {
        return if (productType == BillingClient.ProductType.INAPP) {
            val inappDetails = oneTimePurchaseOfferDetails
            inappDetails?.priceCurrencyCode
        } else {
            subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
        } ?: ""
    }

/**
 * Ex: $30.49 -> 30.49
 */
val ProductDetails.priceValue: Double
    get() {
        val numberFormat = NumberFormat.getInstance()
        // Currency.getInstance runs first and throws for an empty or unknown code, so a product
        // without offer details fails here before any value is returned.
        val currency = Currency.getInstance(priceCurrencyCode)
        numberFormat.maximumFractionDigits = currency.defaultFractionDigits
        numberFormat.currency = currency
        // Divides micros by one million: 30490000 becomes 30.49.
        return priceAmountMicros?.div(1000000.0) ?: 0.0
    }

val ProductDetails.recurringFormattedPrice: String?
    get() {
        // Takes the last non-free phase of the first offer. For phases free, 0.99 and 4.99 it
        // yields the 4.99 text, and if every phase is free it yields the empty string.
        return subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull { it.priceAmountMicros != 0L }?.formattedPrice ?: ""
    }

val ProductDetails.freeTrialFormattedPrice: String?
    get() {
        // Takes the first zero-priced phase of the first offer, or the empty string when no phase
        // is free.
        return subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros == 0L }?.formattedPrice ?: ""
    }

/**
 * Only the first phase of the first offer is checked. Missing details give false, since null never
 * equals 0L.
 */
val ProductDetails.isFreeTrial: Boolean
    get() = if (productType == BillingClient.ProductType.INAPP) {
        val inappDetails = oneTimePurchaseOfferDetails
        inappDetails?.priceAmountMicros == 0L
    } else {
        val firstPrice = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        firstPrice?.priceAmountMicros == 0L
    }

/**
 * Appends only products whose IDs are not yet in skuDetails, and existing items keep their
 * purchases. The filter runs in full before addAll, so two entries with the same ID inside
 * products are both added.
 */
fun BillingClientManager.mergeProductDetails(skuDetails: MutableList<SkuDetailsItem>, products: List<ProductDetails>) {
    if (products.isNullOrEmpty()) {
        return
    }

    skuDetails.addAll(
        products.filter { newItem ->
            val existSKUDetailsList = skuDetails
            !existSKUDetailsList.any { oldItem -> oldItem.productDetails?.productId == newItem.productId }
        }.map {
            val productID = it.productId

            val purchases = if (!subExtraSkus.contains(productID)) {
                findBasePurchases(productID)
            } else {
                findExtraPurchases(productID)
            }

            SkuDetailsItem(productDetails = it, purchases = purchases.toList())
        }
    )
}

/**
 * Deduplicates by purchaseToken; the null check allows null entries that reach the list through
 * platform types.
 */
fun addPurchase(parent: MutableList<Purchase>, child: Purchase) {
    if (parent.none { it != null && it.purchaseToken == child.purchaseToken }) {
        parent.add(child)
    }
}

/**
 * Each new purchase is compared only with entries already in parent before the call, so two
 * purchases sharing a token inside purchases are both added. A null list adds nothing.
 */
fun addPurchases(parent: MutableList<Purchase>, purchases: List<Purchase>?) {
    parent.addAll(
        purchases?.filter { newItem ->
            parent.none { oldItem -> oldItem != null && newItem != null && newItem.purchaseToken == oldItem.purchaseToken }
        } ?: arrayListOf()
    )
}

fun BillingClientManager.hasValidPurchase(purchasesList: List<Purchase>?): Boolean {
    return false
}

/**
 * Emits one result or throws ERROR_NETWORK. The checks run in this order: verification disabled,
 * missing purchase, order ID shape, cached token, then a blocking API call. The flow has no
 * flowOn, so it must be collected off the main thread.
 */
fun verifyPurchaseV2(
    sharePreference: BaseSharePreference,
    context: Context,
    secretID: Int,
    purchase: Purchase?,
    isVerifyPurchase: Boolean,
    isLifetime: Boolean
): Flow<VerifyResult> = flow {
    // A secretID of 0 means no credentials resource, so verification is skipped.
    if (secretID == 0 || !isVerifyPurchase) {
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }

    val inApp = purchase
    if (inApp == null) {
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }

    // check for leak fake purchase
    if (!inApp.orderId.isNullOrEmpty() && !inApp.orderId.isGpaOrder()) {
        // An order ID that is present but lacks the GPA substring fails at once with the
        // payment-failed text; an empty order ID goes on to the checks below.
        val keys = context.getString(R.string.string_payment_failed)
        emit(VerifyResult(VerifyStatus.VERIFY_FAIL, keys))
        return@flow
    }

    // PURCHASE_TOKEN holds the orderId, or the token when orderId is null, saved after an earlier
    // success. A match skips the API call.
    val keyValue = sharePreference.context.getSharedPrefs().getString(PURCHASE_TOKEN, "") ?: ""
    if (keyValue.isNotEmpty() && (keyValue == inApp.orderId || keyValue == inApp.purchaseToken)) {
        emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS))
        return@flow
    }

    try {
        val httpTransport = NetHttpTransport()
        val JSON_FACTORY = JacksonFactory.getDefaultInstance()
        val packageName = inApp.packageName
        val productId = inApp.products.firstOrNull()
        val purchaseToken = inApp.purchaseToken

        val stream = context.resources.openRawResource(secretID)
        val credentials = GoogleCredentials.fromStream(stream).createScoped(listOf("https://www.googleapis.com/auth/androidpublisher"))
        val requestInitializer = HttpCredentialsAdapter(credentials)
        val service = AndroidPublisher.Builder(httpTransport, JSON_FACTORY, requestInitializer).build()
        val requestProduct = service.purchases().products().get(packageName, productId, purchaseToken)
        val requestSub = service.purchases().subscriptions().get(packageName, productId, purchaseToken)

        val resultSub: SubscriptionPurchase?
        val resultInapp: ProductPurchase?

        if (isLifetime) {
            // Both requests are built, but isLifetime picks the only one sent, so the other result
            // stays null.
            resultInapp = requestProduct.execute()
            resultSub = null
        } else {
            resultSub = requestSub.execute()
            resultInapp = null
        }

        // Fails only when the executed call gave null or an empty response map.
        if (resultSub == null || resultSub.isEmpty()) {
            if (resultInapp == null || resultInapp.isEmpty()) {
                val msg = context.getString(R.string.string_verify_fail)
                emit(VerifyResult(VerifyStatus.VERIFY_FAIL, msg))
                return@flow
            }
        }

        // Stores the token only when the subscription paymentState is 2, and clears it on every
        // other response that reaches here, including in-app ones.
        sharePreference.storeData(PAYMENT_STATE, if (resultSub?.paymentState == 2) inApp.purchaseToken else "")

        val paymentState = resultSub?.paymentState ?: -1
        val purchaseState = resultInapp?.purchaseState ?: -1
        val purchaseType = resultSub?.purchaseType ?: resultInapp?.purchaseType ?: -1

        // Success requires subscription paymentState 1 or 2, or in-app purchaseState 0. The -1
        // placeholders for the side not queried still go through the fromValue mappers.
        if (resultSub?.paymentState == 1 || resultSub?.paymentState == 2 || resultInapp?.purchaseState == 0) {
            sharePreference.storeData(PURCHASE_TOKEN, inApp.orderId ?: inApp.purchaseToken)
            emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS, paymentState = PaymentState.fromValue(paymentState), purchaseState = PurchaseState.fromValue(purchaseState), purchaseType = PurchaseType.fromValue(purchaseType)))
            return@flow
        }

        val msg = context.getString(R.string.string_verify_fail)
        // A valid response in any other state gives VERIFY_SKIP_RETRY, where verifyPurchaseV4
        // gives VERIFY_FAIL.
        emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY, msg))
        return@flow
    } catch (e: Exception) {
        logMessage(e.message)
        logException(RuntimeException("VerifyPurchaseV2 Exception, just ignore! ${e.message}"))

        // API error responses become VERIFY_FAIL. Anything else is rethrown as ERROR_NETWORK, so
        // collectors must catch it.
        if (e is GoogleJsonResponseException) {
            val msg = context.getString(R.string.string_verify_fail)
            emit(VerifyResult(VerifyStatus.VERIFY_FAIL, msg))
        } else {
            throw ERROR_NETWORK()
        }
    }
}

/**
 * A null receiver gives false, and the match is case-sensitive.
 */
fun String?.isGpaOrder() = this?.contains("GPA") ?: false

/**
 * Runs the same query as verifyPurchaseV2, keyed by the app's own package name and a given token.
 * It has no order-ID check, cache or preference writes, and no exception escapes.
 */
fun verifyPurchaseV4(
    context: Context,
    secretID: Int,
    productId: String?,
    purchaseToken: String?,
    isLifetime: Boolean
): Flow<VerifyResult> = flow {
    if (secretID == 0) {
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }

    // An empty token fails before any network work.
    if (purchaseToken.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
        return@flow
    }

    try {
        val httpTransport = NetHttpTransport()
        val JSON_FACTORY = JacksonFactory.getDefaultInstance()
        val packageName = context.packageName
        val purchaseToken = purchaseToken

        val stream = context.resources.openRawResource(secretID)
        val credentials = GoogleCredentials.fromStream(stream).createScoped(listOf("https://www.googleapis.com/auth/androidpublisher"))
        val requestInitializer = HttpCredentialsAdapter(credentials)
        val service = AndroidPublisher.Builder(httpTransport, JSON_FACTORY, requestInitializer).build()
        val requestProduct = service.purchases().products().get(packageName, productId, purchaseToken)
        val requestSub = service.purchases().subscriptions().get(packageName, productId, purchaseToken)

        val resultSub: SubscriptionPurchase?
        val resultInapp: ProductPurchase?

        if (isLifetime) {
            resultInapp = requestProduct.execute()
            resultSub = null
        } else {
            resultSub = requestSub.execute()
            resultInapp = null
        }

        // Same rule as in verifyPurchaseV2: fails only if the executed call gave null or an empty
        // map.
        if (resultSub == null || resultSub.isEmpty()) {
            if (resultInapp == null || resultInapp.isEmpty()) {
                emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
                return@flow
            }
        }

        val paymentState = resultSub?.paymentState ?: -1
        val purchaseState = resultInapp?.purchaseState ?: -1
        val purchaseType = resultSub?.purchaseType ?: resultInapp?.purchaseType ?: -1

        if (resultSub?.paymentState == 1 || resultSub?.paymentState == 2 || resultInapp?.purchaseState == 0) {
            emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS, paymentState = PaymentState.fromValue(paymentState), purchaseState = PurchaseState.fromValue(purchaseState), purchaseType = PurchaseType.fromValue(purchaseType)))
            return@flow
        }

        // Any other state here is a plain VERIFY_FAIL.
        emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
        return@flow
    } catch (e: Exception) {
        logMessage(e.message)

        if (e is GoogleJsonResponseException) {
            emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
        } else {
            // Non-API failures, such as no network, become VERIFY_IGNORE, which
            // checkPurchaseWhenErrorQuery treats as purchased.
            emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        }
    }
}

/** Acknowledges the owned purchases that are still unacknowledged (Play refunds those after three days). */
fun BillingClientManager.checkAcknowledge() {
    // A null LiveData value acts as an empty list, and a value posted but not yet delivered is not
    // seen here.
    basePurchasesLiveData.value.orEmpty()
        .filter { !it.isAcknowledged }
        .forEach { acknowledgePurchase(it.purchaseToken) }
}
