/*
 * Base activity for a direct store screen that reads its launch settings from the intent and logs
 * impression and close analytics. It can also show a loading dialog until SKU details arrive, and
 * it builds a DirectStoreManager whose purchase and SKU callbacks are passed on to abstract hooks
 * that subclasses implement. onCreate must call loadIntentParams first, because the event logging
 * and the manager both read the fields it fills. On the error path, the loading dialog result goes
 * to onFailed, whose error dialog calls onCloseWhenError, which finishes the activity if the SKU
 * list is still empty.
 */
package co.solvaza.library.views.directStore

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.checkReloadData
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.LoadingDSDialog
import com.android.billingclient.api.Purchase
import java.util.HashMap
import unnamed.AnalyticsBus
import unnamed.AppLinks
import unnamed.AtLaunchEvent
import unnamed.BaseAdapter
import unnamed.DsCloseEvent
import unnamed.DsImpressionEvent
import unnamed.SkuDetailsItem
import unnamed.dismissErrorDialog
import unnamed.logMessageWithDefaults
import unnamed.openUrlWithChooser
import unnamed.showErrorDialog
import unnamed.vibrate

abstract class CommonDirectStoreActivity<T : ViewBinding>(
    clazz: Class<T>
) : CommonBaseActivity<T>(
    clazz
) {
    companion object {
        const val KEY_AT_LAUNCH = "KEY_AT_LAUNCH"
        const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        const val KEY_DS_CONDITION = "KEY_DS_CONDITION"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"

        /**
         * Writes the same four keys that loadIntentParams reads back; extraInfo is stored as a
         * serializable HashMap, which is why the reader casts to HashMap, and it defaults to an
         * empty map.
         */
        fun Intent.putDirectStoreExtras(
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            flow: String,
            extraInfo: HashMap<String, String> = HashMap()
        ): Intent = this
            .apply {
                putExtra(KEY_AT_LAUNCH, isAtLaunch)
                putExtra(KEY_IS_AUTO_SHOW, isAutoShow)
                putExtra(KEY_DS_CONDITION, flow)
                putExtra(KEY_EXTRA_INFO, extraInfo)
            }
    }

    /**
     * Declared inner so its overrides can reach the enclosing activity's abstract handlers through
     * the qualified this, passing each callback straight through.
     */
    inner class ActivityDirectStoreManager(
        activity: CommonDirectStoreActivity<*>,
        adapter: BaseAdapter<*>,
        billingClientManager: BillingClientManager,
        isTestingDirectStore: Boolean,
        dsType: String,
        listView: RecyclerView?,
        activityName: String,
        directStoreName: String,
        isAutoShow: Boolean,
        dsCondition: String,
        extraInfo: Map<String, String>
    ) : DirectStoreManager(
        activity = activity,
        billingClientManager = billingClientManager,
        adapter = adapter,
        isTestingDirectStore = isTestingDirectStore,
        dsType = dsType,
        listView = listView,
        activityName = activityName,
        directStoreName = directStoreName,
        isAutoShow = isAutoShow,
        dsCondition = dsCondition,
        extraInfo = extraInfo,
    ) {
        override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
            this@CommonDirectStoreActivity.handleOnPurchaseUpdated(purchaseList)
        }

        override fun handleOnSkuListUpdate(
            fullSkuDetails: List<SkuInfo>,
            showingSkuDetails: List<SkuInfo>
        ) {
            this@CommonDirectStoreActivity.handleOnSkuListUpdate(
                fullSkuDetails,
                showingSkuDetails
            )
        }
    }

    val baseSharePreference by lazy {
        BaseSharePreference(this)
    }
    /**
     * Stays null until loadIntentParams runs; only a true value causes onCreate to log
     * AtLaunchEvent.
     */
    private var isAtLaunch: Boolean? = null
    private var isAutoShow: Boolean = false
    /**
     * Null when the extra is absent, in which case both the impression and close events are
     * skipped, while the manager receives an empty string instead.
     */
    private var dsCondition: String? = null
    private var extraInfo: Map<String, String> = mapOf()
    /**
     * Remains null when getDirectStoreAdapter returns null, so logTrackingDSEvent then logs
     * nothing.
     */
    private var directStoreManager: DirectStoreManager? = null

    abstract fun getDirectStoreAdapter(): BaseAdapter<*>?
    open val directStoreName: String
        get() = this::class.java.simpleName
    abstract fun getListView(): RecyclerView?
    abstract fun getIsTestingDirectStore(): Boolean
    abstract fun getBillingManager(): BillingClientManager
    open fun getDSType(): String = StoreConfigItem.getTypeDH()

    private fun loadIntentParams() {
        isAtLaunch = intent.getBooleanExtra(KEY_AT_LAUNCH, false)
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // Reads the extra untyped; a missing value or any value that is not a HashMap gives an
        // empty map, and toMap copies the result into a read-only map.
        val extraInfoExtra = intent?.extras?.get(KEY_EXTRA_INFO)
        @Suppress("UNCHECKED_CAST")
        extraInfo = (extraInfoExtra as? HashMap<String, String>)?.toMap() ?: mapOf()
    }

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun handleOnSkuListUpdate(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>
    )

    private fun logDsCloseEvent() {
        dsCondition?.let {
            val ds = DsCloseEvent(it, extraInfo)
            logMessageWithDefaults(ds.toString())
            AnalyticsBus.logEvent(ds)
        }
    }

    private fun logDsImpEvent() {
        dsCondition?.let {
            val ds = DsImpressionEvent(it, extraInfo)
            logMessageWithDefaults(ds.toString())
            AnalyticsBus.logEvent(ds)
        }
    }

    /**
     * createTrackingEvent may return null, and then no event is sent.
     */
    private fun logTrackingDSEvent() {
        val trackingDSEvent = directStoreManager?.createTrackingEvent()
        if (trackingDSEvent != null) {
            AnalyticsBus.logEvent(trackingDSEvent)
        }
    }

    /**
     * Does nothing unless a subclass enables useLoading, and returns early when SKU details are
     * already non-empty. Otherwise it registers the maintained dialog and observes the SKU
     * LiveData for the activity's lifecycle. When a non-empty list arrives while the dialog is
     * attached, it closes the dialog with checkShowing false, so the store stays open.
     */
    private fun showLoadingDS() {
        if (useLoading()) {
            val skuDetailsLiveData = BaseApplication.instance.billingClientManager.skuDetailsLiveData
            skuDetailsLiveData.value?.let {
                if (it.isNotEmpty()) {
                    return
                }
            }
            val tag = LoadingDSDialog::class.java.simpleName
            addMaintainFragment(tag, null) { LoadingDSDialog() }
            BaseApplication.instance.billingClientManager.skuDetailsLiveData.observe(
                this
            ) {
                if (it.isNotEmpty()) {
                    if (supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag()) != null && !isDestroyed && !isFinishing) {
                        onCloseWhenError(false)
                    }
                }
            }
            // Takes the dialog from the maintained holder, creating a new one when the stored
            // fragment is null or is being removed, since a removing fragment cannot be shown
            // again.
            var loadingDialog: LoadingDSDialog? = null
            val holder = maintainFragmentList[LoadingDSDialog::class.java.simpleName]
            if (holder != null) {
                // Recreate the maintained dialog when it is missing or being removed
                if (holder.fragment != null) {
                    if (holder.fragment?.isRemoving == true) {
                        holder.fragment = holder.creator.invoke()
                    }
                } else {
                    holder.fragment = holder.creator.invoke()
                }
                loadingDialog = holder.fragment as? LoadingDSDialog
            }
            loadingDialog?.run {
                // Dismisses any dialog already attached under the same tag before showing, so two
                // loading dialogs never stack.
                supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag())?.let {
                    (it as LoadingDSDialog).dismiss()
                }
                // A true result shows the error dialog through onFailed; false closes with
                // checkShowing true, finishing the activity if no SKUs have loaded.
                onResult = { allow ->
                    if (allow) {
                        onFailed()
                    } else {
                        onCloseWhenError()
                    }
                }
                show(supportFragmentManager, LoadingDSDialog.getTag())
                BaseApplication.instance.checkReloadData(this@CommonDirectStoreActivity)
            }
        }
    }

    open fun useLoading() = false

    /**
     * A product whose type is "subs" is treated as a subscription. oldSku is the last product id
     * of the first auto-renewing purchase; for example, products [a, b] give b. It is passed only
     * for subscriptions, and it is null when no auto-renewing purchase exists.
     */
    fun buy(skuDetails: SkuDetailsItem) {
        val isSubscription = skuDetails.skuDetails.productType == "subs"
        val oldSku = getBillingManager().basePurchasesLiveData.value?.firstOrNull {
            it.isAutoRenewing
        }?.products?.let { if (it.isNotEmpty()) it.last() else null }
        getBillingManager().launchPurchaseFlow(this, skuDetails, if (isSubscription) oldSku else null)
    }

    /**
     * Logs the close and tracking events before calling super, while dsCondition and
     * directStoreManager are still set.
     */
    override fun onDestroy() {
        logDsCloseEvent()
        logTrackingDSEvent()
        super.onDestroy()
    }

    /**
     * Does nothing once the activity is finishing or destroyed. It dismisses the tagged dialog,
     * allowing state loss, then the maintained instance, then any error dialog. It finishes only
     * when checkShowing is true and the SKU list is null or empty: the SKU observer passes false,
     * while the error paths use the default true.
     */
    open fun onCloseWhenError(checkShowing: Boolean = true) {
        if (!isDestroyed && !isFinishing) {
            supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag())?.let {
                (it as LoadingDSDialog).dismissAllowingStateLoss()
            }
            var loadingDS10sDialog: LoadingDSDialog? = null
            val holder = maintainFragmentList[LoadingDSDialog::class.java.simpleName]
            if (holder != null) {
                if (holder.fragment != null) {
                    if (holder.fragment?.isRemoving == true) {
                        holder.fragment = holder.creator.invoke()
                    }
                } else {
                    holder.fragment = holder.creator.invoke()
                }
                loadingDS10sDialog = holder.fragment as? LoadingDSDialog
            }
            if (loadingDS10sDialog != null) {
                loadingDS10sDialog.dismiss()
            }
            dismissErrorDialog(this)
            if (checkShowing) {
                if (BaseApplication.instance.billingClientManager.skuDetailsLiveData.value.isNullOrEmpty()) {
                    finish()
                }
            }
        }
    }

    /**
     * Intent parameters are loaded before any logging, because the events and the manager read
     * those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentParams()
        if (isAtLaunch == true) {
            AnalyticsBus.logEvent(AtLaunchEvent(baseSharePreference.isRemoteConfigLoaded()))
        }
        // Exceptions from showing the loading dialog are printed and swallowed, so the impression
        // event and the manager setup still run.
        try {
            showLoadingDS()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logDsImpEvent()
        // Without an adapter no manager is created, and purchase and SKU callbacks never reach the
        // subclass hooks.
        getDirectStoreAdapter()?.let {
            val recyclerView = getListView()
            // Nested scrolling is turned off on the list before it is handed to the manager.
            recyclerView?.isNestedScrollingEnabled = false
            directStoreManager = ActivityDirectStoreManager(
                activity = this,
                adapter = it,
                billingClientManager = getBillingManager(),
                isTestingDirectStore = getIsTestingDirectStore(),
                dsType = getDSType(),
                listView = recyclerView,
                activityName = this.javaClass.simpleName,
                directStoreName = this.directStoreName,
                isAutoShow = isAutoShow,
                dsCondition = dsCondition ?: "",
                extraInfo = extraInfo,
            ).apply { setup() }
        }
    }

    /**
     * Shows the error dialog only while the activity is alive; dismissing it routes to
     * onCloseWhenError, which may finish the screen.
     */
    open fun onFailed() {
        if (!this.isDestroyed && !this.isFinishing) {
            showErrorDialog(
                this
            ) {
                onCloseWhenError()
            }
        }
    }

    /**
     * Opens the privacy policy through a chooser, then vibrates as feedback;
     * openTermAndConditionsURL follows the same pattern for the terms link.
     */
    fun openPolicyURL() {
        openUrlWithChooser(
            this,
            AppLinks.getPrivacyPolicyUrl(),
            "Open Privacy Policy"
        )
        vibrate()
    }

    fun openTermAndConditionsURL() {
        openUrlWithChooser(
            this,
            AppLinks.getTermsAndConditionsUrl(),
            "Open Term And Conditions"
        )
        vibrate()
    }
}
