/*
 * Serves as the shared Application base that subclasses configure through abstract and open
 * members, tying together activity lifecycle tracking, remote config, billing and update prompts.
 * One lifecycle callback counts live activities. The first created activity triggers onAppStart,
 * which resets the reload mediator and creates the update manager, and the last destroyed one
 * triggers onAppStopped, which tears billing down. Each started CommonBaseActivity is hooked once
 * to billing status, purchase verification and security event LiveData, which turn failures into
 * notifications, dialogs or process exit. reloadRemoteConfig fetches remote values over the merged
 * defaults, then refreshes billing product lists, event settings, first-open tracking and Adjust
 * tokens before notifying listeners.
 */
package co.solvaza.library.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import co.solvaza.library.R
import co.solvaza.library.extension.InAppUpdate
import co.solvaza.library.extension.firstSetup
import co.solvaza.library.extension.reloadJob
import co.solvaza.library.extension.isNetworkAvailable
import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RemoteConfigManager
import co.solvaza.library.managers.RemoteConfigStatus
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.security.NotificationReceiver
import co.solvaza.library.security.SecurityType
import co.solvaza.library.utils.FireStoreDb
import co.solvaza.library.utils.IMEIUtils
import co.solvaza.library.views.base.CommonBaseActivity
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import java.util.WeakHashMap
import unnamed.AdRequestHandler
import unnamed.AdRequestListener
import unnamed.AppConfig
import unnamed.DeviceTypeEvent
import unnamed.FirstOpenEvent
import unnamed.InAppConfig
import unnamed.InstallReferrerTracker
import unnamed.ReloadState
import unnamed.AppSecret
import unnamed.ResourceConfig
import unnamed.RemoteConfigLoadedEvent
import unnamed.SecurityAlertEvent
import unnamed.SecurityEvent
import unnamed.VerifyResult
import unnamed.applyEventConfig
import unnamed.cast
import unnamed.getDefaultConfigJson
import unnamed.getPackageInfoOrNull
import unnamed.getSharedPrefs
import unnamed.logMessageWithDefaults
import unnamed.WorkNotifier.nextNotificationId
import unnamed.openUrlOrStore
import unnamed.shouldForceUpdate
import unnamed.trackEvent

abstract class BaseApplication : Application() {
    /**
     * Count of activities created but not yet destroyed; going from 0 to 1 starts the app session
     * and going from 1 to 0 ends it.
     */
    private var activityCount = 0
    abstract val billingClientManager: BillingClientManager
    /**
     * Used as the billing SKU list when the remote custom product ID list parses empty; empty
     * unless a subclass overrides it.
     */
    open val defaultProductIds: ArrayList<String>
        get() = arrayListOf()
    abstract val configProvider: InstallReferrerTracker?
    abstract val storeKey: String
    /**
     * Built on the first call to getBaseSharePreference, and that one instance is returned to
     * every later caller.
     */
    private val sharePreferenceLazy by lazy {
        BaseSharePreference(this)
    }
    /**
     * Assigned in onAppStart and read by showUpdatePopup only on the in-app update branch, so that
     * branch requires an activity to have been created first.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Dialog last built by showPopup; set back to null on cancel, on dismiss and whenever a new
     * activity is created.
     */
    private var dialog: Dialog? = null
    /**
     * Set once an optional update has been offered, after which showUpdatePopup returns false at
     * once for the rest of the process; required updates never set it, so they are offered again
     * on every activity start.
     */
    private var forceUpdateHandled = false
    /**
     * Weak keys let finished activities be collected; the stored value only marks that an activity
     * has already been started once.
     */
    private val observedActivities = WeakHashMap<Activity, Boolean>()

    /**
     * Values posted here reach handleSecurityType through an observer bound to each started
     * CommonBaseActivity.
     */
    val eventLiveData = MutableLiveData<SecurityEvent>()
    val remoteConfigStatus = MutableLiveData(RemoteConfigStatus.START)

    /**
     * Replaced with a fresh instance at app start and app stop, so observers attached to an
     * earlier instance stop receiving updates and callers must read the property again after those
     * points.
     */
    var mediator = MediatorLiveData<ReloadState>()
        private set
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Small icon for warning notifications; by default a warning drawable from the AppLovin SDK
     * resources.
     */
    open val notificationIcon: Int
        get() = com.applovin.sdk.R.drawable.applovin_ic_warning
    abstract val iapConfig: String
    abstract val storeConfig: String
    abstract val isDebugMode: Boolean
    abstract val isRemoteEnabled: Boolean
    abstract val defaultConfigs: List<MyPair<String, Any>>
    /**
     * Passed to billingClientManager.start by restartBillingManager.
     */
    abstract val billingTimeout: Int

    /**
     * Passed to RemoteConfigManager.fetchRemoteConfig together with the merged default pairs.
     */
    abstract val defaultConfigId: Int?

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files can be loaded before onCreate
        // runs.
        MultiDex.install(this)
    }

    @CallSuper
    override fun onCreate() {
        // The callback is registered and instance is assigned before super.onCreate, so companion
        // users can read instance from the very start of onCreate.
        registerActivityCallback()
        instance = this@BaseApplication
        super.onCreate()
        try {
            // From Android P, WebView cannot share one data directory across processes. Each
            // non-main process therefore gets a suffix named after itself, while the main process,
            // whose name equals the package name, keeps the default directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                if (packageName != processName) WebView.setDataDirectorySuffix(
                    processName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerActivityCallback() {
        registerActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * Starts AppsFlyer with no conversion listener and a minimum session gap of zero, so every
     * launch counts as a session; IntegrationListener stores the start result in the companion
     * flag.
     */
    fun initAppsFlyer(appsFlyerKey: String) {
        AppsFlyerLib.getInstance().init(appsFlyerKey, null, this)
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0)
        AppsFlyerLib.getInstance().start(this, appsFlyerKey, IntegrationListener())
    }

    private val activityCallback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityCount++
            if (this@BaseApplication.activityCount == 1) {
                Log.d(BaseApplication::class.java.name, "onActivityCreated: first acitvity")
                onAppStart(activity)
            }
            // A new activity drops the reference to any dialog shown on a previous one, so the
            // next showPopup call with isHideShowedPopup is not blocked by it.
            dialog = null
        }

        override fun onActivityStarted(activity: Activity) {
            // WeakHashMap.put returns the previous value, which is null only on the first start of
            // this activity instance, so the observers below are added once even though this
            // callback runs on every return to the foreground.
            val firstStart = observedActivities.put(activity, true) == null
            if (activity is CommonBaseActivity<*> && firstStart) {
                // Observers are bound to the activity's lifecycle, so they end with it and need no
                // manual removal.
                billingClientManager.statusLiveData.observe(
                    activity
                ) {
                    // Checks run in priority order: connection, then purchase loading, then
                    // product loading. A status with several failures therefore produces one
                    // notification, for the first match.
                    if (it.connectionStatus == BillingStatus.CONNECT_FAIL || it.connectionStatus == BillingStatus.STOP_CONNECT) {
                        showNotificationWaring(
                            activity,
                            activity.getString(R.string.string_error),
                            getString(R.string.string_payment_connect_failed),
                            PopupEnum.CONNECT
                        )
                    } else if (it.purchaseStatus == BillingStatus.LOAD_PURCHASE_FAIL) {
                        showNotificationWaring(
                            activity,
                            activity.getString(R.string.string_error),
                            getString(R.string.string_load_payment_fail),
                            PopupEnum.PURCHASE
                        )
                    } else if (it.productStatus == BillingStatus.LOAD_PRODUCT_FAIL) {
                        showNotificationWaring(
                            activity,
                            activity.getString(R.string.string_error),
                            getString(R.string.string_load_product_fail),
                            PopupEnum.PRODUCT
                        )
                    }
                }

                billingClientManager.verifyResultLiveData.observe(
                    activity
                ) {
                    // An empty message is what the reset value posted below carries, so it is
                    // ignored instead of being shown.
                    if (it.message.isEmpty()) return@observe
                    when (it.status) {
                        VerifyStatus.VERIFY_SKIP_RETRY -> {
                            showNotificationWaring(
                                activity,
                                activity.getString(R.string.string_error),
                                it.message,
                                PopupEnum.VERIFY
                            )
                            // Resetting to an empty VerifyResult after notifying keeps an observer
                            // added later, for example by another activity, from receiving the
                            // same failure and showing it again.
                            billingClientManager.verifyResultLiveData.postValue(
                                VerifyResult()
                            )
                        }

                        // Here the failure message becomes the title and the generic
                        // payment-failed string the body, the reverse of the skip-retry case.
                        VerifyStatus.VERIFY_FAIL -> {
                            showNotificationWaring(
                                activity,
                                it.message,
                                activity.getString(R.string.string_payment_failed),
                                PopupEnum.VERIFY_FAIL
                            )
                            billingClientManager.verifyResultLiveData.postValue(
                                VerifyResult()
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
            // Unlike the observers, the update check runs on every start of a CommonBaseActivity,
            // so a required update reappears whenever the user returns.
            if (activity is CommonBaseActivity<*>) {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                // The installed version code is the value that shouldForceUpdate compares with the
                // remote force-update config.
                val version = pInfo.versionCode
                showUpdatePopup(activity, version, null)

                if (firstStart) eventLiveData.observe(
                    activity
                ) {
                    handleSecurityType(activity, it)
                }
            }
        }

        // Adjust session tracking follows the foreground activity through these resume and pause
        // calls.
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityCount--
            if (activityCount == 0) {
                Log.d(
                    BaseApplication::class.java.name,
                    "onActivityDestroyed: all activity destroyed"
                )
                onAppStopped(activity)
            }
        }
    }

    /**
     * Records only whether the AppsFlyer start request succeeded, in the companion flag that
     * isAppsFlyerSuccess reads.
     */
    class IntegrationListener : AppsFlyerRequestListener {
        override fun onError(code: Int, message: String) {
            setAppsFlyerSuccess(false)
            Log.d(IntegrationListener::class.java.simpleName, "Integration onError $message")
        }

        override fun onSuccess() {
            setAppsFlyerSuccess(true)
            Log.d(IntegrationListener::class.java.simpleName, "Integration success")
        }
    }

    private fun handleSecurityType(activity: Activity, event: SecurityEvent) {
        when (event.type) {
            // Logs an alert with the installed version name, empty if package info is unavailable.
            // It then shows a required red dialog that cannot be cancelled and has no negative
            // button.
            SecurityType.CHECK_EVENT_POPUP -> {
                BaseEventTrackingManager.getInstance()?.logEvent(SecurityAlertEvent(getPackageInfoOrNull()?.versionName.orEmpty()))
                showPopup(
                    activity,
                    true,
                    {},
                    false,
                    R.style.AlertDialogCustomRed
                )
            }

            // Same as the previous case, but the dialog takes the title and message carried in the
            // event instead of the default warning and update text.
            SecurityType.CHECK_EVENT_POPUP_SECURITY -> {
                BaseEventTrackingManager.getInstance()?.logEvent(SecurityAlertEvent(getPackageInfoOrNull()?.versionName.orEmpty()))
                showPopup(
                    activity,
                    true,
                    {},
                    false,
                    R.style.AlertDialogCustomRed,
                    event.title,
                    event.message
                )
            }

            // Logs the alert and then ends the process at once with status 0, without showing any
            // dialog.
            SecurityType.CHECK_EVENT_CRASH -> {
                BaseEventTrackingManager.getInstance()?.logEvent(SecurityAlertEvent(getPackageInfoOrNull()?.versionName.orEmpty()))
                exitProcess(0)
            }

            else -> {}
        }
    }

    /**
     * Called after every reload attempt, including the offline path, where all three flags are
     * false.
     */
    abstract fun onRemoteConfigReady(isFetchSuccess: Boolean, isActivated: Boolean, isSuccess: Boolean)
    /**
     * An exception from any step skips the remaining steps and is only printed.
     */
    open fun onAppStopped(activity: Activity) {
        try {
            billingClientManager.onDestroy()
            mediator = MediatorLiveData()
            reloadJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the mediator, creates the update manager that showUpdatePopup needs and runs
     * firstSetup. On Android 13 and later it also publishes a notification permission request on
     * RxBus with an empty result callback.
     */
    open fun onAppStart(activity: Activity) {
        mediator = MediatorLiveData()
        appUpdateManager = AppUpdateManagerFactory.create(this@BaseApplication)
        firstSetup(this@BaseApplication)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxBus.publish(PermissionRequest(
                arrayListOf(Manifest.permission.POST_NOTIFICATIONS)
            ) {})
        }
    }


    fun reloadRemoteConfig(
        forceReload: Boolean = true,
        listener: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        // The attempt is abandoned only when there is no network and no FirebaseApp is
        // initialized; then the listener and onRemoteConfigReady both receive failure without a
        // fetch.
        if (!isNetworkAvailable(this) && FirebaseApp.getApps(this).isEmpty()) {
            listener?.invoke(false)
            onRemoteConfigReady(false, false, false)
        } else {
            // The fetch receives the subclass defaults followed by the library's own config pairs,
            // each pair a key with its default value.
            RemoteConfigManager.fetchRemoteConfig(
                Firebase.remoteConfig,
                defaultConfigs.asSequence()
                    .plus(AppConfig.eventConfig())
                    .plus(AppConfig.forceUpdateConfig())
                    .plus(AppConfig.commonConfig())
                    .plus(AppConfig.adjustEventTokens())
                    .plus(AppConfig.monitorEnabled())
                    .plus(AppConfig.revenueThreshold())
                    .plus(AppConfig.billingTrackingEnabled())
                    .plus(AppConfig.storeConfigData())
                    .plus(AppConfig.customProductIds())
                    .toList(),
                defaultConfigId,
                forceReload
            ) { isFetchSuccess, isActivated, isSuccess ->
                logMessageWithDefaults("reloadRemoteConfig $isSuccess")
                // Billing product lists are refreshed even when the fetch fails, using whatever
                // values AppConfig holds at that moment.
                updateBillingData()
                if (isSuccess) {
                    // Only a successful fetch persists the store config, marks config as loaded
                    // and applies the event config.
                    val storeConfig = InAppConfig(
                        this@BaseApplication, storeKey
                    )
                    storeConfig.storeData(AppConfig.storeConfigData().second.toString())
                    getBaseSharePreference().setRemoteConfigLoaded(true)
                    applyEventConfig(AppConfig.eventConfig().second.cast<String>())
                    //measure first open
                    val isFirstOpenLogged = getBaseSharePreference().context.getSharedPrefs()
                        .getBoolean("LOG_FIRST_OPEN", false)
                    // The LOG_FIRST_OPEN preference flag makes the device-type and first-open
                    // events fire only once, after the first successful reload, until app data is
                    // cleared.
                    if (!isFirstOpenLogged) {
                        logMessageWithDefaults("Logging first_open")
                        trackEvent(DeviceTypeEvent(resources.getBoolean(R.bool.is_tablet)))
                        trackEvent(FirstOpenEvent())
                        getBaseSharePreference().storeData("LOG_FIRST_OPEN", true)
                    }

                    val isEnabledMonitor = AppConfig.monitorEnabled().second.cast<Boolean>()
                    // When monitoring is enabled, the device ID is fetched asynchronously and
                    // handed to onDataChanged; errors from that stream are swallowed.
                    if (isEnabledMonitor) {
                        IMEIUtils.getDeviceId(this@BaseApplication).subscribe({
                            onDataChanged(it)
                        }, {

                        })
                    }


                    //set revenueThreshold
                    BaseEventTrackingManager.getInstance()
                        ?.revenueThreshold = AppConfig.revenueThreshold().second.cast<Number>().toFloat()
                }
                // These calls run after the success-only block whatever the outcome, so the
                // subclass and RxBus subscribers always learn the result.
                onRemoteConfigReady(isFetchSuccess, isActivated, isSuccess)
                RxBus.publish(RemoteConfigLoadedEvent(isFetchSuccess, isSuccess))


                // When an Android ID is available, it is attached to Crashlytics reports as the
                // user ID.
                val userId = IMEIUtils.getAndroidId(this@BaseApplication)
                if (userId != null)
                    FirebaseCrashlytics.getInstance().setUserId(userId)


                try {
                    // An empty token string is replaced with "{}", which parses to an empty map.
                    // Malformed JSON throws before addEventTokens is reached and is only printed.
                    AppConfig.adjustEventTokens().second.cast<String>().ifEmpty { "{}" }.let {
                        val gson = Gson()
                        val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
                        val hashMap: HashMap<String, String> = gson.fromJson(it, type)
                        AdjustEventTrackingManager.addEventTokens(hashMap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The caller's listener runs last, after all config has been applied.
                listener?.invoke(isSuccess)
            }
        }

    }

    open fun getMonitoringCollectionName(): String? = null

    /**
     * Skips empty IDs and writes the others from a coroutine on Dispatchers.Default; the scope is
     * created per call and is not tied to any lifecycle, so nothing cancels the write.
     */
    private fun onDataChanged(value: String) {
        if (value.isEmpty()) return
        CoroutineScope(Dispatchers.Default).launch {
            FireStoreDb.writeData(
                getMonitoringCollectionName(), value, this@BaseApplication
            )
        }
    }


    open fun getExtraConfig(): AppSecret? {
        return null
    }


    /**
     * Order matters: the old client is destroyed, the SKU lists are rebuilt from the current
     * config, and only then does a new connection start with storeKey and billingTimeout.
     */
    fun restartBillingManager() {
        println("BaseApplication restartBillingManager")
        billingClientManager.onDestroy()
        updateBillingData()
        billingClientManager.start(storeKey, billingTimeout)
    }


    /**
     * Posts a silent, auto-cancelling notification. Its tap and its action button both broadcast
     * to NotificationReceiver with the popup type name, which tells the receiver what to retry.
     */
    fun showNotificationWaring(
        context: Context,
        title: String = context.getString(R.string.string_error),
        content: String = context.getString(R.string.string_payment_failed),
        type: PopupEnum = PopupEnum.VERIFY
    ) {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra("type", type.name)

        // Every call uses request code 0 with FLAG_CANCEL_CURRENT, so the previous warning's
        // pending intent is cancelled and only the newest notification's tap or action delivers a
        // broadcast.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0 /* Request code */,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
        )

        val notification =
            NotificationCompat.Builder(context, "notification_waring").setSmallIcon(notificationIcon).setContentIntent(
                    pendingIntent
                ).setContentTitle(title).setContentText(content).setAutoCancel(true).setSilent(true)
        // Product, purchase and connection failures get a retry action and a skipped verification
        // gets verify-again; VERIFY_FAIL and any other type get no action button.
        when (type) {
            PopupEnum.PRODUCT, PopupEnum.PURCHASE, PopupEnum.CONNECT -> {
                notification.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            PopupEnum.VERIFY -> {
                notification.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_verify_again),
                    pendingIntent
                )
            }

            else -> {}
        }

        // BigTextStyle shows the full content when the notification is expanded, not just one
        // truncated line.
        notification.setStyle(NotificationCompat.BigTextStyle(notification).bigText(content))

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A channel is required from Android O. Creating it again with the same ID does not change
        // the sound or vibration settings it was first created with, so they stay off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            var channel: NotificationChannel? = NotificationChannel(
                "notification_waring", "Channel human readable title", importance
            )
            channel!!.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        // A new ID on each call keeps earlier warnings in the shade instead of replacing them.
        notificationManager.notify(nextNotificationId() /* ID of notification */, notification.build())
    }


    /**
     * The positive button's click listener is attached in the show callback, not passed to the
     * builder, so tapping update opens the URL while the dialog stays open.
     */
    private fun showPopup(
        context: Activity,
        isRequired: Boolean,
        onCancelClick: (() -> Unit)? = null,
        isHideShowedPopup: Boolean = false,
        theme: Int = R.style.AlertDialogCustom,
        title: String = context.getString(R.string.string_warning),
        content: String = context.getString(R.string.string_content_update),
        forceUpdateModel: ForceUpdateModel? = null
    ) {
        // With isHideShowedPopup, an already tracked dialog wins and nothing new is built;
        // otherwise the reference is overwritten with the new dialog.
        if (isHideShowedPopup && dialog != null) {
            return
        }
        dialog = AlertDialog.Builder(context, theme).setTitle(title).setMessage(content)
            .setPositiveButton(
                R.string.string_btn_update,
                null
            ).setNegativeButton(R.string.string_btn_no_thank) { dialogInterface, _ ->
                dialogInterface.dismiss()
                onCancelClick?.invoke()
            }.setIcon(android.R.drawable.ic_dialog_alert).create()
        // A required dialog ignores back presses and outside touches and hides its negative
        // button, leaving only the update action.
        dialog?.setCanceledOnTouchOutside(!isRequired)
        dialog?.setCancelable(!isRequired)
        dialog?.setOnShowListener {
            val btnNegative = (it as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
            btnNegative.visibility = if (isRequired) View.GONE else View.VISIBLE
            val btnPositive = it.getButton(AlertDialog.BUTTON_POSITIVE)
            // Any theme other than the default one, such as the red security style, gets white
            // text on the positive button.
            if (btnPositive != null && theme != R.style.AlertDialogCustom) btnPositive.setTextColor(Color.WHITE)
            btnPositive.setOnClickListener { view ->
                openUpdateUrl(context, forceUpdateModel, view)
            }
        }
        // Clearing the reference on cancel and on dismiss lets a later guarded popup be shown.
        dialog?.setOnCancelListener {
            dialog = null
        }

        dialog?.setOnDismissListener {
            dialog = null
        }
        dialog?.show()
    }

    private fun openUpdateUrl(
        activity: Activity,
        forceUpdateModel: ForceUpdateModel?,
        view: View
    ) {
        // With no model, as in the security popups, an empty string is passed to openUrlOrStore.
        activity.openUrlOrStore(forceUpdateModel?.url ?: "")
    }

    /**
     * Returns true only when no update is due, and false both when an update was just offered and
     * when an optional one was already handled in this process.
     */
    fun showUpdatePopup(
        context: Activity, newVersion: Int, onCancelClick: (() -> Unit)? = null
    ): Boolean {
        if (forceUpdateHandled) {
            return false
        }
        val forceUpdate = getForceUpdateModel()
        // For example, a config with isForceUpdate true and isRequire false offers the update
        // once: the flag is set, and later calls return false without showing anything.
        if (forceUpdate.isForceUpdate && shouldForceUpdate(forceUpdate, newVersion)) {
            // an optional update is offered only once per process
            if (!forceUpdate.isRequire) forceUpdateHandled = true
            // isShowPopup selects the custom dialog; otherwise Play in-app update runs, immediate
            // when the update is required and flexible when optional, and both paths need
            // appUpdateManager from onAppStart.
            if (forceUpdate.isShowPopup) {
                showPopup(
                    context,
                    forceUpdate.isRequire,
                    onCancelClick,
                    false,
                    R.style.AlertDialogCustom,
                    context.getString(R.string.string_warning),
                    context.getString(R.string.string_content_update),
                    forceUpdate
                )
            } else {
                if (forceUpdate.isRequire) {
                    InAppUpdate.setImmediateUpdateV2(appUpdateManager, context)
                } else {
                    InAppUpdate.setFlexibleUpdateV2(appUpdateManager, context)
                }
            }
        } else {
            return true
        }
        return false
    }

    open fun getExtraFirestoreWriteToken(): String? = null

    open fun getAdRequestListener(): AdRequestListener? = null

    open fun getTrackingConfig(): AdRequestHandler? = null

    open fun getFallbackKey(): String? = null

    open fun getAnalyticsProvider(): ResourceConfig? = null

    /** The attribution (AppsFlyer) key; none starts no attribution. */
    open val extraToken: String? = null

    fun getBaseSharePreference(): BaseSharePreference {
        return sharePreferenceLazy
    }

    /**
     * Parses the remote force-update JSON, falling back to getDefaultConfigJson when the remote
     * value's text is empty.
     */
    fun getForceUpdateModel(): ForceUpdateModel {
        val configData = AppConfig.forceUpdateConfig().let {
            it.second.toString().ifEmpty { getDefaultConfigJson() }
        }
        return ForceUpdateModel.fromJson(configData)
    }

    open fun getFireStoreCollection(): String {
        return ""
    }

    open fun getTrackingEnabled(): Boolean {
        return false
    }

    open fun getEnvironment(): String {
        return "production"
    }

    open fun getRetryCount(): Int {
        return 4
    }

    open fun getTimeOut(): Int {
        return 10
    }

    open fun getMaxEventCount(): Int {
        return 10
    }


    /**
     * Calls updateSkuList twice: first with the remote custom IDs, or defaultProductIds when those
     * parse empty, then with the store and IAP config IDs merged. Whether the second call replaces
     * or extends the first is up to BillingClientManager.
     */
    private fun updateBillingData() {
        billingClientManager.setTrackingEnabled(
            AppConfig.billingTrackingEnabled().second.cast<Boolean>()
        )
        val customProductIds = AppConfig.StringListParser.parse(
            AppConfig.customProductIds().second.cast<String>()
        )
        billingClientManager.updateSkuList(
            if (customProductIds.isEmpty()) defaultProductIds else customProductIds
        )
        // Each store entry contributes all of its items and each IAP entry one item; distinct
        // drops IDs that appear in both lists.
        val storeProductIds = StoreConfigItem.parseList(storeConfig).flatMap { it.items }
        val iapProductIds = IAPItem.parseList(iapConfig).map { it.item }
        billingClientManager.updateSkuList((storeProductIds + iapProductIds).distinct())
    }

    companion object {
        /**
         * Process-wide and without synchronization; stays false until IntegrationListener reports
         * success.
         */
        private var appsFlyerSuccess = false

        /**
         * Assigned at the start of onCreate; because it is lateinit, reading it before then
         * throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BaseApplication

        fun isAppsFlyerSuccess() = appsFlyerSuccess

        fun setAppsFlyerSuccess(success: Boolean) {
            appsFlyerSuccess = success
        }
    }

}
