/*
 * Sets up the process-wide application: Hilt injects the managers, class-loading helpers are
 * installed before anything else runs, and onCreate registers a USB-action receiver, a Firebase
 * lifecycle listener and a local Freshchat event receiver, then schedules a delayed purchase
 * check. When the base class reports that remote config is ready, onRemoteConfigReady pushes ad
 * unit ids, quota limits, rating thresholds and the SKU list into the injected managers. A testing
 * flag can delete the default FirebaseApp, and onDeleted, reached through the listener added in
 * onCreate, rebuilds it. The remaining overrides hand the base class keys, config strings and
 * providers when it asks.
 */
package com.solrilin.djidrone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.format.DateUtils
import androidx.hilt.work.HiltWorkerFactory
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.utils.IMEIUtils
import com.freshchat.consumer.sdk.Event
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.secneo.sdk.Helper
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.management.CHAT_TOPIC_TAG
import com.solrilin.djidrone.management.LocaleHelper
import com.solrilin.djidrone.management.RemoteConfigValues.ADS_BANNER_ID
import com.solrilin.djidrone.management.RemoteConfigValues.ADS_INTERSTITIAL_ID
import com.solrilin.djidrone.management.RemoteConfigValues.ADS_NATIVE_ID
import com.solrilin.djidrone.management.RemoteConfigValues.ADS_OPEN_ID
import com.solrilin.djidrone.management.RemoteConfigValues.ADS_REWARDS_ID
import com.solrilin.djidrone.management.RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW
import com.solrilin.djidrone.management.RemoteConfigValues.DAILY_QUOTA_LIMIT
import com.solrilin.djidrone.management.RemoteConfigValues.DELAY_SHOW_CLOSE_DS_OB
import com.solrilin.djidrone.management.RemoteConfigValues.DIRECT_STORE_BENEFIT_LIST
import com.solrilin.djidrone.management.RemoteConfigValues.ENABLE_DS_FIRST
import com.solrilin.djidrone.management.RemoteConfigValues.IAP_ITEM_CONFIG
import com.solrilin.djidrone.management.RemoteConfigValues.INTERSTITIAL_THRESHOLD
import com.solrilin.djidrone.management.RemoteConfigValues.IS_SHOW_CLOSE_BTN_ONBOARD
import com.solrilin.djidrone.management.RemoteConfigValues.IS_SHOW_FREE_TRIAL
import com.solrilin.djidrone.management.RemoteConfigValues.IS_SHOW_ONBOARD
import com.solrilin.djidrone.management.RemoteConfigValues.IS_SHOW_RATING
import com.solrilin.djidrone.management.RemoteConfigValues.IS_TESTING
import com.solrilin.djidrone.management.RemoteConfigValues.OB_NAME
import com.solrilin.djidrone.management.RemoteConfigValues.STORE_CONFIG
import com.solrilin.djidrone.management.RemoteConfigValues.STORE_CONFIG_AFTER_2_DAYS
import com.solrilin.djidrone.management.RemoteConfigValues.SUBSCRIPTION_TERMS
import com.solrilin.djidrone.management.RemoteConfigValues.USER_SEGMENT_NAME
import com.solrilin.djidrone.management.RemoteConfigValues.getInterstitialAdsThresholdWithFirstInitUsage
import com.solrilin.djidrone.management.RemoteConfigValues.getRatingThresholdOpenMainConfigs
import com.solrilin.djidrone.management.USBAttachedReceiver
import com.solrilin.djidrone.worker.CheckUserHasPurchaseWorker
import dagger.hilt.android.HiltAndroidApp
import dji.ux.beta.core.communication.GlobalPreferencesManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.InAppReviewManager
import unnamed.AdRequestHandler
import unnamed.AppEnvironment
import unnamed.AppSecret
import unnamed.FreshchatWrapper
import unnamed.InstallReferrerTracker
import unnamed.QuotaManager
import unnamed.ResourceConfig
import unnamed.cast
import unnamed.logException
import unnamed.parseJsonToMap

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), FirebaseAppLifecycleListener, Configuration.Provider {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    override lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var ratingManager: InAppReviewManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var chatManager: FreshchatWrapper

    /**
     * Listens on the local broadcast bus and sends at most one device-info message per calendar
     * day, and only in reaction to the user's own sent chat message.
     */
    private val freshChatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                val event = Freshchat.getEventFromBundle(it)
                event?.let {
                    if (it.eventName == Event.EventName.FCEventMessageSent) {
                        // The stored timestamp gates sending: a value of 0 or any time before
                        // today makes isToday false, so the stamp is written first and the message
                        // goes out; a second message sent the same day finds today's stamp and
                        // sends nothing.
                        if (!DateUtils.isToday(mySharePreference.timeFCMessageSent)) {
                            mySharePreference.timeFCMessageSent = System.currentTimeMillis()
                            val version = 77
                            val versionName = "3.4"
                            val apiLevel = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
                            // The literal "IMEI" is used only when no Android id can be read, so
                            // the message always has four arguments.
                            val deviceId = IMEIUtils.getAndroidId(applicationContext) ?: "IMEI"
                            // The argument order must match the placeholders in
                            // default_message_fc: version name, version code, OS release with SDK
                            // level, then device id.
                            val message = getString(
                                R.string.default_message_fc,
                                versionName,
                                version,
                                apiLevel,
                                deviceId
                            )
                            chatManager.sendTagMessage(CHAT_TOPIC_TAG, message)
                        }
                    }
                }
            }
        }
    }

    /**
     * These pairs are the remote config defaults; elsewhere the code reads each pair's second as
     * its current value.
     */
    override val defaultConfigs: List<MyPair<String, Any>>
        get() = listOf(
            STORE_CONFIG,
            STORE_CONFIG_AFTER_2_DAYS,
            IAP_ITEM_CONFIG,
            USER_SEGMENT_NAME,
            ADS_BANNER_ID,
            ADS_INTERSTITIAL_ID,
            ADS_REWARDS_ID,
            ADS_NATIVE_ID,
            INTERSTITIAL_THRESHOLD,
            SUBSCRIPTION_TERMS,
            DIRECT_STORE_BENEFIT_LIST,
            IS_SHOW_ONBOARD,
            IS_SHOW_CLOSE_BTN_ONBOARD,
            DELAY_SHOW_CLOSE_DS_OB,
            OB_NAME,
            DAILY_QUOTA_LIMIT,
            ENABLE_DS_FIRST,
            ADS_OPEN_ID,
            COUNT_CONNECT_SHOW_REVIEW,
            IS_SHOW_RATING,
            IS_SHOW_FREE_TRIAL,
        )

    /**
     * Runs after each remote config fetch, whether or not it succeeded, so the quota, rating and
     * SKU steps below repeat every time while ad ids change only on a reset or change.
     */
    override fun onRemoteConfigReady(resetCaching: Boolean, changed: Boolean, success: Boolean) {
        // Ad unit ids and interstitial thresholds are pushed only when values may differ from what
        // AdsManager already holds.
        if (resetCaching || changed) {
            adsManager.interstitialUnitId = ADS_INTERSTITIAL_ID.second.cast<String>()
            adsManager.bannerId = ADS_BANNER_ID.second.cast<String>()
            adsManager.rewardAdsId = ADS_REWARDS_ID.second.cast<String>()
            adsManager.nativeAdsId = ADS_NATIVE_ID.second.cast<String>()
            adsManager.openAppAdsId = ADS_OPEN_ID.second.cast<String>()

            adsManager.updateInterstitialThresholds(getInterstitialAdsThresholdWithFirstInitUsage())
        }
        // The whole map is converted before any limit is set, so one value that fails asInt throws
        // before setLimit runs and leaves every quota unchanged; the exception is logged and
        // startup continues.
        try {
            val configEntries = DAILY_QUOTA_LIMIT.second.cast<String>().parseJsonToMap()
            // For example, a JSON object of the form {"x":3} gives setLimit("x", 3).
            configEntries.map { it.key to it.value.asInt }.toMap().forEach {
                quotaManager.setLimit(feature = it.key, limit = it.value)
            }
        } catch (e: Exception) {
            logException(e)
        }

        ratingManager.setItemsFromMap(getRatingThresholdOpenMainConfigs())

        // after2Days selects the alternative store config, the same choice storeConfig makes
        // below.
        val itemConfig = StoreConfigItem.parseList(
            (if(mySharePreference.after2Days) {
                STORE_CONFIG_AFTER_2_DAYS
            } else {
                STORE_CONFIG
            }).second.toString()
        )

        // Items shared by several store configs are sent once; for example, item lists [a, b] and
        // [b, c] give [a, b, c].
        billingClientManager.updateSkuList(itemConfig.flatMap {
            it.items
        }.distinct())

        // This deletion runs last so all managers are updated with the current values before
        // Firebase is torn down.
        if (resetCaching) {
            resetFirebaseIfTesting()
        }
    }

    /**
     * super must run first so the base context exists before the installers use this context;
     * MultiDex must come before any code from secondary dex files loads.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        Helper.install(this@MyApplication)
        SplitCompat.install(this@MyApplication)
    }

    /**
     * WorkManager reads this provider for on-demand initialization, so workers are built by
     * HiltWorkerFactory and receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .build()

    fun resetFirebaseIfTesting() {
        // The match is exact and case-sensitive, so only the string "YES" triggers deletion.
        if (IS_TESTING.second == "YES") {
            FirebaseApp.getInstance().delete()
        }
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate, so none of them may be touched
        // before this call.
        super.onCreate()

        registerUsbReceiver()
        // onDeleted is called only through this listener, so it must be registered before any call
        // to resetFirebaseIfTesting can delete the app.
        FirebaseApp.getInstance().addLifecycleEventListener(this)
        GlobalPreferencesManager.initialize(AppGlobalPreferences(this))
        LocaleHelper.applySavedLanguage(this, LocaleHelper.getSavedLanguage())
        // Called on every launch; the KEEP policy below keeps a pending request from being
        // replaced.
        enqueuePurchaseCheckWork()
        // set up check receive message
        val chatReceiverFilter =
            IntentFilter("com.freshchat.consumer.sdk.FreshchatEvents")

        // register receiver
        getLocalBroadcastManager().registerReceiver(
            freshChatReceiver,
            chatReceiverFilter
        )
        // The property is set during startup so it is in place before later code reads it; a
        // failure is logged and does not stop startup.
        try {
            System.setProperty("org.bytedeco.javacpp.maxphysicalbytes", "0")
        } catch (e: Exception) {
            logException(e)
        }
    }

    // re-creates the default app with the same options but a fixed application id
    override fun onDeleted(name: String?, options: FirebaseOptions) {
        val newOptions = FirebaseOptions.Builder()
            .setApiKey(options.apiKey)
            .setApplicationId("1:000000000000:android:0000000000000000000000")
            .setDatabaseUrl(options.databaseUrl)
            .setGaTrackingId(options.gaTrackingId)
            .setGcmSenderId(options.gcmSenderId)
            .setStorageBucket(options.storageBucket)
            .setProjectId(options.projectId)
            .build()
        // Without a name this recreates the default app, which is possible only because the
        // previous default was just deleted.
        FirebaseApp.initializeApp(this, newOptions)
    }


    /**
     * Android does not call onTerminate on real devices, so this unregistration may never run
     * there.
     */
    override fun onTerminate() {
        super.onTerminate()
        getLocalBroadcastManager().unregisterReceiver(freshChatReceiver)
    }

    fun enqueuePurchaseCheckWork() {
        // The worker first runs about two days after it was enqueued.
        val delayWorker = OneTimeWorkRequest.Builder(CheckUserHasPurchaseWorker::class.java)
            .setInitialDelay(2, TimeUnit.DAYS)
            .build()
        // With KEEP, a request still pending under this unique name keeps its original delay
        // instead of restarting it; once it has finished, the next launch enqueues a new one.
        workManager
            .enqueueUniqueWork(
                "CheckUserHasPurchaseWorker",
                ExistingWorkPolicy.KEEP,
                delayWorker
            )
    }

    fun registerUsbReceiver() {
        // Each call registers a new receiver instance that stays registered for the life of the
        // process.
        val usbReceiver = USBAttachedReceiver()
        val filter = IntentFilter()
        filter.addAction("com.solrilin.ACCESSORY_ATTACHED")
        // Only this app's own relay sends the action, so the receiver is not exported.
        ContextCompat.registerReceiver(this, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override val storeKey: String
        get() = getString(R.string.publich_key_gg)

    /**
     * Each read builds a new tracker with the Firebase Analytics instance.
     */
    override val configProvider: InstallReferrerTracker
        get() = InstallReferrerTracker(this, Firebase.analytics)

    override val defaultConfigId: Int?
        get() = null


    override fun getExtraConfig(): AppSecret {
        // placeholder secret values
        return AppSecret(1L, 0L, 0L, 0L, 0L)
    }

    override fun getFallbackKey(): String {
        return AppEnvironment.fallbackKey()
    }

    override val isDebugMode: Boolean
        get() = AppEnvironment.isDebug()

    override val isRemoteEnabled: Boolean
        get() = AppEnvironment.isRemoteEnabled()

    /**
     * The ads manager serves as the request handler, so AdsManager must be an AdRequestHandler.
     */
    override fun getTrackingConfig(): AdRequestHandler {
        return adsManager
    }

    fun provideBillingClientManager(): BillingClientManager {
        return billingClientManager
    }

    /**
     * Returns the process-wide instance, so register and unregister act on the same bus.
     */
    fun getLocalBroadcastManager(): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(applicationContext)
    }

    /**
     * Rebuilt on each read, so it follows the current after2Days flag and remote values.
     */
    override val storeConfig: String
        get() = (if (mySharePreference.after2Days) {
            STORE_CONFIG_AFTER_2_DAYS
        } else {
            STORE_CONFIG
        }).second.cast<String>()

    override fun getAnalyticsProvider(): ResourceConfig {
        return ResourceConfig(R.xml.analytics)
    }

    override val iapConfig: String
        get() = IAP_ITEM_CONFIG.second.cast<String>()


    override val billingTimeout: Int
        get() = R.xml.billing_config
}
