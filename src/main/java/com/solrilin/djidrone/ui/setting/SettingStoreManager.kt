package com.solrilin.djidrone.ui.setting

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase
import com.solrilin.djidrone.management.RemoteConfigValues
import unnamed.DirectStoreListener

class SettingStoreManager(
    activity: CommonBaseActivity<*>,
    private val fragment: SettingFragment,
    billingClientManager: BillingClientManager,
    listener: DirectStoreListener,
    enableLog: Boolean,
    recycleView: RecyclerView?,
) : DirectStoreManager(
    activity = activity,
    billingClientManager = billingClientManager,
    listener = listener,
    enableLog = enableLog,
    recycleView = recycleView,
    showCountDown = false,
    category = "StoreView",
    event = "",
    backgroundAnimationIndicator = false,
    previousScreen = "MainView->SettingView"
) {

    /**
     * Purchase state for this screen comes from purchasedLiveData in SettingFragment instead.
     */
    override fun onPurchaseList(purchaseList: List<Purchase>) {
        // ignored
    }

    override fun onChoicesBuilt(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>
    ) {
        // Keeps every shown subscription, but only the first one-time product, or null when none
        // is shown.
        val subs = showingSkuDetails.filter { it.sku.details.type == "subs" }
        val inApp = showingSkuDetails.find { it.sku.details.type == "inapp" }

        // Does nothing if the fragment's binding or any nested layout is already gone.
        fragment.viewbinding?.layoutSettingDs?.layoutTermPolicy?.termTextView?.text = RemoteConfigValues.getTermText(subs, inApp)
    }
}
