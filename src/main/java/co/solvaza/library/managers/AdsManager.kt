/*
 * Loads, caches and shows Google Mobile Ads interstitial, rewarded, app-open, banner and native
 * ads behind network and consent checks, posting status, error, click and revenue events. init or
 * requestAd reach initPrivate, which starts the SDK, flags adState as initialized and then starts
 * the enabled full-screen loads, which refuse to run before that flag. Loaded full-screen ads sit
 * in nullable fields that the show methods consume, and dismissal or a failed show starts a
 * reload. Failed loads retry with exponential delays driven by per-format AtomicInteger counters,
 * and state changes are written into the shared AdLoadState and reposted.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.extension.isNetworkAvailable
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.TypeLoadAds
import co.solvaza.library.security.NotificationReceiver
import co.solvaza.library.utils.IMEIUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdClickEvent
import unnamed.AdClickListener
import unnamed.AdErrorEvent
import unnamed.AdLoadState
import unnamed.AdRequestHandler
import unnamed.AdShowCallback
import unnamed.AdStatusEvent
import unnamed.AppConfig
import unnamed.BannerImpressionEvent
import unnamed.BannerOpenedEvent
import unnamed.BannerTrackingInfo
import unnamed.NativeClickEvent
import unnamed.NativeImpressionEvent
import unnamed.RewardedEarnedEvent
import unnamed.StateListener
import unnamed.cast
import unnamed.logAdRevenue
import unnamed.logCustomKey
import unnamed.logException
import unnamed.logMessage
import unnamed.postEvent
import unnamed.shouldShowInterstitial

/**
 * Most constructor values stay mutable, and isTesting and some id fields are overwritten later by
 * init and the load methods. maxRetry bounds one retry cycle. countReturnLoadFail is the attempt
 * number after which callers are told false as a load starts. baseDelayMillis scales the
 * exponential retry delay.
 */
class AdsManager(
    val context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int> = mutableMapOf(),
    var isShowAds: Boolean,
    var isTesting: Boolean,
    var interstitialUnitId: String,
    var bannerId: String?,
    var rewardAdsId: String? = null,
    var openAppAdsId: String? = null,
    private var isSingleInterAdMode: Boolean = true,
    var nativeAdsId: String? = null,
    private var rewardedInterstitialId: String? = null,
    private var bannerIdHashMap: HashMap<String, String> = hashMapOf(),
    private var interstitialTriggerTime: Pair<Long, List<String>>? = null,
    private var maxRetry: Int = 6,
    private var countReturnLoadFail: Int = 2,
    private var baseDelayMillis: Int = 1000,
    private var continueWhenCountIsMaxRetry: Boolean = true,
    private var isShowToastWhenInit: Boolean = false
) : AdRequestHandler {

    companion object {
        /**
         * Id of the channel that showNotification creates on Android O and later and posts its
         * debug notifications into.
         */
        const val NOTIFICATION_CHANNEL_ID: String = "notification"
    }

    /**
     * Epoch millis of the last successful app-open load, set in the load callback;
     * isLoadedWithinHours measures the ad's age from it.
     */
    private var appOpenLoadTime: Long = 0

    // Listener notified when an ad is clicked
    var adClickListener: AdClickListener? = null

    // Loading state of every ad type
    val adState = MutableLiveData(AdLoadState())

    /**
     * Epoch millis stamped by AdShowCallbackWrapper when a time-triggered interstitial closes;
     * shouldShowInterstitial reads it when deciding the next time-based show.
     */
    var lastInterstitialTime: Long = 0

    /**
     * Per event type position in the show cycle, seeded by updateInterstitialThresholds and
     * advanced by showInterstitialAd; an event type without an entry never triggers a count-based
     * show.
     */
    private val interstitialShowCounts = mutableMapOf<String, Int>()

    /**
     * Retry counters start at 1 and serve as the exponent of the retry delay;
     * taskExecutionRetryPolicy advances them, and a successful load or reaching maxRetry resets
     * them to 1.
     */
    private var interstitialRetryCount = AtomicInteger(1)
    private var openAppRetryCount = AtomicInteger(1)
    private var rewardRetryCount = AtomicInteger(1)
    private var nativeRetryCount = AtomicInteger(1)

    /**
     * Chosen in init and read by initPrivate to decide which full-screen formats start loading
     * once the SDK is up.
     */
    private var interstitialInitEnabled: Boolean = true
    private var openAppInitEnabled: Boolean = true
    private var rewardInitEnabled: Boolean = true

    /**
     * Replaces the per-event thresholds with the first value of each pair and reseeds the show
     * counts as first minus second. For example "save" to (3, 1) gives threshold 3 and count 2, so
     * the next showInterstitialAd for "save" reaches the threshold.
     */
    fun updateInterstitialThresholds(
        thresholds: Map<String, Pair<Int, Int>>
    ) {
        adsInterstitialAdThreshold = thresholds.mapValues { it.value.first }

        // Clearing drops counts for event types that no longer have a threshold.
        interstitialShowCounts.clear()

        adsInterstitialAdThreshold.keys.forEach { eventType ->
            val threshold = adsInterstitialAdThreshold[eventType]!!
            val currentCount = thresholds[eventType]?.second ?: 0
            interstitialShowCounts[eventType] = threshold - currentCount
            logMessage("Interstitial: $eventType - ${interstitialShowCounts[eventType]}/${adsInterstitialAdThreshold[eventType]}")
        }
    }

    /**
     * Initialize ads with specific type configuration
     *
     * @param interstitial Whether to initialize interstitial ads (default: true)
     * @param openApp Whether to initialize open app ads (default: true)
     * @param reward Whether to initialize reward ads (default: true)
     * @param callback Optional callback with initialization success status
     */
    fun init(
        interstitial: Boolean = true,
        openApp: Boolean = true,
        reward: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Store which ads to enable
        interstitialInitEnabled = interstitial
        openAppInitEnabled = openApp
        rewardInitEnabled = reward

        // The enable flags above are stored even when init returns here, so a later requestAd
        // still uses them.
        if (!isShowAds || !canRequestAds()) {
            callback?.invoke(false)
            return
        }
        logMessage("Interstitial Ads init")

        // Devices listed as test devices switch the manager to test ad units
        val testDeviceIdsJson = AppConfig.getTestDeviceIds().second.cast<String>()
        // A non-empty JSON list of ids triggers an asynchronous device id lookup. initPrivate then
        // runs from its result or from its error handler, so init returns before initialization
        // starts.
        if (testDeviceIdsJson.isNotEmpty()) {
            val testDeviceIds = Gson().fromJson<List<String>>(
                testDeviceIdsJson,
                object : TypeToken<List<String>>() {}.type
            )
            IMEIUtils.getDeviceId(context).subscribe({ deviceId ->
                val simpleDeviceId = deviceId as String
                // The id is matched in both lower and upper case. A match switches later loads to
                // the fixed test unit ids.
                if (testDeviceIds.contains(simpleDeviceId.lowercase()) || testDeviceIds.contains(simpleDeviceId.uppercase())) {
                    isTesting = true
                }
                initPrivate(callback)
            }, { initPrivate(callback) })
            // Returning here keeps initPrivate from running a second time on this path.
            return
        }

        // Initialize SDK, then initialize selected ad types
        initPrivate(callback)
    }

    /**
     * Loads one rewarded ad into rewardedAd. The guards report false for no network, no consent, a
     * missing id or an uninitialized SDK, and report true at once when an ad is already cached. A
     * load already in flight returns without calling after.
     */
    fun initAdsRewards(after: ((Boolean) -> Unit)? = null) {
        if (!isNetworkAvailable(context)) {
            after?.invoke(false)
            return
        }

        if (!isShowAds || !canRequestAds()) {
            after?.invoke(false)
            return
        }

        if (rewardAdsId.isNullOrEmpty()) {
            after?.invoke(false)
            return
        }

        if (rewardedAd != null) {
            after?.invoke(true)
            return
        }

        if (adState.value?.isInitialized?.get() != true) {
            after?.invoke(false)
            return
        }

        if (isTesting) {
            // The configured id is overwritten, so the test unit stays in place for all later
            // reward loads.
            rewardAdsId = "ca-app-pub-3940256099942544/5224354917"
        }
        // LOADING works as a lock against parallel loads. adState holds one mutable AdLoadState,
        // so it is changed in place and reposted to notify observers.
        val isLoading = adState.value?.getLoadRewardAds() == TypeLoadAds.LOADING
        if (isLoading) return
        adState.value?.setLoadRewardAds(TypeLoadAds.LOADING)
        adState.postValue(adState.value)

        // From attempt countReturnLoadFail + 1 onward (3 with the default 2), the caller is told
        // false and the state shows LOAD_FAIL up front, while the load below still runs.
        if (rewardRetryCount.get() > countReturnLoadFail) {
            after?.invoke(false)
            adState.value?.setLoadRewardAds(TypeLoadAds.LOAD_FAIL)
            adState.postValue(adState.value)
        }

        if (isShowToastWhenInit) {
            showNotification(context, "Init RewardAds retry=${rewardRetryCount.get()}")
        }

        // An exception thrown while starting the load is caught and not rethrown.
        runCatching {
            RewardedAd.load(
                context,
                rewardAdsId!!,
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        rewardedAd = null
                        logMessage("On Rewarded Ads Failed to load")
                        if (isShowToastWhenInit) {
                            showNotification(context, "Init RewardAds Fail retry=${rewardRetryCount.get()} - ${(2.0.pow(rewardRetryCount.get()).toFloat() * baseDelayMillis).toLong()}s")
                        }
                        postEvent(AdErrorEvent(adType = TypeAds.REWARD, message = error.message, adUnitId = rewardAdsId.toString()))
                        // LOAD_FAIL_RETRY is posted before the limit check, and on the final
                        // attempt it is then overwritten with LOAD_FAIL.
                        adState.value?.setLoadRewardAds(TypeLoadAds.LOAD_FAIL_RETRY)
                        adState.postValue(adState.value)
                        // With the defaults (maxRetry 6, baseDelayMillis 1000), failures at
                        // counters 1 to 5 schedule retries after 2, 4, 8, 16 and 32 seconds. The
                        // failure at counter 6 reports false and resets the counter to 1. It then
                        // either stops or starts a new cycle with a 2 second delay, depending on
                        // continueWhenCountIsMaxRetry.
                        if (rewardRetryCount.get() >= maxRetry) {
                            adState.value?.setLoadRewardAds(TypeLoadAds.LOAD_FAIL)
                            adState.postValue(adState.value)
                            after?.invoke(false)
                            rewardRetryCount.set(1)
                            if (!continueWhenCountIsMaxRetry) {
                                if (isShowToastWhenInit) {
                                    showNotification(context, "Init RewardAds Done by Fail")
                                }
                                return
                            }
                        }
                        // The retry re-enters initAdsRewards and passes the guards again. The
                        // state is no longer LOADING here, so the lock does not block it.
                        taskExecutionRetryPolicy(rewardRetryCount) {
                            initAdsRewards(after)
                        }
                    }

                    override fun onAdLoaded(rewarded: RewardedAd) {
                        super.onAdLoaded(rewarded)
                        // Resetting the counter means the next failure cycle starts again at the
                        // shortest delay.
                        rewardRetryCount.set(1)
                        logMessage("On Rewarded Ads Loaded")
                        if (isShowToastWhenInit) {
                            showNotification(context, "Init RewardAds Success retry=${rewardRetryCount.get()}")
                        }
                        rewardedAd = rewarded
                        // Each paid event feeds both the posted RewardedEarnedEvent and the
                        // revenue log.
                        rewardedAd?.setOnPaidEventListener { adValue ->
                            postEvent(RewardedEarnedEvent(adValue))
                            onRewardedPaidEvent(adValue)
                        }
                        adState.value?.setLoadRewardAds(TypeLoadAds.LOAD_SUCCESS)
                        adState.postValue(adState.value)
                        after?.invoke(true)
                    }
                })
        }.getOrElse { it.fillInStackTrace() }
    }

    /**
     * Loads one interstitial into interstitialAd with the same guards, LOADING lock, early-failure
     * rule and retry cycle as initAdsRewards. Here the test unit id is chosen per call instead of
     * overwriting interstitialUnitId.
     */
    fun initInterstitialAds(after: ((Boolean) -> Unit)? = null) {
        if (!isNetworkAvailable(context)) {
            after?.invoke(false)
            return
        }
        if (!isShowAds || !canRequestAds()) {
            after?.invoke(false)
            return
        }
        if (interstitialUnitId.isEmpty()) {
            after?.invoke(false)
            return
        }

        if (interstitialAd != null) {
            after?.invoke(true)
            return
        }
        if (adState.value?.isInitialized?.get() != true) {
            after?.invoke(false)
            return
        }

        val isLoading = adState.value?.getLoadInterstitial() == TypeLoadAds.LOADING
        if (isLoading) return
        adState.value?.setLoadInterstitial(TypeLoadAds.LOADING)
        adState.postValue(adState.value)

        if (interstitialRetryCount.get() > countReturnLoadFail) {
            after?.invoke(false)
            adState.value?.setLoadInterstitial(TypeLoadAds.LOAD_FAIL)
            adState.postValue(adState.value)
        }

        if (isShowToastWhenInit) {
            showNotification(context, "Init InterstitialAds retry=${interstitialRetryCount.get()}")
        }

        logMessage("Init interstitial ads, retry=${interstitialRetryCount.get()}")
        try {
            InterstitialAd.load(
                context,
                if (isTesting) "ca-app-pub-3940256099942544/1033173712" else interstitialUnitId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        postEvent(AdErrorEvent(adType = TypeAds.INTER, message = error.message, adUnitId = interstitialUnitId))
                        if (isShowToastWhenInit) {
                            showNotification(context, "Init InterstitialAds Fail retry=${interstitialRetryCount.get()} - ${(2.0.pow(interstitialRetryCount.get()).toFloat() * baseDelayMillis).toLong()}s")
                        }
                        logMessage("On InterstitialAds Failed to load")
                        // The full error details and unit id are recorded under a custom key as
                        // well as in the posted event.
                        logCustomKey(
                            "InterstitialAds_failed_to_load",
                            "mess = ${error.message} -domain = ${error.domain} - code = ${error.code} - responseInfo = ${error.responseInfo} - cause = ${error.cause}- error = $error - adsId = $interstitialUnitId"
                        )

                        // Clearing interstitialAd lets the retry pass the already-loaded guard.
                        interstitialAd = null
                        adState.value?.setLoadInterstitial(TypeLoadAds.LOAD_FAIL_RETRY)
                        adState.postValue(adState.value)
                        if (interstitialRetryCount.get() >= maxRetry) {
                            adState.value?.setLoadInterstitial(TypeLoadAds.LOAD_FAIL)
                            adState.postValue(adState.value)
                            after?.invoke(false)
                            interstitialRetryCount.set(1)
                            if (!continueWhenCountIsMaxRetry) {
                                if (isShowToastWhenInit) {
                                    showNotification(context, "Init InterstitialAds Done by Fail")
                                }
                                return
                            }
                        }
                        taskExecutionRetryPolicy(interstitialRetryCount) {
                            initInterstitialAds(after)
                        }

                    }

                    override fun onAdLoaded(interstitial: InterstitialAd) {
                        super.onAdLoaded(interstitial)
                        if (isShowToastWhenInit) {
                            showNotification(context, "Init InterstitialAds Success retry=${interstitialRetryCount.get()}")
                        }
                        logMessage("On InterstitialAds Loaded")
                        interstitialRetryCount.set(1)
                        interstitialAd = interstitial
                        interstitialAd?.setOnPaidEventListener {
                            onInterstitialPaidEvent(it)
                        }
                        // This callback stays with the ad object and reads interstitialCallback
                        // when each event fires. So the wrapper that showInterstitialAd sets just
                        // before show is the one notified.
                        interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdClicked() {
                                    postEvent(AdClickEvent("interstitial"))
                                    adClickListener?.onAdClicked()
                                    super.onAdClicked()
                                }

                                // Dismissal notifies the wrapper, which may stamp
                                // lastInterstitialTime, then preloads the next interstitial.
                                // interstitialAd was already cleared when the ad appeared, so the
                                // guard lets the load through.
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    logMessage("On InterstitialAds closed")
                                    interstitialCallback?.let {
                                        it.onClosed()
                                    }
                                    initInterstitialAds(after)
                                }

                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    super.onAdFailedToShowFullScreenContent(error)
                                    logMessage("Failed to show interstitial ads")
                                    postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.FAIL))
                                    // After a failed show the ad is dropped and a new load starts
                                    // at once, reusing the original after callback.
                                    interstitialAd = null
                                    initInterstitialAds(after)
                                    postEvent(
                                        AdErrorEvent(
                                            adType = TypeAds.INTER,
                                            message = "onAdFailedToShowFullScreenContent ### ${error.message}",
                                            adUnitId = interstitialUnitId
                                        )
                                    )
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.SUCCESS))
                                    logMessage("On InterstitialAds showed")
                                    interstitialCallback?.onShowed()
                                    // A shown interstitial is cleared as soon as it appears. Until
                                    // the reload finishes, showInterstitialAd reports
                                    // FAIL_BY_INIT.
                                    interstitialAd = null
                                }
                            }
                        adState.value?.setLoadInterstitial(TypeLoadAds.LOAD_SUCCESS)
                        adState.postValue(adState.value)
                        after?.invoke(true)
                    }
                }
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Builds the app-open load callback bound to one after callback. Its failure path follows the
     * same LOAD_FAIL_RETRY, maxRetry and exponential retry rules as the other formats.
     */
    private fun loadOpenAppAdCallBack(after: ((setSuccess: Boolean) -> Unit)? = null) =
        object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
                postEvent(AdErrorEvent(adType = TypeAds.OPEN, message = loadAdError.message, adUnitId = openAppAdsId.toString()))
                if (isShowToastWhenInit) {
                    showNotification(context, "Init OpenAppAds Fail retry=${openAppRetryCount.get()} - ${(2.0.pow(openAppRetryCount.get()).toFloat() * baseDelayMillis).toLong()}s")
                }
                adState.value?.setLoadOpenAd(TypeLoadAds.LOAD_FAIL_RETRY)
                adState.postValue(adState.value)
                if (openAppRetryCount.get() >= maxRetry) {
                    adState.value?.setLoadOpenAd(TypeLoadAds.LOAD_FAIL)
                    adState.postValue(adState.value)
                    after?.invoke(false)
                    openAppRetryCount.set(1)
                    if (!continueWhenCountIsMaxRetry) {
                        if (isShowToastWhenInit) {
                            Toast.makeText(context, "Init OpenAppAds Done by Fail", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                }
                taskExecutionRetryPolicy(openAppRetryCount) {
                    initOpenAppAds(after)
                }
                logMessage("Open app ads: loadAdError = ${loadAdError.responseInfo}")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                if (isShowToastWhenInit) {
                    showNotification(context, "Init OpenAppAds Success retry=${openAppRetryCount.get()}")
                }
                logMessage("Open app ads: onAdLoaded")
                openAppRetryCount.set(1)
                ad.setOnPaidEventListener { adValue -> logAdRevenue(adValue, adType = TypeAds.OPEN) }
                appOpenAd = ad
                // The load time starts the four-hour freshness window used by isOpenAdReady.
                appOpenLoadTime = Date().time
                adState.value?.setLoadOpenAd(TypeLoadAds.LOAD_SUCCESS)
                // Unlike the other formats this uses setValue, which LiveData only allows on the
                // main thread.
                adState.value = adState.value

                after?.invoke(true)
            }
        }

    /**
     * Loads one app-open ad into appOpenAd. The guards, LOADING lock and early LOAD_FAIL from
     * attempt countReturnLoadFail + 1 match the other full-screen formats, and results arrive
     * through a callback built by loadOpenAppAdCallBack.
     */
    fun initOpenAppAds(after: ((Boolean) -> Unit)? = null) {
        if (!isNetworkAvailable(context)) {
            after?.invoke(false)
            return
        }
        if (!isShowAds || !canRequestAds()) {
            after?.invoke(false)
            return
        }

        if (openAppAdsId.isNullOrEmpty()) {
            after?.invoke(false)
            return
        }

        if (appOpenAd != null) {
            after?.invoke(true)
            return
        }

        if (adState.value?.isInitialized?.get() != true) {
            after?.invoke(false)
            return
        }

        val isLoading = adState.value?.getLoadOpenAd() == TypeLoadAds.LOADING
        if (isLoading) return
        adState.value?.setLoadOpenAd(TypeLoadAds.LOADING)
        adState.postValue(adState.value)

        if (openAppRetryCount.get() > countReturnLoadFail) {
            after?.invoke(false)
            adState.value?.setLoadOpenAd(TypeLoadAds.LOAD_FAIL)
            adState.value = adState.value
        }

        logMessage("Open app ads: initOpenAppAds")
        if (isShowToastWhenInit) {
            showNotification(context, "Init OpenAppAds retry=${openAppRetryCount.get()}")
        }

        // Like the reward id, openAppAdsId is overwritten for good in test mode.
        if (isTesting) openAppAdsId = "ca-app-pub-3940256099942544/9257395921"
        // loadCallback is replaced on every load, so it always carries this call's after callback.
        loadCallback = loadOpenAppAdCallBack(after)
        val adRequest = createAdRequest()
        openAppAdsId?.let {
            AppOpenAd.load(
                context,
                it,
                adRequest,
                loadCallback
            )
        }
    }

    /**
     * Resets adState to a fresh AdLoadState and starts the SDK. On the main dispatcher it then
     * marks the state initialized before starting the enabled loads, since each load method
     * refuses to run until isInitialized is true. With isShowAds false it drops all cached
     * full-screen ads and reports false.
     */
    fun initPrivate(callback: ((Boolean) -> Unit)?) {
        // postValue is asynchronous, so the new AdLoadState replaces adState.value only once the
        // main thread processes the post.
        adState.postValue(AdLoadState())

        if (!isNetworkAvailable(context)) {
            callback?.invoke(false)
            return
        }
        if (isShowAds) {
            try {
                // An initialization exception is logged, and the load sequence below still runs.
                MobileAds.initialize(context)
                if (isShowToastWhenInit) {
                    showNotification(context, "First INIT")
                }
            } catch (e: Exception) {
                logException(RuntimeException(e.message))
            }
            CoroutineScope(Dispatchers.Main).launch {
                adState.value?.isInitialized?.set(true)
                if (interstitialInitEnabled) initInterstitialAds()
                if (rewardInitEnabled) initAdsRewards()
                if (openAppInitEnabled) initOpenAppAds()
                // callback receives true once the loads have been started, not when they finish.
                callback?.invoke(true)
            }
        } else {
            interstitialAd = null
            rewardedAd = null
            rewardedInterstitialAd = null
            appOpenAd = null
            callback?.invoke(false)
        }
    }

    private fun onRewardedPaidEvent(adValue: AdValue) {
        logAdRevenue(adValue, adType = TypeAds.REWARD)
    }

    /**
     * Converts the container width to dp for an anchored adaptive banner and falls back to the
     * screen width when the container is not laid out yet. For example a 0 px container on a 1080
     * px, density 2.625 screen gives 411 dp.
     */
    fun getAdaptiveSize(adContainer: ViewGroup): AdSize {
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density
        val containerWidth = adContainer.width.toFloat()
        val adWidthPixels = if (containerWidth == 0f) {
            displayMetrics.widthPixels.toFloat()
        } else {
            containerWidth
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Load and show banner ads
     * @param pageName Name of the page for tracking
     * @param adContainer ViewGroup to contain the banner
     * @param bannerLastReload Optional listener for the banner's load events
     * @param bannerExtraTrackingInfo Banner tracking information
     * @param listener Callback with load success status
     * @param adsIdTag Optional ad ID key for looking up banner ID from map
     * @param networkExtras Optional extras bundle for the AdMob adapter
     */
    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        bannerLastReload: StateListener? = null,
        bannerExtraTrackingInfo: BannerTrackingInfo = BannerTrackingInfo(),
        listener: ((Boolean) -> Unit)? = null,
        adsIdTag: String? = null,
        networkExtras: Bundle? = null
    ) {
        // Reuses an AdView already in slot 0 of the container or adds a new adaptive one, then
        // loads it and attaches the listener. The listener drives bannerLastReload: start on
        // impression, reset on open, setEnabled on load and failure.
        if (!isNetworkAvailable(context)) {
            listener?.invoke(false)
            return
        }

        // Skip if container is in AdActivity
        runCatching {
            // runCatching is inline, so this return leaves setupBannerAds itself, not just the
            // lambda.
            if (adContainer.context is AdActivity) {
                listener?.invoke(false)
                return
            }
        }.getOrElse { it.fillInStackTrace() }

        // Track ad start
        postEvent(AdStatusEvent(TypeAds.BANNER, StatusShowAds.START))

        // Get ad ID from map if adsIdTag provided, otherwise use default
        val resolvedBannerId = if (adsIdTag != null && bannerIdHashMap.isNotEmpty()) {
            // A tag is used only when the map has entries. An unknown tag resolves to an empty id
            // and ends the call with false, while a null tag falls back to bannerId.
            bannerIdHashMap[adsIdTag.trim()] ?: ""
        } else {
            bannerId
        }.orEmpty()

        if (resolvedBannerId.isEmpty()) {
            listener?.invoke(false)
            return
        }

        if (!isShowAds) {
            // With ads switched off an existing banner is removed, and the listener is told false
            // only when there was one to remove.
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
                listener?.invoke(false)
            }
            return
        }
        var adView: AdView? = null
        // A non-AdView child in slot 0 fails the cast, is logged and ends the call with false. An
        // existing AdView keeps its original unit id and size.
        if (adContainer.childCount > 0) {
            adView = try {
                adContainer[0] as AdView
            } catch (e: Exception) {
                logException(e)
                null
            }
        } else {
            val newView = AdView(context)
            newView.setAdSize(getAdaptiveSize(adContainer))
            newView.adUnitId = (if (isTesting) "ca-app-pub-3940256099942544/6300978111" else resolvedBannerId)
            adView = newView
            adContainer.addView(newView)
        }

        if (adView == null) {
            listener?.invoke(false)
            return
        }

        // The banner LOADING state is shared by all containers, so while one banner loads, another
        // setupBannerAds call returns without calling listener.
        val isLoading = adState.value?.getLoadBanner() == TypeLoadAds.LOADING
        if (isLoading) return
        adState.value?.setLoadBanner(TypeLoadAds.LOADING)
        adState.postValue(adState.value)

        val adRequest = if (networkExtras == null) {
            AdRequest.Builder().build()
        } else {
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtras).build()
        }

        runCatching {
            adView?.loadAd(adRequest)
        }.getOrElse { it.fillInStackTrace() }

        // bannerLastReload is stopped before the new load and started again on impression.
        bannerLastReload?.stop()
        adView?.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdImpression() {
                postEvent(AdStatusEvent(TypeAds.BANNER, StatusShowAds.SUCCESS))
                postEvent(BannerImpressionEvent(pageName, bannerExtraTrackingInfo.impressionExtraTrackingInfo))
                bannerLastReload?.start()
            }

            override fun onAdClicked() {
                postEvent(AdClickEvent("banner"))
                adClickListener?.onAdClicked()
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adState.value?.setLoadBanner(TypeLoadAds.LOAD_FAIL)
                adState.postValue(adState.value)
                if (adContainer.childCount > 0) {
                    // A failed banner removes the view at slot 0, so the next call builds a fresh
                    // AdView.
                    adContainer.removeViewAt(0)
                }
                postEvent(AdErrorEvent(adType = TypeAds.BANNER, message = error.message, adUnitId = resolvedBannerId))
                listener?.invoke(false)
                bannerLastReload?.setEnabled(false)
            }

            override fun onAdOpened() {
                postEvent(BannerOpenedEvent(pageName, bannerExtraTrackingInfo.clickExtraTrackingInfo))
                bannerLastReload?.reset()
            }

            override fun onAdLoaded() {
                bannerLastReload?.setEnabled(true)
                adState.value?.setLoadBanner(TypeLoadAds.LOAD_SUCCESS)
                adState.postValue(adState.value)
            }
        }
        adView?.setOnPaidEventListener { adValue -> onBannerPaidEvent(adValue) }
    }

    // NATIVE ADS

    /**
     * Callback interface for native ad loading
     */
    interface NativeAdLoadCallback {
        /**
         * Called when native ad is loaded successfully
         */
        fun onLoaded(nativeAd: NativeAd)

        /**
         * Called when native ad loading fails
         */
        fun onError(ex: Exception)
    }

    /**
     * Event listener for native ad impression and click tracking
     */
    interface NativeAdEventListener {
        /**
         * Called when native ad is viewed by user
         */
        fun onImpression() {}

        /**
         * Called when user clicks on native ad
         */
        fun onClick() {}
    }

    /**
     * Data class for additional tracking information
     */
    data class NativeExtraTrackingInfo(
        val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
        val clickExtraTrackingInfo: Map<String, String> = emptyMap()
    )

    /**
     * Load native ad with tracking and error handling
     * @param pageName Name of the page requesting the ad
     * @param nativeAdLoadedCallback Callback for ad loading success/failure
     * @param eventListener Listener for ad impression/click events
     * @param extraTrackingInfo Additional tracking information
     * @param nativeAdOptions Native ad configuration options
     * @param onLoadingHandled Callback when loading state is handled
     * @param maxRetry Maximum retry count (not used)
     */
    fun loadNativeAd(
        pageName: String,
        eventListener: NativeAdEventListener? = null,
        extraTrackingInfo: NativeExtraTrackingInfo = NativeExtraTrackingInfo(),
        nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build(),
        nativeAdLoadedCallback: (NativeAdLoadCallback),
        onLoadingHandled: ((successStart: Boolean) -> Unit)? = null,
        maxRetry: Int = 1
    ) {

        // Validate basic requirements
        if (!isShowAds || !canRequestAds()) {
            onLoadingHandled?.invoke(false)
            return
        }

        /**
         * Unlike the full-screen formats, native loads skip the network and isInitialized checks
         * and keep no cached ad. Each call requests a new ad and hands it straight to
         * nativeAdLoadedCallback.
         */
        if (nativeAdsId.isNullOrEmpty()) {
            val error = IllegalStateException("Native ad id is null!")
            onLoadingHandled?.invoke(false)
            nativeAdLoadedCallback.onError(error)
            return
        }

        /**
         * In test mode a fixed test unit is used per call without changing nativeAdsId.
         */
        val adUnitId = if (isTesting) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            nativeAdsId
        }

        /**
         * The shared native LOADING state makes another call return silently until the current
         * load ends.
         */
        val isLoading = adState.value?.getLoadNative() == TypeLoadAds.LOADING
        if (isLoading) return
        adState.value?.setLoadNative(TypeLoadAds.LOADING)
        adState.postValue(adState.value)

        if (adUnitId == null) {
            val error = IllegalStateException("Native ad id is null!")
            onLoadingHandled?.invoke(false)
            nativeAdLoadedCallback.onError(error)
            return
        }

        // Load native ad
        runCatching {
            AdLoader.Builder(context, adUnitId)
                .withAdListener(object : AdListener() {
                    // A failure reports false to onLoadingHandled and passes an exception carrying
                    // the SDK error code to the callback.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adState.value?.setLoadNative(TypeLoadAds.LOAD_FAIL)
                        adState.postValue(adState.value)
                        onLoadingHandled?.invoke(false)
                        postEvent(AdErrorEvent(adType = TypeAds.NATIVE, message = error.message, adUnitId = nativeAdsId.toString()))
                        nativeAdLoadedCallback.onError(
                            IllegalStateException(
                                "Ad failed to load, errorCode=${error.code}"
                            )
                        )
                    }

                    override fun onAdClicked() {
                        postEvent(AdClickEvent("native"))
                        adClickListener?.onAdClicked()
                        postEvent(NativeClickEvent(pageName, extraTrackingInfo.clickExtraTrackingInfo))
                        eventListener?.onClick()
                    }

                    override fun onAdImpression() {
                        postEvent(NativeImpressionEvent(pageName, extraTrackingInfo.impressionExtraTrackingInfo))
                        eventListener?.onImpression()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adState.value?.setLoadNative(TypeLoadAds.LOAD_SUCCESS)
                        adState.postValue(adState.value)
                    }
                })
                .withNativeAdOptions(nativeAdOptions)
                .forNativeAd { ad ->
                    onNativeAdLoaded(nativeAdLoadedCallback, ad)
                }.build().loadAd(AdRequest.Builder().build())
        }.getOrElse { th -> th.fillInStackTrace() }
    }

    /**
     * Consent status comes from the UMP SDK. init, the full-screen loads and loadNativeAd check it
     * before requesting ads.
     */
    override fun canRequestAds(): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    /**
     * Shows the consent form only when consent does not already allow ad requests;
     * onConsentFormResult resolves the form result.
     */
    private fun loadConsentFormIfRequired(
        consentInformation: ConsentInformation,
        onSuccess: () -> Unit,
        activity: Activity,
        onFailure: () -> Unit
    ) {
        if (consentInformation.canRequestAds()) {
            onSuccess()
            return
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { consentError ->
            onConsentFormResult(
                consentInformation,
                onSuccess,
                onFailure,
                consentError
            )
        }
    }

    /**
     * Success wins whenever ads may be requested. Otherwise a form error means failure, and a null
     * error still counts as success even though ads cannot be requested.
     */
    private fun onConsentFormResult(
        consentInformation: ConsentInformation,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        consentError: FormError?
    ) {
        if (consentInformation.canRequestAds()) {
            onSuccess()
        } else if (consentError != null) {
            onFailure()
        } else {
            onSuccess()
        }
    }

    /**
     * Retries a failed consent info update by calling requestConsentInfo again with one fewer
     * retry; retry 2 allows two more attempts before onFailure. init and show are passed as true
     * so the retry is not short-circuited.
     */
    private fun onConsentInfoUpdateResult(
        retry: Int,
        adsManager: AdsManager,
        activity: Activity,
        setDebug: Boolean,
        hashTestDeviceId: String,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
        consentError: FormError?
    ) {
        if (retry > 0) {
            adsManager.requestConsentInfo(
                activity,
                true,
                true,
                setDebug,
                hashTestDeviceId, retry - 1,
                onFailure,
                onSuccess
            )
        } else {
            onFailure()
        }
    }

    /**
     * Updates consent info and shows the form if required, ending in onSuccess or onFailure.
     * Passing init or show as false skips consent handling and reports success.
     */
    fun requestConsentInfo(
        activity: Activity,
        init: Boolean,
        show: Boolean,
        setDebug: Boolean,
        hashTestDeviceId: String,
        retry: Int,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        if (!init || !show) {
            onSuccess()
            return
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        if (consentInformation.canRequestAds()) {
            onSuccess()
            return
        }
        // Set tag for under age of consent. Here, false means
        // users are not under the age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
        // Debug mode forces the EEA geography for the given hashed test device, so the consent
        // flow behaves as in the EEA wherever the device is.
        val enforceTestAd = setDebug
        if (enforceTestAd) {
            val debugSettings =
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(
                        ConsentDebugSettings
                            .DebugGeography
                            .DEBUG_GEOGRAPHY_EEA
                    ).addTestDeviceHashedId(hashTestDeviceId)
                    .build()
            params.setConsentDebugSettings(debugSettings)
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            params.build(),
            {
                loadConsentFormIfRequired(
                    consentInformation,
                    onSuccess,
                    activity,
                    onFailure
                )
            },
            { consentError ->
                onConsentInfoUpdateResult(
                    retry,
                    this,
                    activity,
                    setDebug,
                    hashTestDeviceId,
                    onFailure,
                    onSuccess,
                    consentError
                )
            }
        )

    }

    // Waits baseDelayMillis * 2^counter before running the block, then increments the counter
    fun taskExecutionRetryPolicy(counter: AtomicInteger, block: () -> Unit) {
        // Each call creates its own scope on the main dispatcher, so the delayed block runs on the
        // main thread and is not tied to any lifecycle. For example counter 3 with base 1000 waits
        // 8000 ms and leaves the counter at 4.
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
            .launch {
                delay((2.0.pow(counter.getAndIncrement()).toFloat() * baseDelayMillis).toLong())
                block()
            }
    }

    /**
     * Cached full-screen ads, filled by the load methods; a non-null value makes the matching load
     * method report success without loading. interstitialAd and appOpenAd are cleared when shown
     * or when a show fails.
     */
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * Set only by showInterstitialAd and read by the interstitial's full-screen callback.
     */
    var interstitialCallback: AdShowCallback? = null
        private set

    /**
     * True from an app-open ad appearing until its dismissal; showOpenAppAds refuses to show while
     * it is set.
     */
    var appOpenShowing = false
    /**
     * Assigned in initOpenAppAds right before it is passed to AppOpenAd.load.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback

    fun showNotification(context: Context, content: String) {
        // Each call picks a random id below 1000, so debug messages usually stack instead of
        // replacing one another.
        val notificationId = Random().nextInt(1000)

        val deleteIntent = Intent(context, NotificationReceiver::class.java)

        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require an explicit mutability flag on PendingIntent;
                // CANCEL_CURRENT replaces any earlier intent with request code 0.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            } else
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT

        val deletePendingIntent =
            PendingIntent.getBroadcast(context, 0, deleteIntent, flags)
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentIntent(deletePendingIntent)
            .setContentTitle("Test Ads")
            .setContentText(content)
            .setAutoCancel(true)
            .setSilent(true)

        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(content))

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

        // Notification channels exist only from Android O. Creating a channel whose id already
        // exists does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null,null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }

    fun createAdRequest(): AdRequest = AdRequest.Builder().build()

    /**
     * Compares the time since appOpenLoadTime with numHours hours in milliseconds; 4 gives a
     * 14,400,000 ms window.
     */
    fun isLoadedWithinHours(numHours: Long): Boolean {
        val dateDifference = Date().time - appOpenLoadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Decides whether the cached interstitial is shown for eventType and returns true only when
     * show was called. adsIdTag is invoked with false on the early failure paths (ad activity, ads
     * off, no id, no loaded ad), but not when the threshold blocks the show.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        isFirstInterstitialSinceOpen: Boolean = false,
        callback: AdShowCallback? = null,
        impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
        adsIdTag: ((Boolean) -> Unit)? = null
    ): Boolean {
        runCatching {
            // runCatching is inline, so this returns from showInterstitialAd and no interstitial
            // is shown on top of an ad activity.
            if (activity is AdActivity) {
                adsIdTag?.invoke(false)
                return false
            }
        }.getOrElse { it.fillInStackTrace() }
        postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.START))
        if (with(isShowAds) { !this }) {
            postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.FAIL_BY_IS_SHOW))
            adsIdTag?.invoke(false)
            return false
        }
        if (interstitialUnitId.isEmpty()) {
            postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.FAIL_BY_ID))
            adsIdTag?.invoke(false)
            return false
        }

        val currentCount = interstitialShowCounts[eventType]
        var threshold = adsInterstitialAdThreshold[eventType]
        // Non-positive thresholds are treated as absent, which turns off count-based showing for
        // that event type.
        if (threshold != null && threshold <= 0) {
            threshold = null
        }

        var shouldShowAtThreshold = false
        // With threshold 3 and stored count 0, calls give newCount 1 and 2, which are stored
        // without a show. At 3 the remainder is 0: with a loaded ad the count stores 0 and the
        // show is due; without one the count stays 2, so the next call tries the threshold again.
        // Threshold 1 makes every call with a loaded ad due.
        if (currentCount != null && threshold != null) {
            val newCount = currentCount + 1
            val modResult = newCount % threshold
            if (modResult in 1..<threshold || (modResult == 0 && interstitialAd != null)) {
                interstitialShowCounts[eventType] = modResult
                shouldShowAtThreshold =
                    newCount == adsInterstitialAdThreshold[eventType]
            } else {
                shouldShowAtThreshold = true
            }
        }

        // The time-based trigger is computed on its own. Its result also tells the wrapper to
        // stamp lastInterstitialTime when this ad closes.
        val fakeShouldShowAtThreshold = eventType.shouldShowInterstitial(
            interstitialTriggerTime,
            lastInterstitialTime
        )
        if (isShowToastWhenInit) {
            showNotification(context, "show Interstitial Ads")
        }
        logMessage("Interstitial Ads $eventType: ${interstitialShowCounts[eventType]}/${adsInterstitialAdThreshold[eventType]}")
        // Without a loaded ad the call fails. A new load cycle starts here only when retries stop
        // at the limit (continueWhenCountIsMaxRetry false) and the last cycle gave up at LOAD_FAIL
        // with its counter back at 1.
        if (interstitialAd == null) {
            postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.FAIL_BY_INIT))
            if (!continueWhenCountIsMaxRetry) {
                if (adState.value?.getLoadInterstitial() == TypeLoadAds.LOAD_FAIL && interstitialRetryCount.get() == 1) {
                    adState.value?.setLoadInterstitial(TypeLoadAds.START)
                    initInterstitialAds(adsIdTag)
                }
            }
            adsIdTag?.invoke(false)
            return false
        }
        // Any one of the count threshold, the first-since-open flag or the time trigger allows the
        // show.
        if (!shouldShowAtThreshold && !isFirstInterstitialSinceOpen && !fakeShouldShowAtThreshold) {
            postEvent(AdStatusEvent(TypeAds.INTER, StatusShowAds.FAIL_BY_THRESHOLD_NOW))
            return false
        }
        // The wrapper is installed before show, so the full-screen callback posts the impression
        // and forwards onShowed and onClosed to callback.
        interstitialCallback = AdShowCallbackWrapper(
            fakeShouldShowAtThreshold,
            this,
            callback,
            eventType,
            impressionExtraTrackingInfo
        )
        interstitialAd?.show(activity)
        return true
    }

    /**
     * This AdRequestHandler entry point reruns the full SDK initialization with the enable flags
     * last stored by init.
     */
    override fun requestAd() {
        initPrivate(null)
    }

    fun isOpenAdReady(): Boolean {
        // An app-open ad counts as ready only within four hours of loading. An older ad stays
        // cached and blocks reloads, but showOpenAppAds will not show it.
        return appOpenAd != null && isLoadedWithinHours(4)
    }

    fun showOpenAppAds(
        activity: Activity,
        callback: ((loaded: Boolean) -> Unit)? = null,
        closedCallback: (() -> Unit)? = null,
        loadCallback: ((loaded: Boolean) -> Unit)? = null
    ): Boolean {
        // Shows the cached app-open ad if it is fresh and none is on screen. callback gets the
        // show result and closedCallback runs on dismissal. loadCallback also serves as the after
        // callback for the reload, so it hears load results too.
        runCatching {
            if (activity is AdActivity) {
                loadCallback?.invoke(false)
                return false
            }
        }.getOrElse { it.fillInStackTrace() }

        if (isShowToastWhenInit) {
            showNotification(context, "show OpenAds")
        }
        postEvent(AdStatusEvent(TypeAds.OPEN, StatusShowAds.START))
        // The status separates a missing or stale ad (FAIL_BY_INIT) from ads being off or another
        // app-open ad on screen (FAIL_BY_THRESHOLD_NOW).
        if (with(isShowAds) { !this } || appOpenShowing || !isOpenAdReady()) {
            postEvent(
                AdStatusEvent(
                    TypeAds.OPEN,
                    if (!isOpenAdReady()) StatusShowAds.FAIL_BY_INIT else StatusShowAds.FAIL_BY_THRESHOLD_NOW
                )
            )
            if (!continueWhenCountIsMaxRetry) {
                // Same manual restart rule as showInterstitialAd: it applies only when retries
                // stopped at LOAD_FAIL with the counter reset to 1.
                if (adState.value?.getLoadOpenAd() == TypeLoadAds.LOAD_FAIL && openAppRetryCount.get() == 1) {
                    adState.value?.setLoadOpenAd(TypeLoadAds.START)
                    initOpenAppAds(loadCallback)
                }
            }
            loadCallback?.invoke(false)
            return false
        }

        logMessage("Open app ads: Will show ad.")
        // The callback is replaced on each show so that it captures this call's callbacks.
        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    logMessage("Open app ads: onAdDismissedFullScreenContent.")
                    // Set the reference to null so isOpenAdReady() returns false.
                    appOpenAd = null
                    // Clearing appOpenShowing before the reload lets the next showOpenAppAds
                    // through once the new ad arrives.
                    appOpenShowing = false
                    initOpenAppAds(loadCallback)
                    closedCallback?.let {
                        it()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    postEvent(AdStatusEvent(TypeAds.OPEN, StatusShowAds.FAIL))
                    logMessage("Open app ads: onAdFailedToShowFullScreenContent.")
                    // A failed show drops the ad and starts a new load. appOpenShowing is left
                    // alone because it is only set once an ad appears.
                    appOpenAd = null
                    initOpenAppAds(loadCallback)
                    loadCallback?.invoke(false)
                    postEvent(
                        AdErrorEvent(
                            adType = TypeAds.OPEN,
                            message = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                            adUnitId = openAppAdsId.toString()
                        )
                    )
                    callback?.invoke(false)
                }

                override fun onAdShowedFullScreenContent() {
                    postEvent(AdStatusEvent(TypeAds.OPEN, StatusShowAds.SUCCESS))
                    logMessage("Open app ads: onAdShowedFullScreenContent.")
                    appOpenShowing = true
                    callback?.invoke(true)
                }
            }
        appOpenAd?.show(activity)
        return true
    }

    private fun onNativeAdLoaded(
        c: NativeAdLoadCallback,
        nativeAd: NativeAd
    ) {
        // The caller receives the ad before the revenue listener is attached.
        c.onLoaded(nativeAd)
        nativeAd.setOnPaidEventListener { adValue: AdValue ->
            onNativeAdPaidEvent(adValue)
        }
    }

    private fun onNativeAdPaidEvent(adValue: AdValue) {
        logAdRevenue(adValue, adType = TypeAds.NATIVE)
    }

    private fun onInterstitialPaidEvent(adValue: AdValue) {
        logAdRevenue(adValue, adType = TypeAds.INTER)
    }

    private fun onBannerPaidEvent(adValue: AdValue) {
        logAdRevenue(adValue, adType = TypeAds.BANNER)
    }
}
