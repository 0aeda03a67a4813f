/*
 * Shows store products for a SubscriptionViewModel built from the overridden billingManager. The
 * rows are ordered and filtered by the storeConfigKey string, and each is paired with IAP metadata
 * parsed from skuFilterKey. A click on a product with an auto-renewing purchase opens the billing
 * manager's subscription intent; any other click starts a purchase unless the purchases observer
 * has disabled clicks. setupView and onStart call showLoadingDS. When loading is enabled and the
 * app-wide sku details are empty, it shows a LoadingDSDialog and closes it once details arrive;
 * the dialog's result leads to onFailed or hideLoadingDS.
 */
package co.solvaza.library.views.store

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import co.solvaza.library.R
import co.solvaza.library.databinding.StoreFragmentBinding
import co.solvaza.library.extension.checkReloadData
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.LoadingDSDialog

import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase

import unnamed.AppConstants
import unnamed.BillingViewModelFactory
import unnamed.SkuAdapter
import unnamed.SkuDetailsItem
import unnamed.SubscriptionViewModel
import unnamed.cast
import unnamed.dismissErrorDialog
import unnamed.fromHtml
import unnamed.logMessageWithDefaults
import unnamed.openUrlWithChooser
import unnamed.showErrorDialog

open class CommonStoreFragment :
    CommonBaseFragment<StoreFragmentBinding>(StoreFragmentBinding::class.java) {

    /**
     * With the default false, showLoadingDS does nothing, so no loading dialog or sku-details
     * observer is set up.
     */
    open fun shouldShowLoadingDS() = false

    /**
     * Parsed by StoreConfigItem.parse in the sku callback; its items give the product ids to show
     * and their order.
     */
    open val storeConfigKey: String
        get() = ""

    /**
     * Parsed by IAPItem.parseList; every shown product needs a matching entry, because the lookup
     * result is force-unwrapped.
     */
    open val skuFilterKey: String
        get() = ""

    /**
     * Must be overridden with a non-null manager before setupView runs, since the view model
     * factory force-unwraps it.
     */
    open val billingManager: BillingClientManager?
        get() = null

    /**
     * Assigned in setupView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: SubscriptionViewModel

    open val itemLayoutId: Int
        get() = R.layout.item_purchase_store

    open val subscriptionTermsLayoutId: Int
        get() = R.layout.subcription_terms_view

    /**
     * Works only while the activity is alive. It dismisses the loading dialog and any error
     * dialog, then pops the child back stack if the app-wide sku details are still null or empty.
     */
    open fun hideLoadingDS() {
        activity?.apply {
            if (!isDestroyed && !isFinishing) {
                // Recreate the loading dialog when it is missing or being removed
                val loadingDSDialog =
                    maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { maintainFragment ->
                        if (maintainFragment.fragment != null) {
                            if (maintainFragment.fragment?.isRemoving == true) {
                                maintainFragment.fragment = maintainFragment.creator()
                            }
                        } else {
                            maintainFragment.fragment = maintainFragment.creator()
                        }
                        // The as? cast gives null when the stored fragment is not a
                        // LoadingDSDialog, and then nothing is dismissed.
                        maintainFragment.fragment as? LoadingDSDialog
                    }
                loadingDSDialog?.dismiss()

                dismissErrorDialog(this)

                if (BaseApplication.instance.billingClientManager.skuDetailsLiveData.value.isNullOrEmpty()) {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Shows the error dialog only while the host activity is alive.
     */
    open fun onFailed() {
        activity?.apply {
            if (!isDestroyed && !isFinishing) {
                // Closing the error dialog runs hideLoadingDS, which may pop the child back stack.
                showErrorDialog(this) {
                    hideLoadingDS()
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot set to true, so inflate returns subscriptionTermsView itself and
     * the lookups search its new children. The layout must contain all three ids, or findViewById
     * returns null and the listener and text calls throw.
     */
    fun addSubscriptionTerms(layoutId: Int) {
        viewbinding?.apply {
            val view = LayoutInflater.from(context)
                .inflate(layoutId, subscriptionTermsView, true)

            val privacyPolicyRV = view.findViewById<RippleView>(R.id.privacyPolicyTextView)
            val termAndConditionsRV = view.findViewById<RippleView>(R.id.termAndConditionsTextView)

            val termTextView = view.findViewById<AppCompatTextView>(R.id.termTextView)

            privacyPolicyRV.setOnRippleCompleteListener {
                openUrlWithChooser(
                    requireContext(),
                    AppConstants.privacyPolicyUrl(),
                    "Open Privacy Policy"
                )
            }
            termAndConditionsRV.setOnRippleCompleteListener {
                openUrlWithChooser(
                    requireContext(),
                    AppConstants.termsUrl(),
                    "Open Term And Conditions"
                )
            }

            // The string resource holds HTML that is rendered through fromHtml.
            termTextView.text = getString(R.string.subscription_term).fromHtml()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, in addition to the call from setupView.
        showLoadingDS()
    }

    override fun setupView(bundle: Bundle?) {
        // Exceptions from showLoadingDS are caught so that the rest of the view setup still runs.
        try {
            showLoadingDS()
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
        viewbinding?.apply {
            // The view model is scoped to this fragment through ViewModelProvider.
            viewModel = ViewModelProvider(
                this@CommonStoreFragment,
                BillingViewModelFactory(
                    requireActivity().application,
                    billingManager!!
                )
            )[SubscriptionViewModel::class.java]

            listView.isNestedScrollingEnabled = false

            // Starts empty; rows arrive through replaceItems in the sku observer.
            SkuAdapter(
                items = arrayListOf(),
                layoutId = itemLayoutId
            ).apply {
                setRecycleView(listView)

                // A purchases list that is null, or has no auto-renewing entry, starts a purchase
                // unless clickDisabled is set. Otherwise the subscription intent is launched
                // through the host's launcher, which requires the host activity to be a
                // CommonBaseActivity.
                itemClickListener = { _, itemData: SkuInfo ->
                    val purchases =
                        itemData.sku.purchases?.filter { it.isAutoRenewing }
                    if (purchases.isNullOrEmpty()) {
                        if (!clickDisabled) {
                            viewModel.launchPurchase(
                                requireActivity().cast(),
                                itemData.sku
                            )
                        }
                    } else {
                        billingManager?.apply {
                            val subscriptionIntent =
                                buildSubscriptionIntent(itemData.sku.productDetails.productId)
                            // buildSubscriptionIntent may return null, and then the click does
                            // nothing.
                            if (subscriptionIntent != null) {
                                requireActivity().cast<CommonBaseActivity<*>>()
                                    .internalStartActivityResult.launch(subscriptionIntent)
                            }
                        }
                    }
                }
            }.apply {
                // Example: config items [B, A] and skuList [A, B, C] give rows B then A. C is
                // dropped, config ids with no product are skipped by mapNotNull, and a null parsed
                // config shows no rows.
                val skuListCallback: (List<SkuDetailsItem>) -> Unit = { skuList ->
                    logMessageWithDefaults("Sku list ${skuList.size}")
                    val stringArr = storeConfigKey.let {
                        StoreConfigItem.parse(it)
                    }

                    val iapItems = skuFilterKey.let { IAPItem.parseList(it) }

                    val skuIdList = stringArr?.items ?: emptyList()

                    // Keep the order of the store config
                    val filteredSkuList = skuIdList.mapNotNull { skuId ->
                        skuList.find { it.productDetails.productId == skuId }
                    }

                    replaceItems(filteredSkuList.map { item ->
                        val iapItem = iapItems
                            .find { it.item == item.productDetails.productId }
                        SkuInfo(item, iapItem!!)
                    })
                }
                // Every emission of skus rebuilds all rows.
                viewModel.skus.observe(this@CommonStoreFragment, skuListCallback)

                // One purchase whose product id contains the purchased keyword disables purchase
                // clicks on every row. notifyDataSetChanged rebinds the rows with the new flag.
                val purchasesCallback: (List<Purchase>) -> Unit = { purchases ->
                    val purchasedItem =
                        purchases.find {
                            it.products
                                .any { sku -> sku.contains(AppConstants.purchasedSkuKeyword()) }
                        }
                    clickDisabled = purchasedItem != null
                    notifyDataSetChanged()
                }
                viewModel.purchases.observe(this@CommonStoreFragment, purchasesCallback)
            }

            addSubscriptionTerms(subscriptionTermsLayoutId)
        }
    }

    /**
     * Acts only when loading is enabled and the app-wide sku details are null or empty. It
     * registers a LoadingDSDialog creator, observes sku details so the dialog closes once a
     * non-empty list arrives, and then shows the dialog.
     */
    fun showLoadingDS() {
        if (shouldShowLoadingDS()) {
            if (BaseApplication.instance.billingClientManager.skuDetailsLiveData.value.isNullOrEmpty()) {
                this.addMaintainFragment(
                    LoadingDSDialog::class.java.simpleName,
                    null
                ) {
                    LoadingDSDialog()
                }
                // Dismisses only when the list is non-empty, a dialog is attached under the tag,
                // and the activity is alive. dismissAllowingStateLoss lets it close even after the
                // activity state has been saved.
                val loadingCallback: (List<SkuDetailsItem>) -> Unit = { skuList ->
                    activity?.apply {
                        if (skuList.isNotEmpty() &&
                            supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag()) != null &&
                            !isDestroyed && !isFinishing
                        ) {
                            // Recreate the loading dialog when it is missing or being removed
                            val loadingDSDialog =
                                maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { maintainFragment ->
                                    if (maintainFragment.fragment != null) {
                                        if (maintainFragment.fragment?.isRemoving == true) {
                                            maintainFragment.fragment = maintainFragment.creator()
                                        }
                                    } else {
                                        maintainFragment.fragment = maintainFragment.creator()
                                    }
                                    maintainFragment.fragment as? LoadingDSDialog
                                }
                            loadingDSDialog?.dismissAllowingStateLoss()
                        }
                    }
                }
                // The fragment is the lifecycle owner, so LiveData removes this observer when the
                // fragment is destroyed.
                BaseApplication.instance.billingClientManager.skuDetailsLiveData
                    .observe(this, loadingCallback)

                // Recreate the loading dialog when it is missing or being removed
                val loadingDSDialog =
                    maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { maintainFragment ->
                        if (maintainFragment.fragment != null) {
                            if (maintainFragment.fragment?.isRemoving == true) {
                                maintainFragment.fragment = maintainFragment.creator()
                            }
                        } else {
                            maintainFragment.fragment = maintainFragment.creator()
                        }
                        maintainFragment.fragment as? LoadingDSDialog
                    }
                loadingDSDialog?.apply {
                    // Exceptions while showing are printed and ignored, leaving the store without
                    // the dialog.
                    try {
                        this@CommonStoreFragment.activity?.apply {
                            val loadingDS =
                                supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag())
                            // A dialog already attached under the same tag is dismissed before
                            // this instance is shown.
                            loadingDS?.apply {
                                if (!isDestroyed && !isFinishing) {
                                    (loadingDS as LoadingDSDialog).dismiss()
                                }
                            }
                            // A true result calls onFailed, which shows the error dialog; a false
                            // result calls hideLoadingDS.
                            onResult = { result ->
                                if (result) {
                                    onFailed()
                                } else {
                                    hideLoadingDS()
                                }
                            }
                            show(
                                supportFragmentManager,
                                LoadingDSDialog.getTag()
                            )
                            BaseApplication.instance.checkReloadData(this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
