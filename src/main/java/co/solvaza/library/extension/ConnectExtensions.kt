/*
 * Drives app startup and a background reload loop that keeps nudging remote config and billing
 * until both report success. firstSetup starts trackers, remote config and billing. It then feeds
 * mediator from three sources: remote config status, billing status and a startup timer. It posts
 * a ReloadState once both loads succeed, or once the timer expires if the state is not done. It
 * ends by calling checkReloadData, which runs flowReloadData on the IO dispatcher under retryWhen,
 * so each thrown exception re-reads the current statuses. Top-level counters cap the nudges across
 * attempts, and isNetworkAvailable restarts the loop when it sees no connection.
 */
package co.solvaza.library.extension

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.RemoteConfigStatus
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_BILLING
import co.solvaza.library.objects.ERROR_FIREBASE
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.views.BaseApplication
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AnalyticsBus
import unnamed.AppConstants
import unnamed.ConnectionStatus
import unnamed.NetworkStateHelper
import unnamed.ReloadState
import unnamed.cancelNotification
import unnamed.getPackageInfoOrNull

// Retry counters used by the reload flow; all are reset when the network is lost.
private var purchaseRetryCount = 0
/**
 * Counts purchase queries issued after LOAD_PURCHASE_FAIL, capped by AppConstants.maxRetryCount.
 * purchaseRetryCount counts re-queries after a successful load while the app is not purchased,
 * capped by AppConstants.maxPurchaseRetryCount.
 */
private var purchaseFailCount = 0

/**
 * billingRetryCount counts billing client restarts, productRetryCount counts SKU detail loads and
 * firebaseRetryCount counts remote config reload attempts; each is limited by
 * AppConstants.maxRetryCount.
 */
private var billingRetryCount = 0
private var productRetryCount = 0
private var firebaseRetryCount = 0

/**
 * The running reload loop; checkReloadData and isNetworkAvailable both test isActive so a second
 * loop is not started while this one runs.
 */
var reloadJob: Job? = null

/**
 * Set to true whenever the reload flow finds no network. After a later successful remote config
 * load it is reset to false when the tracking config cannot request ads; otherwise it stays true
 * and an ad is requested.
 */
val reloadStatus = MutableLiveData<Boolean>()

fun BaseApplication.checkReloadData(context: Context) {
    Log.d("BaseApplication", "checkReloadData")
    if (reloadJob?.isActive == true) return
    reloadJob = CoroutineScope(Dispatchers.IO).launch {
        flowReloadData(this@checkReloadData)
            .retryWhen { cause, attempt ->
                val delayTime = when (cause) {
                    is ERROR_NETWORK -> 5000L
                    else -> 10000L
                }
                // The delay runs before the retry decision, so a cause that is not retried still
                // waits its 5 or 10 seconds before reaching catch.
                delay(delayTime)
                cause is IOException
            }
            .catch {
                // Catch absorbs the final non-retried exception, so the loop ends quietly and
                // reloadJob becomes inactive, letting a later call start a fresh one.
                Log.d("BaseApplication", "FlowReloadData catch ${it.message}")
            }
            .collect {
                Log.d("BaseApplication", "FlowReloadData checkReloadData collect $it")
                // cancel() cancels the launch scope, ending the loop after the first emission; the
                // lines below still run because nothing after it suspends.
                cancel()
                val billingResult = BaseApplication.instance.billingClientManager.statusLiveData.value
                // The notification is cleared only when connection, purchase and product status
                // all report success at this moment.
                if (billingResult?.connectionStatus == BillingStatus.CONNECTED &&
                    billingResult.purchaseStatus == BillingStatus.LOAD_PURCHASE_SUCCESS &&
                    billingResult.productStatus == BillingStatus.LOAD_PRODUCT_SUCCESS
                ) {
                    cancelNotification(context)
                }
            }
    }
}

/**
 * timeoutJob is local, so only the two success sources below can cancel it.
 */
fun BaseApplication.firstSetup(app: BaseApplication) {

    // Emits false, then true once the startup wait (one second per attempt) has elapsed.
    val timeoutJob = CoroutineScope(Dispatchers.IO).launch {
        flow {
            emit(false)
            // Example: getTimeOut() returning 3 emits false at once, then waits three one-second
            // delays, then emits true; zero or less emits true immediately.
            var maximum = getTimeOut()
            while (maximum > 0) {
                delay(1_000)
                maximum--
            }
            emit(true)
        }.collect {
            loadingLiveData.postValue(it)
        }
    }

    extraToken?.let { initAppsFlyer(it) }
    // Event logging is allowed only in debug mode.
    BaseEventTrackingManager.initialize(
        app,
        Firebase.analytics,
        null,
        logEventAllowed = isDebugMode,
    )
    AdjustEventTrackingManager.initialize(
        app,
        getFallbackKey(),
        isDebugMode,
        getAnalyticsProvider()?.getEventTokens(),
        getEnvironment(),
        getExtraConfig(),
    )
    configProvider?.trackInstallReferrer()
    // When isRemoteEnabled is true the reported version is the fixed string "0"; otherwise it is
    // the package versionName, or empty when package info is unavailable.
    AnalyticsBus.setAppVersion(if (isRemoteEnabled) "0" else getPackageInfoOrNull()?.versionName.orEmpty())
    app.reloadRemoteConfig(false)
    app.restartBillingManager()

    // Both success sources share one rule: post only when remote config and billing both succeeded
    // and the state is neither posted nor done. Whichever status arrives second posts once and
    // stops the startup timer.
    mediator.addSource(remoteConfigStatus) { res ->
        if (!isAllLoadSuccess(res, billingClientManager.statusLiveData.value)) return@addSource

        val newValue = mediator.value ?: ReloadState()
        // isPosted keeps the other success source from posting a second time.
        if (newValue.isDone || newValue.isPosted) return@addSource
        timeoutJob.cancel()
        newValue.remoteStatus = res
        newValue.billingResult = billingClientManager.statusLiveData.value
        newValue.isPosted = true
        mediator.postValue(newValue)
    }

    mediator.addSource(billingClientManager.statusLiveData) { res ->
        val firebaseResult = remoteConfigStatus.value

        if (!isAllLoadSuccess(firebaseResult, res)) return@addSource

        val newValue = mediator.value ?: ReloadState()
        if (newValue.isDone || newValue.isPosted) return@addSource
        timeoutJob.cancel()
        newValue.remoteStatus = firebaseResult
        newValue.billingResult = res
        newValue.isPosted = true
        mediator.postValue(newValue)
    }

    // The timer source writes both current statuses onto the shared state even when it does not
    // post. A true value means the wait expired before a success source cancelled the timer, so it
    // sets adsFlag and posts unless the state is done.
    mediator.addSource(loadingLiveData) { res ->
        val newValue = mediator.value ?: ReloadState()
        newValue.remoteStatus = remoteConfigStatus.value
        newValue.billingResult = billingClientManager.statusLiveData.value
        if (newValue.isDone) return@addSource
        if (res) {
            newValue.adsFlag = true
            mediator.postValue(newValue)
        }
    }
    // The reload loop starts immediately; its nudges to remote config and billing change the
    // statuses observed above.
    checkReloadData(app)
}

/**
 * Besides reporting connectivity, this starts the reload loop when offline and none is running.
 * Calls from inside flowReloadData do not restart it, because reloadJob is active then.
 */
fun isNetworkAvailable(context: Context?): Boolean {
    val network = with(NetworkStateHelper) { context.isConnected() }
    if (!network && reloadJob?.isActive != true) context?.run {
        BaseApplication.instance.checkReloadData(this)
    }
    return network
}

/**
 * Connection status is not checked, only product and purchase results; a null billing result or
 * any remote status other than LOAD_SUCCESS gives false.
 */
private fun isAllLoadSuccess(
    resultFirebase: RemoteConfigStatus?,
    resultBilling: ConnectionStatus?
): Boolean {
    return resultFirebase == RemoteConfigStatus.LOAD_SUCCESS &&
            resultBilling?.productStatus == BillingStatus.LOAD_PRODUCT_SUCCESS &&
            resultBilling.purchaseStatus == BillingStatus.LOAD_PURCHASE_SUCCESS
}

/**
 * Every retry re-collects this flow, so both statuses are read fresh on each attempt; it emits
 * true only when no check throws.
 */
private fun flowReloadData(app: BaseApplication): Flow<Boolean> {
    return flow {
        Log.d("BaseApplication", "flowReloadData")
        val billingConfig = app.billingClientManager.statusLiveData.value
        val firebaseConfig = app.remoteConfigStatus.value

        if (isNetworkAvailable(app)) {
            if (firebaseConfig == RemoteConfigStatus.START ||
                firebaseConfig == RemoteConfigStatus.LOAD_FAIL ||
                firebaseConfig == RemoteConfigStatus.LOAD_DEFAULT
            ) {
                // ERROR_FIREBASE is thrown straight after this request without awaiting it. The
                // callback later uses the billingConfig read at the start of this attempt to
                // choose between a full billing restart and a refresh.
                app.reloadRemoteConfig(false) {
                    if (it) {
                        if (reloadStatus.value == true) {
                            if (app.getTrackingConfig()?.canRequestAds() != true) {
                                reloadStatus.postValue(false)
                            } else app.getTrackingConfig()?.requestAd()
                        }
                        // Billing work runs in a new IO scope outside reloadJob, so cancelling the
                        // loop does not cancel it.
                        CoroutineScope(Dispatchers.IO).launch {
                            if (billingConfig?.connectionStatus == BillingStatus.STOP ||
                                billingConfig?.connectionStatus == BillingStatus.CONNECT_FAIL
                            ) {
                                app.billingClientManager.onDestroy()
                                app.billingClientManager.start(
                                    app.storeKey,
                                    app.billingTimeout
                                )
                                billingRetryCount++
                            } else {
                                app.billingClientManager.refreshBilling()
                            }
                        }
                    }
                }
                firebaseRetryCount++
                throw ERROR_FIREBASE()
            } else if (firebaseConfig == RemoteConfigStatus.LOAD_SUCCESS) {
                if (reloadStatus.value == true) {
                    if (app.getTrackingConfig()?.canRequestAds() != true) {
                        reloadStatus.postValue(false)
                    } else app.getTrackingConfig()?.requestAd()
                }
                // A stopped or failed connection is restarted and the attempt retried; once
                // billingRetryCount reaches AppConstants.maxRetryCount the restart is skipped and
                // the checks continue.
                if (billingConfig?.connectionStatus == BillingStatus.STOP || billingConfig?.connectionStatus == BillingStatus.CONNECT_FAIL) {
                    if (billingRetryCount < AppConstants.maxRetryCount) {
                        app.billingClientManager.onDestroy()
                        app.billingClientManager.start(app.storeKey, app.billingTimeout)
                        billingRetryCount++
                        throw IOException()
                    }
                }
                // The product and purchase requests below do not throw. billingConfig was read
                // before they were made, so their outcomes are seen only on a later attempt.
                if (billingConfig?.productStatus == BillingStatus.LOAD_PRODUCT_FAIL || app.billingClientManager.skuDetailsLiveData.value.isNullOrEmpty()) {
                    if (productRetryCount < AppConstants.maxRetryCount) {
                        app.billingClientManager.loadSkuDetails()
                        productRetryCount++
                    }
                }
                if (billingConfig?.purchaseStatus == BillingStatus.LOAD_PURCHASE_FAIL) {
                    if (purchaseFailCount < AppConstants.maxRetryCount) {
                        app.billingClientManager.queryAllPurchases()
                        purchaseFailCount++
                    }
                }
                if (billingConfig?.purchaseStatus == BillingStatus.LOAD_PURCHASE_SUCCESS) {
                    if (purchaseRetryCount < AppConstants.maxPurchaseRetryCount && !app.billingClientManager.isAppPurchased) {
                        println("BaseApplication $purchaseRetryCount")
                        app.billingClientManager.queryAllPurchases()
                        purchaseRetryCount++
                    }
                }
            }
            // The START, LOAD_FAIL and LOAD_DEFAULT branch always throws, so this check acts only
            // on other non-success remote statuses.
            if (firebaseConfig != RemoteConfigStatus.LOAD_SUCCESS && firebaseRetryCount < AppConstants.maxRetryCount) {
                throw IOException()
            }
            // Missing SKUs keep the loop going while either billing or product retries remain;
            // both budgets must be used up before it moves on.
            if (app.billingClientManager.subExtraSkus.isEmpty() || app.billingClientManager.skuDetailsLiveData.value.isNullOrEmpty()) {
                if (billingRetryCount < AppConstants.maxRetryCount || productRetryCount < AppConstants.maxRetryCount) {
                    throw IOException()
                }
            }

            // Example: with purchaseRetryCount 0 and no purchase found, ERROR_BILLING ends this
            // attempt. It is retried only if it is an IOException; otherwise the loop ends in
            // catch after 10 seconds.
            if (purchaseRetryCount < AppConstants.maxPurchaseRetryCount && !app.billingClientManager.isAppPurchased) {
                throw ERROR_BILLING()
            } else {
                // A purchase load that has not succeeded retries only while billingRetryCount and
                // purchaseFailCount are both under AppConstants.maxRetryCount. The product check
                // below likewise needs both of its counters under the limit.
                if (billingConfig?.purchaseStatus != BillingStatus.LOAD_PURCHASE_SUCCESS &&
                    billingRetryCount < AppConstants.maxRetryCount &&
                    purchaseFailCount < AppConstants.maxRetryCount
                ) {
                    throw IOException()
                }
                if (billingConfig?.productStatus != BillingStatus.LOAD_PRODUCT_SUCCESS && (billingRetryCount < AppConstants.maxRetryCount && productRetryCount < AppConstants.maxRetryCount)) {
                    throw IOException()
                }
            }
        } else {
            // Marking the loss here lets the next successful remote config load handle ads.
            reloadStatus.postValue(true)
            purchaseRetryCount = 0
            purchaseFailCount = 0
            billingRetryCount = 0
            productRetryCount = 0
            firebaseRetryCount = 0
            throw ERROR_NETWORK()
        }
        // Reached only when each check has passed or used up its retry budget; collect then
        // cancels the loop.
        emit(true)
    }
}
