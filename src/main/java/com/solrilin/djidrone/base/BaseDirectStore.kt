/*
 * Extends the library store screen. On creation it fills the benefit list from remote config and
 * makes both close and continue finish the screen. On each SKU update it shows the visible
 * products and rebuilds the terms text from them. Subclasses supply the views, and a null view
 * skips its setup.
 */
package com.solrilin.djidrone.base

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.andexert.library.RippleView
import com.solrilin.djidrone.management.RemoteConfigValues
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.parseJsonArray

/**
 * The app's direct store: the library store plus its benefit list, the terms text under the
 * products, and the optional close and continue-with-the-limited-version views.
 */
abstract class BaseDirectStore<T : ViewBinding>(clazz: Class<T>) : CommonDirectStoreActivity<T>(clazz) {

    abstract fun getTermTextView(): AppCompatTextView?

    abstract fun getContinueVersionTextView(): AppCompatTextView?

    abstract fun getCloseButtonView(): RippleView?

    abstract fun getBenefitAdapter(): BaseListAdapter<String, out BaseViewHolder>

    abstract fun getBenefitListView(): RecyclerView?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The benefit strings come from the second member of DIRECT_STORE_BENEFIT_LIST, read as a
        // JSON array of strings.
        getBenefitListView()?.adapter = getBenefitAdapter().apply {
            replaceItems(
                RemoteConfigValues.DIRECT_STORE_BENEFIT_LIST.second.toString().parseJsonArray()
                    .map { it.asString }
            )
        }
        getCloseButtonView()?.setOnRippleCompleteListener { finish() }
        getContinueVersionTextView()?.setOnClickListener { finish() }
    }

    override fun handleOnSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>) {
        getDirectStoreAdapter()?.submitList(showingSkuDetails)
        // Every visible subscription goes to getTermText, but only the first in-app product, or
        // null when there is none.
        getTermTextView()?.text = RemoteConfigValues.getTermText(
            showingSkuDetails.filter { it.sku.skuDetails.productType == "subs" },
            showingSkuDetails.firstOrNull { it.sku.skuDetails.productType == "inapp" }
        )
    }
}
