package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.R
import co.solvaza.library.extension.reloadJob
import co.solvaza.library.extension.isNetworkAvailable
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.TypeVerify
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.utils.addPurchase
import co.solvaza.library.utils.addPurchases
import co.solvaza.library.utils.checkAcknowledge
import co.solvaza.library.utils.checkPurchaseWhenErrorQuery
import co.solvaza.library.utils.freeTrialFormattedPrice
import co.solvaza.library.utils.getLeastPricedOfferToken
import co.solvaza.library.utils.priceCurrencyCode
import co.solvaza.library.utils.priceValue
import co.solvaza.library.utils.hasValidPurchase
import co.solvaza.library.utils.isGpaOrder
import co.solvaza.library.utils.mergeProductDetails
import co.solvaza.library.utils.restorePurchaseState
import co.solvaza.library.utils.savePurchaseData
import co.solvaza.library.utils.updateProductDetails
import co.solvaza.library.utils.updatePurchaseState
import co.solvaza.library.utils.verifyPurchaseV2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import unnamed.AnalyticsBus
import unnamed.AnalyticsEvent
import unnamed.AppConstants
import unnamed.ConnectionStatus
import unnamed.DsItemClickEvent
import unnamed.ProcessEvent
import unnamed.PurchaseVerifier
import unnamed.VerifyResult
import unnamed.Settings
import unnamed.SkuDetailsItem
import unnamed.TrackEvent
import unnamed.VerifyEvent
import unnamed.isNull
import unnamed.logCustomKey
import unnamed.logException
import unnamed.logMessage

/**
 * Manages Google Play Billing interactions and subscription/purchase state for the application.
 * This class handles:
 * - Connection management to Play Billing Services
 * - Product details loading
 * - Purchase processing and verification
 * - Subscription state tracking
 * - Error handling and retries
 */
open class BillingClientManager(
    context: Context,
    skusList: List<String> = emptyList(),
    private var pageName: String? = null,
    private var dsName: String? = null,
    private var dsCondition: String? = null,
    private var extraInfo: Map<String, String> = emptyMap(),
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    PurchasesResponseListener,
    ProductDetailsResponseListener {
    private val appContext: Context = context
    private var skuList: List<String> = skusList

    private val logTag = this::class.java.simpleName

    private var basePurchases: MutableList<Purchase> = ArrayList()
    private var extraPurchases: MutableList<Purchase> = ArrayList()
    private var skuDetailsList: MutableList<SkuDetailsItem> = ArrayList()
    private var currentSku: SkuDetailsItem? = null
    private var purchaseVerifier = PurchaseVerifier("")

    private var retryAttempts = AtomicInteger(0)
    private val retryBaseDelay = 500
    private val maxRetries = 1
    private var pageIndex = 0
    private val networkRetryCount = 2

    private var restoreEnabled: Boolean = false
    private var connectPending: Boolean = false
    private var purchaseInProgress: Boolean = false
    private var autoAcknowledge: Boolean = false

    internal val preferences = BaseSharePreference(context)
    private lateinit var billingClient: BillingClient
    private var trackingEnabled: Boolean = false

    val basePurchasesLiveData: MutableLiveData<List<Purchase>> = MutableLiveData()
    private val extraPurchasesLiveData: MutableLiveData<List<Purchase>> = MutableLiveData()

    internal var subExtraSkus: List<String> = ArrayList()

    private var appPurchased: Boolean =
        preferences.isAppPurchased()
    internal val purchasedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(appPurchased)

    val statusLiveData = MutableLiveData(ConnectionStatus())
    val verifyResultLiveData: MutableLiveData<VerifyResult> = MutableLiveData(VerifyResult())
    val skuDetailsLiveData: MutableLiveData<List<SkuDetailsItem>> = MutableLiveData()

    internal val getBasePurchasesLiveData: MutableLiveData<List<Purchase>>
        get() = basePurchasesLiveData

    internal val getPreferences: BaseSharePreference
        get() = preferences

    internal val getSkuList: List<String>
        get() = skuList

    internal val isTrackingEnabled: Boolean
        get() = trackingEnabled

    val isAppPurchased: Boolean
        get() = appPurchased

    internal val getPurchasedLiveData: MutableLiveData<Boolean>
        get() = purchasedLiveData

    /**
     * Logs the result of an acknowledge request.
     *
     * @param billingResult The result of the acknowledge operation
     */
    private fun logAcknowledgeResult(billingResult: BillingResult) {
        Log.d(
            logTag,
            "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}",
        )
    }

    /**
     * Initiates a purchase flow for a specific SKU.
     * This method:
     * - Handles subscription upgrades/downgrades
     * - Configures and launches the billing flow
     * - Logs analytics events
     * - Stores the displayed price and tracking settings
     *
     * @param app Activity context for launching billing flow
     * @param sku SKU to purchase
     * @param oldSkuStr existing SKU for upgrades/downgrades
     * @return `true` if the purchase flow was launched, `false` if a purchase is already in progress
     */
    fun launchPurchaseFlow(
        app: Activity,
        sku: SkuDetailsItem,
        oldSkuStr: String?,
    ): Boolean {
        if (purchaseInProgress) {
            return false
        }
        var oldPurchase: Purchase? = null
        if (oldSkuStr != null) {
            if (oldSkuStr != sku.skuDetails.productId &&
                sku.skuDetails.productType == BillingClient.ProductType.SUBS
            ) {
                oldPurchase = findBasePurchases(oldSkuStr).firstOrNull()
            }
        }

        val updateParams =
            if (oldPurchase != null) {
                BillingFlowParams.SubscriptionUpdateParams
                    .newBuilder()
                    .setOldPurchaseToken(oldPurchase.purchaseToken)
                    .setReplacementMode(
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE,
                    ).build()
            } else {
                null
            }

        val productDetailsParamsList =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(sku.skuDetails)
                    .setOfferToken(getLeastPricedOfferToken(sku.skuDetails.subscriptionOfferDetails))
                    .build(),
            )
        val billingFlowParams =
            BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .apply {
                    if (updateParams != null) {
                        setSubscriptionUpdateParams(updateParams)
                    }
                }.build()
        launchBillingFlow(
            app,
            billingFlowParams,
        )
        logPurchaseEvent(sku)
        currentSku = sku

        val price =
            sku.skuDetails
                .freeTrialFormattedPrice
                .orEmpty()
                .filter { it.toString().isNotEmpty() }
                .toString()
        preferences.storeData(sku.skuDetails.productId, price)

        saveSettings()
        purchaseInProgress = true
        return true
    }

    /**
     * Checks and updates the current purchase status.
     * Marks the app as purchased when there are base purchases, or as not purchased
     * once the retry counter has reached its limit.
     *
     * @param failOnEmpty If `true`, counts this check as one more retry attempt
     */
    private fun checkPurchasedStatusUpdated(failOnEmpty: Boolean = false) {
        try {
            if (failOnEmpty) {
                statusLiveData.value?.retryCounter?.getAndIncrement()
            }
            val havePurchases = basePurchases.isNotEmpty()
            val purchasesEmpty = skuDetailsList.findLast { !it.purchases.isNullOrEmpty() }

            if (havePurchases) {
                appPurchased = true
                savePurchaseData(purchasesEmpty, preferences)
                restorePurchaseState(skuDetailsList, null)
            } else {
                val retryCount = statusLiveData.value?.retryCounter?.get() ?: 0
                if (retryCount >= AppConstants.maxRetry()) {
                    appPurchased = false
                    savePurchaseData(null, preferences)
                    restorePurchaseState(skuDetailsList, null)
                }
            }

            purchasesEmpty?.let {
                if (restoreEnabled) {
                    isLifetime(it.purchases?.firstOrNull()?.products?.firstOrNull())
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Connects to the Google Play Billing service.
     * Initiates connection if not already connected and handles connection state
     *
     * @return `true` if connection was initiated, `false` if already connecting or connected
     */
    private fun connectToPlayBilling(): Boolean {
        try {
            if (statusLiveData.value?.connectionStatus == BillingStatus.LOADING) {
                return false
            }
            if (!isNetworkAvailable(appContext) && connectPending) {
                statusLiveData.value?.connectionStatus = BillingStatus.STOP_CONNECT
                statusLiveData.postValue(statusLiveData.value)
                resetRetryAttempts()
                return false
            }

            Log.d(logTag, "connectToPlayBillingService")

            if (!billingClient.isReady) {
                connectPending = true
                billingClient.startConnection(this)
                statusLiveData.value?.connectionStatus = BillingStatus.LOADING
                statusLiveData.postValue(statusLiveData.value)
                return true
            }
        } catch (e: Exception) {
            logException(e)
        }
        return false
    }

    /**
     * Runs a billing operation again after an exponential backoff delay.
     * Stops and marks the connection as stopped once the attempt limit is reached.
     *
     * @param block Function to retry
     */
    private fun connectionRetryPolicy(block: () -> Unit) {
        if (statusLiveData.value?.connectionStatus == BillingStatus.STOP_CONNECT) {
            return
        }
        CoroutineScope(Job() + Dispatchers.Default).launch {
            val attempt = retryAttempts.getAndIncrement()
            if (attempt >= maxRetries) {
                statusLiveData.value?.connectionStatus = BillingStatus.STOP_CONNECT
                statusLiveData.postValue(statusLiveData.value)
                return@launch
            }
            val delayMs = (2f.pow(attempt) * retryBaseDelay).toLong()
            delay(delayMs)
            block()
            logException(RuntimeException("Billing failed to Connect, just ignore!"))
        }
    }

    /**
     * Consumes a specific purchase transaction from the billing system.
     * This method:
     * - Consumes the purchase with Google Play
     * - Updates the local purchase list
     * - Updates the LiveData
     *
     * @param purchase Purchase object to be consumed
     * @return LiveData containing:
     *   - true if consumption succeeded
     *   - false if consumption failed
     */
    fun consumePurchase(purchase: Purchase): LiveData<Boolean> {
        val isSuccess = MutableLiveData<Boolean>()

        val consumeParams =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            onPurchaseRemoved(isSuccess, this, purchase, billingResult, purchaseToken)
        }

        return isSuccess
    }

    /**
     * Callback handler for purchase consumption completion.
     * Updates the purchase state and notifies observers of the result.
     *
     * @param isSuccess LiveData to update with the consumption result
     * @param client BillingClientManager instance for state updates
     * @param purchase The consumed purchase object
     * @param billingResult Result from the consumption operation
     * @param purchaseToken Token of the consumed purchase
     * @see consumePurchase
     */
    private fun onPurchaseRemoved(
        isSuccess: MutableLiveData<Boolean>,
        client: BillingClientManager,
        purchase: Purchase,
        billingResult: BillingResult,
        purchaseToken: String,
    ) {
        val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (success) {
            // Update local state
            client.basePurchases = client.basePurchases.filter {
                it.purchaseToken != purchase.purchaseToken
            }.toMutableList()
            client.basePurchasesLiveData.postValue(client.basePurchases)

            client.extraPurchases = client.extraPurchases.filter {
                it.purchaseToken != purchase.purchaseToken
            }.toMutableList()
            client.extraPurchasesLiveData.postValue(client.extraPurchases)

            client.updateProductDetails(client.skuDetailsList)
        }
        isSuccess.postValue(success)
    }

    /**
     * Finds purchases matching a specific SKU from the current purchase list.
     *
     * @param sku Product ID to search for in active purchases
     * @return List of matching purchases, or empty list if none found
     */
    fun findBasePurchases(sku: String): List<Purchase> =
        basePurchases.filter { !it.isNull() && !it.products.isNull() && it.products.contains(sku) }

    /**
     * Finds purchases matching a specific SKU from the extra purchase list.
     *
     * @param sku Product ID to search for in active purchases
     * @return List of matching purchases, or empty list if none found
     */
    fun findExtraPurchases(sku: String): List<Purchase> =
        extraPurchases.filter { !it.isNull() && !it.products.isNull() && it.products.contains(sku) }

    /**
     * Builds an intent to view subscription management in the Play Store.
     * If a SKU is provided, opens the management page of that subscription,
     * otherwise opens the subscription list.
     *
     * @param sku Optional product ID of the subscription
     * @return Intent for subscription management
     */
    @Suppress("SameParameterValue")
    fun buildSubscriptionIntent(sku: String?): Intent {
        val url =
            if (sku != null && sku.isNotEmpty()) {
                "https://play.google.com/store/account/subscriptions?sku=$sku&package=${appContext.packageName}"
            } else {
                "https://play.google.com/store/account/subscriptions"
            }
        return Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Finds the main purchase, searching the list from its end,
     * skipping purchases whose first product is an extra subscription.
     *
     * @param purchases List of purchases to search through
     * @return The main purchase, or null if not found
     */
    private fun findMainPurchase(purchases: List<Purchase>?): Purchase? =
        purchases?.reversed()?.find { purchase ->
            purchase.products.firstOrNull() !in subExtraSkus
        }

    /**
     * Checks if a product is offered as a lifetime purchase.
     *
     * @param sku Product ID to check
     * @return `true` if product is lifetime, `false` otherwise
     */
    fun isLifetime(sku: String?): Boolean =
        try {
            if (skuDetailsList.isEmpty()) {
                subExtraSkus.contains(sku) || sku?.lowercase()?.contains("lifetime") == true
            } else {
                skuDetailsList.firstOrNull { it.skuDetails.productId == sku }?.let {
                    it.skuDetails.productType == BillingClient.ProductType.INAPP
                } ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("isLifetime", e.message ?: "isLifetime Crash")
            false
        }

    /**
     * Launches the Google Play billing flow for a purchase.
     *
     * @param activity Activity to launch billing flow from
     * @param params Parameters for billing flow configuration
     * @return Billing response code indicating success/failure
     */
    private fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams,
    ): Int {
        if (!billingClient.isReady) {
            Log.e(logTag, "launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)

        Log.d(logTag, "launchBillingFlow: BillingResponse ${billingResult.responseCode} ${billingResult.debugMessage}")
        return billingResult.responseCode
    }

    /**
     * Logs acknowledgement status for a list of purchases.
     *
     * @param purchases List of purchases to check status for
     */
    private fun logAcknowledgementStatus(purchases: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchases) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Log.d(logTag, "logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * Callback for billing client setup completion.
     * Updates connection status and triggers data refresh if ready.
     * Retries the connection when billing is unavailable, unsupported or misconfigured.
     *
     * @param billingResult Result of the setup operation
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(logTag, "onBillingSetupFinished: $responseCode $debugMessage")

        statusLiveData.value?.connectionStatus =
            if (billingClient.isReady) BillingStatus.CONNECTED else BillingStatus.CONNECT_FAIL
        statusLiveData.value?.productStatus = BillingStatus.STOP
        statusLiveData.value?.purchaseStatus = BillingStatus.STOP
        statusLiveData.postValue(statusLiveData.value)

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (billingClient.isReady) {
                    refreshBilling()
                }
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            -> {
                updatePurchaseState(true)
                connectionRetryPolicy {
                    connectToPlayBilling()
                }
            }

            else -> {}
        }
    }

    /**
     * Logs a purchase click event for analytics.
     * Captures details about the purchase initiation for tracking purposes
     *
     * @param mSelectedSku Selected product details to log
     */
    private fun logPurchaseEvent(mSelectedSku: SkuDetailsItem?) {
        val pageName = mSelectedSku?.skuDetails?.name ?: "error_event"
        val dsCondition = dsCondition ?: "error_event"
        val dsItemClickEvent = DsItemClickEvent(pageName, dsCondition, extraInfo)
        logMessage(dsItemClickEvent.toString(), logTag)
        AnalyticsBus.post(dsItemClickEvent)
    }

    /**
     * Callback handler for purchase queries.
     * Processes the purchase list if successful, handles errors otherwise.
     *
     * @param billingResult Result of the query
     * @param purchases List of queried purchases
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>,
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isNotEmpty()) {
                processPurchases(purchases)
            } else {
                processPurchases(null)
            }
        } else {
            statusLiveData.value?.purchaseStatus = BillingStatus.LOAD_PURCHASE_FAIL
            statusLiveData.postValue(statusLiveData.value)
            checkPurchaseWhenErrorQuery(appContext, pageIndex, skuDetailsList, preferences)
        }
    }

    /**
     * Restores saved tracking settings from SharedPreferences.
     * Populates analytics-related fields with previously saved values.
     */
    fun restoreSavedState() {
        if (!dsCondition.isNullOrEmpty()) return

        try {
            val jsonSettings = preferences.getData<String>(AppConstants.getSettingsKey(), "") ?: ""
            if (jsonSettings.isEmpty()) return
            val settingsType =
                object : TypeToken<Settings>() {}.type
            val settings = Gson().fromJson<Settings>(jsonSettings, settingsType)
            pageName = settings.pageName ?: pageName
            this.dsName = settings.dsName ?: this.dsName
            dsCondition = settings.dsCondition ?: dsCondition
            extraInfo = settings.extraInfo ?: extraInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<ProductDetails>,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                mergeProductDetails(this.skuDetailsList, skuDetailsList)
                Log.i(
                    logTag,
                    "onSkuDetailsResponse: " +
                        "code=$responseCode, msg=$debugMessage, " +
                        "count= ${this.skuDetailsList.size}, " +
                        "new=${skuDetailsList.size}",
                )
                skuDetailsLiveData.postValue(this.skuDetailsList)
                val retryCount = statusLiveData.value?.retryCounter?.get() ?: 0
                if (retryCount >= AppConstants.maxRetry() && this.skuDetailsList.isEmpty()) {
                    statusLiveData.value?.productStatus = BillingStatus.LOAD_PRODUCT_FAIL
                    statusLiveData.postValue(statusLiveData.value)
                } else {
                    statusLiveData.value?.productStatus = BillingStatus.LOAD_PRODUCT_SUCCESS
                    statusLiveData.postValue(statusLiveData.value)
                }
                if (basePurchases.isNotEmpty()) {
                    checkPurchasedStatusUpdated()
                }
            }

            else -> {
                Log.wtf(logTag, "onSkuDetailsResponse: $responseCode $debugMessage")
                statusLiveData.value?.productStatus = BillingStatus.LOAD_PRODUCT_FAIL
                statusLiveData.postValue(statusLiveData.value)
            }
        }
    }

    /**
     * Processes and categorizes a list of purchases.
     * - Acknowledges new purchases
     * - Separates base and extra purchases
     * - Updates purchase state
     * - Notifies observers of changes
     *
     * @param purchases List of purchases to process
     * @param forceCheck Whether the status check counts as a retry attempt
     */
    private fun processAddPurchases(purchases: List<Purchase>?, forceCheck: Boolean = false) {
        try {
            Log.d(logTag, "processAddPurchases: ${purchases?.size ?: "null"} purchase(s)")
            purchases?.let {
                logAcknowledgementStatus(it)
                it.filter { p -> !p.isAcknowledged }.forEach { p ->
                    acknowledgePurchase(p.purchaseToken)
                }
            }
            if (subExtraSkus.isNotEmpty()) {
                purchases?.forEach {
                    val productId = it.products.firstOrNull { productId -> productId in subExtraSkus }
                    if (productId == null) {
                        addPurchase(this.basePurchases, it)
                    } else {
                        addPurchase(this.extraPurchases, it)
                    }
                }
            } else {
                this.extraPurchases.clear()
                addPurchases(this.basePurchases, purchases)
            }
            updateProductDetails(skuDetailsList)
            basePurchasesLiveData.postValue(basePurchases)
            extraPurchasesLiveData.postValue(extraPurchases)
            skuDetailsLiveData.postValue(skuDetailsList)
            checkPurchasedStatusUpdated(forceCheck)
        } catch (e: Exception) {
            e.printStackTrace()
            logException(RuntimeException(e.message))
        }
    }

    /**
     * Handles purchase update callbacks from Google Play Billing.
     * Processes successful purchases, handles various error cases,
     * and triggers appropriate analytics events.
     *
     * @param billingResult Result of the billing operation
     * @param purchases List of updated purchases (nullable)
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        purchaseInProgress = false
        val responseCode = billingResult.responseCode

        val debugMessage = billingResult.debugMessage
        Log.d(
            logTag,
            "onPurchasesUpdated: purchases=${purchases?.size ?: 0}, code=$responseCode, debugMessage=$debugMessage",
        )
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                reloadJob?.cancel()
                restoreSavedState()
                val purchaseOrderID =
                    preferences.getData<String>(
                        AppConstants.getPurchaseKey(),
                        "",
                    ) ?: ""
                val isEmpty =
                    !purchaseOrderID.contains(
                        purchases?.firstOrNull()?.orderId
                            ?: purchases?.firstOrNull()?.purchaseToken ?: "",
                    )

                if (isEmpty) {
                    preferences.storeData(
                        AppConstants.getPurchaseKey(),
                        purchases?.firstOrNull()?.orderId
                            ?: purchases?.firstOrNull()?.purchaseToken,
                    )
                } else if (!purchases.isNullOrEmpty()) {
                    // The purchase was already handled
                    AnalyticsBus.post(AnalyticsEvent())
                    return
                }

                CoroutineScope(Dispatchers.Default).launch {
                    val verifyPurchase1 = verifyPurchases(purchases)
                    if (!verifyPurchase1) {
                        Log.d(logTag, "VerifyPurchase1: false")
                        AnalyticsBus.post(VerifyEvent(TypeVerify.VERIFY_BY_TOKEN))
                        logException(RuntimeException("VerifyPurchaseV1 failed, just ignore!: ${Gson().toJson(purchases?.firstOrNull())}"))
                        val defaultErr =
                            VerifyResult(appContext.getString(R.string.string_payment_failed))
                        verifyResultLiveData.postValue(defaultErr)
                        return@launch
                    }
                    val purchase = findMainPurchase(purchases)
                    verifyPurchaseV2(
                            preferences,
                            appContext,
                            pageIndex,
                            purchase,
                            autoAcknowledge,
                            isLifetime(purchase?.products?.firstOrNull()),
                        ).retryWhen { e, attempt ->
                            e is ERROR_NETWORK && attempt < networkRetryCount
                        }.catch {
                            emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
                        }.collect { result ->
                            if (result.status == VerifyStatus.VERIFY_FAIL && purchase != null) {
                                Log.d(logTag, "verifyPurchase2: false")
                                AnalyticsBus.post(
                                    VerifyEvent(
                                        TypeVerify.VERIFY_BY_API,
                                        purchase.orderId.isGpaOrder(),
                                    ),
                                )
                                logException(RuntimeException("VerifyPurchaseV2 failed, just ignore! ${Gson().toJson(purchase)}"))
                                result.message = appContext.getString(R.string.string_verify_fail)
                                if (!purchase.orderId.isGpaOrder()) {
                                    verifyResultLiveData.postValue(result)
                                    return@collect
                                }
                                result.status = VerifyStatus.VERIFY_SKIP_RETRY
                            }
                            if (result.status == VerifyStatus.VERIFY_SKIP_RETRY && purchase != null) {
                                result.message = appContext.getString(R.string.string_verify_fail)
                            }
                            verifyResultLiveData.postValue(result)
                            purchases?.forEach {
                                it.products.forEach { mProduct ->
                                    val productValue = currentSku?.skuDetails?.priceValue
                                    val productCurrency = currentSku?.skuDetails?.priceCurrencyCode
                                    if (mProduct.contains(".")) {
                                        mProduct.split(".").let { product ->
                                            if (product.isNotEmpty()) {
                                                AnalyticsBus.postPurchaseEvent(
                                                    ProcessEvent(
                                                        product.last(),
                                                        it.orderId,
                                                        it.signature,
                                                        it.purchaseToken,
                                                        productValue,
                                                        productCurrency,
                                                        mProduct,
                                                        it.quantity,
                                                        result.purchaseState.name,
                                                        result.verifyState.name,
                                                        dsCondition,
                                                    ),
                                                    isLifetime(mProduct),
                                                )
                                            }
                                        }
                                    } else {
                                        AnalyticsBus.postPurchaseEvent(
                                            ProcessEvent(
                                                mProduct,
                                                it.orderId,
                                                it.signature,
                                                it.purchaseToken,
                                                productValue,
                                                productCurrency,
                                                mProduct,
                                                it.quantity,
                                                result.purchaseState.name,
                                                result.verifyState.name,
                                                dsCondition,
                                            ),
                                            isLifetime(mProduct),
                                        )
                                    }
                                    val productSub =
                                        if (mProduct.contains(".")) {
                                            "android." + mProduct.split(".").last()
                                        } else {
                                            ""
                                        }
                                    if (trackingEnabled) {
                                        extraInfo = extraInfo.plus(
                                            Pair(
                                                AppConstants.getOrderKey(),
                                                it.orderId ?: "",
                                            ),
                                        )
                                    }
                                    AnalyticsBus.post(
                                        TrackEvent(
                                            pageName ?: "",
                                            dsName ?: "",
                                            mProduct,
                                            dsCondition ?: "",
                                            extraInfo,
                                            productSub,
                                            result.purchaseState.name,
                                            result.verifyState.name,
                                        ),
                                    )
                                    logCustomKey("purchase_$mProduct!", "purchase_$mProduct!,orderID = ${it.orderId} || ${Gson().toJson(it)}")
                                }
                            }
                            processAddPurchases(purchases)
                        }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(logTag, "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            -> {
                Log.e(
                    logTag,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys.",
                )
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(logTag, "onPurchasesUpdated: The user already owns this item")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.i(
                    logTag,
                    "onPurchasesUpdated: The developer error",
                )
            }

            else -> {}
        }
    }

    /**
     * Processes purchase updates and verifies them with backend.
     * Includes duplicate detection and verification logic.
     *
     * @param purchases List of purchases to process
     */
    private fun processPurchases(purchases: List<Purchase>?) {
        Log.d(logTag, "processPurchases: ${purchases?.size ?: "null"} purchase(s)")
        if (hasValidPurchase(purchases)) {
            Log.d(logTag, "processPurchases: Purchase list has not changed")
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            val verifyPurchase1 = verifyPurchases(purchases)
            if (!verifyPurchase1) {
                Log.d(logTag, "verifyPurchase1: false")
                AnalyticsBus.post(VerifyEvent(TypeVerify.VERIFY_BY_TOKEN))
                logException(RuntimeException("VerifyPurchaseV1 failed, just ignore!: ${Gson().toJson(purchases?.firstOrNull())}"))
                val defaultErr =
                    VerifyResult(appContext.getString(R.string.string_payment_failed))
                verifyResultLiveData.postValue(defaultErr)
                return@launch
            }
            val purchase = findMainPurchase(purchases)
            verifyPurchaseV2(
                    preferences,
                    appContext,
                    pageIndex,
                    purchase,
                    autoAcknowledge,
                    isLifetime(purchase?.products?.firstOrNull()),
                ).retryWhen { e, attempt ->
                    e is ERROR_NETWORK && attempt < networkRetryCount
                }.catch {
                    emit(
                        VerifyResult(
                            VerifyStatus.VERIFY_SKIP_RETRY,
                            appContext.getString(R.string.string_verify_fail),
                        ),
                    )
                }.collect { result ->
                    if (result.status == VerifyStatus.VERIFY_FAIL &&
                        purchases.isNullOrEmpty().not()
                    ) {
                        Log.d(logTag, "verifyPurchase2: false")
                        AnalyticsBus.post(
                            VerifyEvent(
                                TypeVerify.VERIFY_BY_API,
                                purchase?.orderId.isGpaOrder(),
                            ),
                        )
                        logException(RuntimeException("VerifyPurchaseV2 failed, just ignore! ${Gson().toJson(purchase)}"))
                        result.message = appContext.getString(R.string.string_verify_fail)
                        if (!purchase?.orderId.isGpaOrder()) {
                            verifyResultLiveData.postValue(result)
                            return@collect
                        }
                        result.status = VerifyStatus.VERIFY_SKIP_RETRY
                    }
                    try {
                        if (result.status == VerifyStatus.VERIFY_SKIP_RETRY && purchase != null) {
                            result.message = appContext.getString(R.string.string_verify_fail)
                        }
                        verifyResultLiveData.postValue(result)
                        processAddPurchases(purchases, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Initiates a fresh billing data refresh cycle.
     * Skips when the billing client is ready but the connection status is not connected.
     */
    fun refreshBilling() {
        if (statusLiveData.value?.connectionStatus != BillingStatus.CONNECTED && isBillingReady) {
            return
        }
        loadSkuDetails()
        queryAllPurchases()
    }

    /**
     * Loads product details for all configured SKUs.
     */
    fun loadSkuDetails() {
        try {
            if (statusLiveData.value?.connectionStatus != BillingStatus.CONNECTED && isBillingReady) {
                return
            }
            if (statusLiveData.value?.productStatus == BillingStatus.LOADING || skuList.isEmpty()) {
                return
            }
            statusLiveData.value?.productStatus = BillingStatus.LOADING
            statusLiveData.postValue(statusLiveData.value)

            querySkuDetails(BillingClient.ProductType.SUBS)
            querySkuDetails(BillingClient.ProductType.INAPP)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Queries all types of purchases from Google Play.
     * Updates purchase state and refreshes product details.
     */
    fun queryAllPurchases() {
        try {
            if (statusLiveData.value?.connectionStatus != BillingStatus.CONNECTED && isBillingReady) {
                return
            }
            if (statusLiveData.value?.purchaseStatus == BillingStatus.LOADING) {
                return
            }

            statusLiveData.value?.purchaseStatus = BillingStatus.LOADING
            statusLiveData.value?.retryCounter?.set(0)
            statusLiveData.postValue(statusLiveData.value)
            basePurchases = ArrayList()
            extraPurchases = ArrayList()
            updateProductDetails(skuDetailsList)
            skuDetailsLiveData.postValue(skuDetailsList)
            queryPurchases(BillingClient.ProductType.INAPP)
            queryPurchases(BillingClient.ProductType.SUBS)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Queries purchases of a specific type from Google Play.
     *
     * @param type Product type (INAPP or SUBS)
     */
    private fun queryPurchases(type: String) {
        if (statusLiveData.value?.connectionStatus != BillingStatus.CONNECTED) {
            return
        }
        Log.d(logTag, "queryPurchases: $type")
        taskExecutionRetryPolicy(billingClient, this) {
            val params =
                QueryPurchasesParams
                    .newBuilder()
                    .setProductType(type)
                    .build()

            billingClient.queryPurchasesAsync(
                params,
                this@BillingClientManager,
            )
        }
    }

    /**
     * Queries product details for a specific type of purchase.
     *
     * @param type Product type to query (INAPP or SUBS)
     */
    private fun querySkuDetails(type: String) {
        try {
            if (statusLiveData.value?.connectionStatus != BillingStatus.CONNECTED) {
                return
            }

            if (skuList.isEmpty()) {
                return
            }
            val productList =
                skuList
                    .filter { it.isNotEmpty() }
                    .map { sku ->
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(sku)
                            .setProductType(type)
                            .build()
                    }
            if (productList.isEmpty()) {
                return
            }
            Log.d(logTag, "querySkuDetails: $type - " + skuList.joinToString(", "))
            val params =
                QueryProductDetailsParams
                    .newBuilder()
                    .setProductList(productList)
                    .build()

            taskExecutionRetryPolicy(billingClient, this) {
                billingClient.queryProductDetailsAsync(
                    params,
                    this@BillingClientManager,
                )
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Resets all purchase and product data.
     * Clears internal state and notifies observers.
     */
    fun resetPurchases() {
        extraPurchases = ArrayList()
        basePurchases = ArrayList()
        skuDetailsList = ArrayList()
        basePurchasesLiveData.postValue(basePurchases)
        extraPurchasesLiveData.postValue(extraPurchases)
        skuDetailsLiveData.postValue(skuDetailsList)
        refreshBilling()
    }

    /**
     * Saves current tracking settings to SharedPreferences for persistence.
     * Only saves when no ds condition is set.
     */
    private fun saveSettings() {
        if (dsCondition.isNullOrEmpty()) return
        val settings =
            Settings(
                pageName,
                dsName,
                dsCondition,
                extraInfo,
            )
        preferences.storeData(AppConstants.getSettingsKey(), Gson().toJson(settings))
    }

    public override fun onBillingServiceDisconnected() {
        Log.d(logTag, "onBillingServiceDisconnected")
        connectionRetryPolicy {
            connectToPlayBilling()
        }
    }

    /**
     * Updates tracking information for analytics and saves it.
     *
     * @param pageName New page identifier
     * @param dsName New ds identifier
     * @param isFake Not used
     * @param dsCondition New ds condition
     * @param connectionStatus Not used
     * @param trackingExtraInfo Additional tracking parameters
     */
    fun updateTrackingInfo(
        pageName: String,
        dsName: String,
        isFake: Boolean,
        dsCondition: String,
        connectionStatus: String,
        trackingExtraInfo: Map<String, String>,
    ) {
        this.pageName = pageName
        this.dsName = dsName
        this.dsCondition = dsCondition
        this.extraInfo = trackingExtraInfo
        saveSettings()
    }

    fun start(
        verifyKey: String? = null,
        index: Int = 0,
        idSubExtraList: ArrayList<String> = arrayListOf(),
    ) {
        if (idSubExtraList.isNotEmpty()) {
            this.subExtraSkus = idSubExtraList
        }
        Log.d(logTag, "ON_CREATE")
        statusLiveData.postValue(ConnectionStatus())
        if (!this::billingClient.isInitialized || !billingClient.isReady) {
            billingClient =
                BillingClient
                    .newBuilder(appContext)
                    .setListener(this@BillingClientManager)
                    .enablePendingPurchases()
                    .build()
            connectToPlayBilling()
        }
        if (!verifyKey.isNullOrEmpty()) {
            purchaseVerifier = PurchaseVerifier(verifyKey)
        }
        pageIndex = index
        checkAcknowledge()
    }

    /** Release billing resources when the Activity is destroyed  */
    open fun onDestroy() {
        Log.d(logTag, "ON_DESTROY")
        if (isBillingReady) {
            Log.d(logTag, "BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
        basePurchases = ArrayList()
        extraPurchases = ArrayList()
        skuDetailsList = ArrayList()
        basePurchasesLiveData.postValue(basePurchases)
        skuDetailsLiveData.postValue(skuDetailsList)
        statusLiveData.value?.connectionStatus = BillingStatus.STOP
        statusLiveData.value?.productStatus = BillingStatus.STOP
        statusLiveData.value?.purchaseStatus = BillingStatus.STOP
        statusLiveData.postValue(statusLiveData.value)
        verifyResultLiveData.postValue(VerifyResult())
    }

    /**
     * Runs a billing task in the background if the billing client is ready.
     */
    fun taskExecutionRetryPolicy(
        billingClient: BillingClient,
        listener: BillingClientStateListener,
        task: () -> Unit,
    ) {
        CoroutineScope(Job() + Dispatchers.Default).launch {
            if (billingClient.isReady) {
                task()
            }
        }
    }

    fun configureSubExtra(
        restoreEnabled: Boolean,
        subExtra: ArrayList<String>,
    ) {
        this.restoreEnabled = restoreEnabled
        this.subExtraSkus = subExtra
    }

    fun updateSkuList(newSkuList: List<String>) {
        val _skuList = newSkuList.filterNot { skuList.contains(it) }
        if (_skuList.isNotEmpty()) {
            skuList += _skuList
            resetPurchases()
        }
        skuList.forEach { mSku: String ->
            logMessage("--sku: $mSku", logTag)
        }
    }

    /**
     * Verifies a list of purchases with local verification.
     * Uses the configured verification key when available.
     *
     * @param purchases Purchases to verify
     * @return true if every purchase verifies, or if there is no key or nothing to verify
     */
    private fun verifyPurchases(purchases: List<Purchase>?): Boolean {
        if (purchaseVerifier.verifyKey.isEmpty()) {
            return true
        }
        if (purchases.isNullOrEmpty()) {
            return true
        }
        return purchases.all { purchase: Purchase ->
            purchaseVerifier.verify(purchase.originalJson, purchase.signature)
        }
    } // verifyPurchases

    /**
     * Acknowledges a purchase with Google Play.
     *
     * @param purchaseToken Token of purchase to acknowledge
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Log.d(logTag, "acknowledgePurchase")
        val params =
            AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient.acknowledgePurchase(
            params,
        ) { result: BillingResult -> this@BillingClientManager.logAcknowledgeResult(result) }
    }

    internal val subExtraSkuList: List<String>
        get() = subExtraSkus

    internal val getVerifyResultLiveData: MutableLiveData<VerifyResult>
        get() = verifyResultLiveData

    internal val getStatusLiveData: MutableLiveData<ConnectionStatus>
        get() = statusLiveData

    internal val getSkuDetailsLiveData: MutableLiveData<List<SkuDetailsItem>>
        get() = skuDetailsLiveData

    internal val isBillingReady: Boolean
        get() {
            return this::billingClient.isInitialized && billingClient.isReady
        }

    internal fun resetRetryAttempts() {
        retryAttempts.set(0)
    }

    internal fun setAppPurchased(purchased: Boolean) {
        appPurchased = purchased
    }

    internal fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }
}
