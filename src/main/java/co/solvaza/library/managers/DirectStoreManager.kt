package co.solvaza.library.managers

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.Purchase
import unnamed.AnalyticsEvent
import unnamed.BaseAdapter

/**
 * Runs a direct store's list: shows its config's products in the adapter, buys the one
 * tapped, and hands product and purchase updates to the store.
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
    private var clickedSku: String? = null

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun handleOnSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    fun setup() {
        listView?.adapter = adapter
        adapter.onItemClick = { _, item ->
            clickedSku = item.sku.skuDetails.productId
            // an in-page store (the setting tab) buys through the billing manager itself
            if (!adapter.isSelectable()) (activity as? CommonDirectStoreActivity<*>)?.buy(item.sku)
                ?: billingClientManager.launchPurchaseFlow(activity, item.sku, null)
        }
        billingClientManager.skuDetailsLiveData.observe(activity) { details ->
            val full = details.orEmpty().map { SkuInfo(it, null) }
            // the store shows its own config's products (the entries of its type), in config order
            val config = StoreConfigItem.parseList(BaseApplication.instance.storeConfig).let { all -> all.filter { it.type == dsType }.ifEmpty { all } }
            val showing = config.flatMap { it.items }.distinct().mapNotNull { id -> full.find { it.sku.skuDetails.productId == id } }
            // the products already owned are not offered again
            handleOnSkuListUpdate(full, showing.filter { it.sku.purchases.isNullOrEmpty() })
        }
        billingClientManager.basePurchasesLiveData.observe(activity) { purchases ->
            // a testing store stays open whatever the account owns
            if (!isTestingDirectStore) handleOnPurchaseUpdated(purchases.orEmpty())
        }
    }

    /** What the user did in the store, logged when it closes. */
    fun createTrackingEvent() = AnalyticsEvent(
        name = "ds_tracking",
        params = mapOf(
            "ds_type" to dsType,
            "activity" to activityName,
            "ds_name" to directStoreName,
            "auto_show" to isAutoShow.toString(),
            "ds_condition" to dsCondition,
            "clicked_sku" to (clickedSku ?: ""),
            "purchased" to billingClientManager.isAppPurchased.toString(),
        ) + extraInfo
    )
}
