package co.solvaza.library.managers

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StatusFirebaseDS
import co.solvaza.library.objects.StatusStoreDS
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase
import unnamed.AnalyticsEvent
import unnamed.BaseAdapter
import unnamed.DsIapStatusEvent
import unnamed.SkuDetailsItem

/**
 * Runs a direct store's product list: shows the products of the store config entry of [dsType]
 * (all entries when none has that type) in config order, hands every list and purchase update to
 * the screen, and tags the purchase with where it was made.
 */
abstract class DirectStoreManager(
    private val activity: CommonBaseActivity<*>,
    private val billingClientManager: BillingClientManager,
    private val adapter: BaseAdapter<*>,
    private val isTestingDirectStore: Boolean,
    private val dsType: String,
    private val listView: RecyclerView?,
    private val activityName: String,
    private val directStoreName: String,
    private val isAutoShow: Boolean,
    private val dsCondition: String,
    private val extraInfo: Map<String, String>,
) {
    private var configIds: List<String> = emptyList()
    private var iapItems: List<IAPItem> = emptyList()
    private var fullSkus: List<SkuInfo> = emptyList()
    private var showingSkus: List<SkuInfo> = emptyList()

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun handleOnSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    fun setup() {
        val app = BaseApplication.instance
        val entries = StoreConfigItem.parseList(app.storeConfig)
        configIds = (entries.filter { it.type == dsType }.ifEmpty { entries }).flatMap { it.items }.distinct()
        iapItems = IAPItem.parseList(app.iapConfig)
        billingClientManager.updateTrackingInfo(
            activityName, directStoreName, isTestingDirectStore, dsCondition, "", extraInfo,
        )
        billingClientManager.updateSkuList(configIds)
        listView?.adapter = adapter
        billingClientManager.skuDetailsLiveData.observe(activity) { onSkuList(it.orEmpty()) }
        billingClientManager.basePurchasesLiveData.observe(activity) { handleOnPurchaseUpdated(it.orEmpty()) }
    }

    private fun onSkuList(skus: List<SkuDetailsItem>) {
        fullSkus = skus.map { sku -> SkuInfo(sku, iapItems.find { it.item == sku.productDetails.productId }) }
        showingSkus = configIds.mapNotNull { id -> fullSkus.find { it.sku.productDetails.productId == id } }
        adapter.submitList(showingSkus)
        handleOnSkuListUpdate(fullSkus, showingSkus)
    }

    /** What the store had to show when it closes: config, products found and shown, and load states. */
    fun createTrackingEvent(): AnalyticsEvent = DsIapStatusEvent(
        configItem = configIds.size,
        configDetailItem = iapItems.size,
        showItem = showingSkus.size,
        serverItem = fullSkus.size,
        firebaseStatus = when (BaseApplication.instance.remoteConfigStatus.value) {
            RemoteConfigStatus.LOAD_SUCCESS -> StatusFirebaseDS.SUCCESS
            RemoteConfigStatus.START, null -> StatusFirebaseDS.LOADING
            else -> StatusFirebaseDS.FAIL
        },
        storeStatus = when {
            fullSkus.isNotEmpty() -> StatusStoreDS.SUCCESS
            billingClientManager.statusLiveData.value?.productStatus == BillingStatus.LOADING -> StatusStoreDS.LOADING
            else -> StatusStoreDS.FAIL
        },
        dsCondition = dsCondition,
    )
}
