/*
 * Configures the library's DirectStoreManager for the settings store page: not auto-shown, not in
 * test mode, with an empty condition and no extra info. One SkuSelectionAdapter instance serves
 * both as the base class's adapter and as the target for list submissions here. Purchase updates
 * are ignored. On each SKU update, the visible SKUs are shown and the terms text on the fragment's
 * store page is rebuilt.
 */
package com.solrilin.djidrone.ui.setting

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase
import com.solrilin.djidrone.management.RemoteConfigValues
import unnamed.DirectStoreListener
import unnamed.SkuSelectionAdapter

class SettingStoreManager(
    activity: CommonBaseActivity<*>,
    private val fragment: SettingFragment,
    billingClientManager: BillingClientManager,
    listener: DirectStoreListener,
    enableLog: Boolean,
    recycleView: RecyclerView?,
    private val skuAdapter: SkuSelectionAdapter = SkuSelectionAdapter(),
) : DirectStoreManager(
    activity = activity,
    billingClientManager = billingClientManager,
    adapter = skuAdapter,
    isTestingDirectStore = false,
    dsType = StoreConfigItem.getTypeDH(),
    listView = recycleView,
    activityName = "MainView->SettingView",
    directStoreName = "StoreView",
    isAutoShow = false,
    dsCondition = "",
    extraInfo = mapOf(),
) {

    /**
     * Purchase state reaches the fragment through its own purchasedLiveData observer instead.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // ignored
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>
    ) {
        skuAdapter.submitList(showingSkuDetails)
        // Every visible subscription is passed, but only the first in-app product, or null if
        // there is none.
        val subs = showingSkuDetails.filter { it.sku.skuDetails.productType == "subs" }
        val inApp = showingSkuDetails.find { it.sku.skuDetails.productType == "inapp" }

        // The safe-call chain makes this a no-op once the fragment's view binding is gone.
        fragment.viewbinding?.layoutSettingDs?.layoutTermPolicy?.termTextView?.text = RemoteConfigValues.getTermText(subs, inApp)
    }
}
