/*
 * Shows the account's purchased subscriptions in a list and switches the screen's buttons, icons
 * and text colours by whether that list is empty. loadSubscriptions parses the remote IAP
 * configuration into iapItems, joins it with the billing client's current product details into
 * skuInfos and fills the adapter. setupView calls it before building the terms text, which matches
 * products against the same iapItems, so that order matters. The cancel button reads the skuInfos
 * field, and the policy and help links open external pages through a chooser.
 */
package com.solrilin.djidrone.ui.setting.subscription

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivitySubscriptionBinding
import com.solrilin.djidrone.management.RemoteConfigValues
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.QuotaManager
import unnamed.SubscriptionAdapter
import unnamed.getContextColor
import unnamed.openUrlWithChooser
import unnamed.parseJsonArray

@AndroidEntryPoint
class ManageSubsActivity :
    Hilt_ManageSubsActivity<ActivitySubscriptionBinding>(ActivitySubscriptionBinding::class.java) {
    @Inject
    lateinit var viewModel: QuotaManager

    private var iapItems: List<IAPItem> = emptyList()
    /**
     * Holds only purchased products that are not "inapp"; its size decides what
     * onCancelSubscriptionClicked passes on.
     */
    private var skuInfos: List<SkuInfo> = emptyList()

    private fun loadSubscriptions() {
        val adapter = SubscriptionAdapter()
        // The remote value is turned into a string and parsed as a JSON array, then serialized
        // again so IAPItem.parseList can read it.
        val iapConfigJson = RemoteConfigValues.IAP_ITEM_CONFIG.second.toString().parseJsonArray()
        iapItems = IAPItem.parseList(iapConfigJson.toString())

        // Non in-app products the account holds, one entry per distinct set of purchases
        skuInfos = billingClientManager.skuDetailsLiveData.value?.filter {
            it.skuDetails.productType != "inapp"
        }?.map { skus ->
            val iapItem = iapItems.firstOrNull { iapItem -> iapItem.item == skus.skuDetails.productId }
            return@map SkuInfo(skus, iapItem)
        }?.filter { it.sku.purchases?.isNotEmpty() == true }?.distinctBy { it.sku.purchases } ?: listOf()
        // The empty state is set before the adapter is filled, and replaceItems receives a copy of
        // the list rather than the field itself.
        updateEmptyState(skuInfos.isEmpty())
        adapter.replaceItems(skuInfos.toList())

        // Each call assigns a new layout manager and adapter, so calling this again replaces the
        // previous adapter.
        viewbinding.listView.apply {
            layoutManager =
                LinearLayoutManager(this@ManageSubsActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // An empty list hides the list, shows the no-subscription text and disables both cancel
        // buttons.
        viewbinding.txtNoManageSubscription.isVisible = isEmpty
        viewbinding.listView.isVisible = !isEmpty
        viewbinding.btnCancelSubscription.isEnabled = !isEmpty
        viewbinding.btnCancelSubscriptionView.isEnabled = !isEmpty
        val textColor = getContextColor(
            if (isEmpty) R.color.color_since_primary_100 else R.color.color_color_primary_100
        )
        viewbinding.apply {
            layoutTermPolicy.termTextView.setTextColor(textColor)
            layoutTermPolicy.privacyPolicyView.setTextColor(textColor)
            layoutTermPolicy.termAndConditionsView.setTextColor(textColor)
        }

        val howToCancelDrawableRes =
            if (isEmpty) R.drawable.how_to_cancel_disabled else R.drawable.how_to_cancel_enable

        viewbinding.btnHowToCancelView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, howToCancelDrawableRes),
            null, null, null
        )
        viewbinding.btnHowToCancelView.setTextColor(
            getContextColor(if (isEmpty) R.color.color_since_primary_100 else R.color.white_100)
        )
        // This later call decides termTextView's final colour: with purchases it becomes the gray
        // shade, not the primary shade set above.
        val termColor = if (isEmpty) R.color.color_since_primary_100 else R.color.color_gray_60
        viewbinding.layoutTermPolicy.termTextView.setTextColor(getContextColor(termColor))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        loadSubscriptions()

        viewbinding.apply {
            btnCancelSubscription.setOnClickListener(::onCancelSubscriptionClicked)
            btnHowToCancel.setOnClickListener(::onHowToCancelClicked)
            imgBack.setOnClickListener(::onBackClicked)

            with(layoutTermPolicy) {
                termAndConditionsTextView.setOnRippleCompleteListener(::onTermsClicked)
                privacyPolicyTextView.setOnRippleCompleteListener(::onPrivacyPolicyClicked)
                // This local list is separate from the field: it covers every product, purchased
                // or not, and it is not filtered by product type.
                val skuInfos = billingClientManager.skuDetailsLiveData.value?.map { skus ->
                    val iapItem = iapItems.firstOrNull { iapItem -> iapItem.item == skus.skuDetails.productId }
                    return@map SkuInfo(skus, iapItem)
                }
                val skuInfosSubs =
                    skuInfos?.filter { it.sku.skuDetails.productType == "subs" }
                        ?: emptyList()
                // Null when there are no product details or no product of type "inapp"; in that
                // case getTermText receives only the subscription list.
                val skuInfoInApp =
                    skuInfos?.firstOrNull { it.sku.skuDetails.productType == "inapp" }
                termTextView.text =
                    RemoteConfigValues.getTermText(skuInfosSubs, skuInfoInApp)
            }
        }
    }

    private fun onTermsClicked(view: RippleView) {
        val title = getString(R.string.msg_open_term_and_conditions)
        openUrlWithChooser(this, "https://vendor.example/terms-of-use/", title)
    }

    private fun onPrivacyPolicyClicked(view: RippleView) {
        openUrlWithChooser(
            this,
            "https://vendor.example/privacy-policy/",
            "Open Privacy Policy"
        )
    }

    private fun onCancelSubscriptionClicked(view: View) {
        // Example: with exactly one purchased subscription its productId is passed, while zero or
        // two entries pass null.
        openPlaystoreAccount(if (skuInfos.size == 1) skuInfos.first().sku.skuDetails.productId else null)
    }

    private fun onHowToCancelClicked(view: View) {
        val title = getString(R.string.how_to_remove_subscription)
        openUrlWithChooser(
            this,
            "https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid",
            title
        )
    }

    private fun onBackClicked(view: View) {
        this@ManageSubsActivity.finish()
    }

    companion object
}
