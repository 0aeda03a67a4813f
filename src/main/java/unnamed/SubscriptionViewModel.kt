/*
 * Exposes the billing manager's SKU and purchase LiveData to the UI and starts purchase flows. For
 * a subscription, launchPurchase finds an auto-renewing purchase and passes its first product as
 * the old value to launchPurchaseFlow, except when the keyword rule applies.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseViewModel
import com.android.billingclient.api.Purchase
import java.util.Locale

class SubscriptionViewModel(app: Application, billingClientManager: BillingClientManager) :
    CommonBaseViewModel(app) {
    private val billingManager: BillingClientManager = billingClientManager
    private var skuList: MutableLiveData<List<SkuDetailsItem>> = billingManager.skuDetailsLiveData
    private var purchaseList: MutableLiveData<List<Purchase>> =
        billingManager.basePurchasesLiveData

    val purchases get() = purchaseList
    val skus get() = skuList

    fun launchPurchase(activity: Activity, skuDetails: SkuDetailsItem) {
        var oldToken: String? = null;
        // Only "subs" products look for an auto-renewing purchase; with none found, or one listing
        // no products, oldToken stays null.
        if (skuDetails.skuDetails.productType == "subs") {
            val purchase =
                billingManager.basePurchasesLiveData.value?.find { it.isAutoRenewing }
            val oldSkus = purchase?.products
            if (oldSkus?.isNotEmpty() == true)
                oldToken = oldSkus.first()
        }
        // Products matching the keyword are bought without passing the current subscription
        if (!skuDetails.forceReplace()) {
            // The keyword match ignores case by uppercasing both sides with Locale.ROOT, and it is
            // only checked when forceReplace is false.
            if (skuDetails.skuDetails.productId.uppercase(Locale.ROOT)
                    .contains(AppConstants.skuKeyword().uppercase(
                        Locale.ROOT)) && oldToken != null) {
                billingManager.launchPurchaseFlow(
                    activity,
                    skuDetails,
                    null
                )
                return
            }
        }
        billingManager.launchPurchaseFlow(activity, skuDetails, oldToken)
    }
}
