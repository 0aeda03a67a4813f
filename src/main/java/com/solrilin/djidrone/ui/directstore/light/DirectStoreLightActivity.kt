/*
 * A store screen that supplies its superclass with a billing manager, list views, adapters and
 * term text, then closes itself on purchase, close or back. The billing manager is loaded with
 * SKUs parsed from one of two remote store configs, chosen by a preference flag. setupView reads
 * the launch action from the intent, which later drives click and close tracking and whether an
 * app-open ad is shown. Close and back share one exit path: launches at app start or onboarding
 * without a purchase try an ad first, and every other case finishes directly.
 */
package com.solrilin.djidrone.ui.directstore.light

import android.os.Bundle
import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivityDirectStoreLightBinding
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.trackViewEventCloseDsClick
import com.solrilin.djidrone.objects.trackViewEventDsItemClick
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BenefitAdapter
import unnamed.AppConfig
import unnamed.SkuSelectionAdapter
import unnamed.SpannableHelper
import unnamed.openUrlWithChooser

@AndroidEntryPoint
class DirectStoreLightActivity :
    Hilt_DirectStoreLightActivity<ActivityDirectStoreLightBinding>(ActivityDirectStoreLightBinding::class.java) {

    private var fromAction : FromAction? = null
    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var sharePreference: MySharePreference

    @Inject
    lateinit var adsManager: AdsManager

    /**
     * Uses the after-two-days config when the preference flag is set, otherwise the default one,
     * and takes the second element of the chosen pair as the config text. Each call replaces the
     * SKU list on the shared manager before returning it.
     */
    override fun getBillingManager(): BillingClientManager {
        val storeConfigData = if (sharePreference.after2Days) {
            RemoteConfigValues.STORE_CONFIG_AFTER_2_DAYS
        } else {
            RemoteConfigValues.STORE_CONFIG
        }.second.toString()
        val storeConfigItem = StoreConfigItem.parseList(storeConfigData)
        // Flattens every config item's SKUs into one list, so two items holding 2 and 3 SKUs give
        // 5.
        val skuList =
            storeConfigItem.flatMap { item -> item.items }.toList()
        billingClientManager.updateSkuList(skuList)

        return billingClientManager
    }

    override fun getIsTestingDirectStore(): Boolean = AppConfig.isTestingDirectStore()

    override fun getListView(): RecyclerView {
        val vb = viewbinding as ActivityDirectStoreLightBinding
        return vb.rvDirectStore.apply {
            layoutManager = LinearLayoutManager(this@DirectStoreLightActivity, RecyclerView.VERTICAL, false)
        }
    }

    override fun getBenefitListView(): RecyclerView {
        val vb = viewbinding as ActivityDirectStoreLightBinding
        return vb.rvDirectStoreBenefit.apply {
            // A horizontal layout manager with horizontal scrolling turned off, so the benefit row
            // cannot be swiped.
            layoutManager = object : LinearLayoutManager(
                this@DirectStoreLightActivity,
                RecyclerView.HORIZONTAL,
                false
            ) {
                override fun canScrollHorizontally(): Boolean = false
            }
        }
    }

    /**
     * Both return null, so the superclass gets no close button or continue text from here; the
     * close button is wired in setupView through the binding instead.
     */
    override fun getCloseButtonView(): RippleView? = null

    override fun getContinueVersionTextView(): AppCompatTextView? = null

    /**
     * Any non-empty purchase list closes the screen, while an empty list leaves it open.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if(purchaseList.isNotEmpty()){
            finish()
        }
    }

    override fun getBenefitAdapter(): BenefitAdapter =
        BenefitAdapter(R.layout.item_ds_benefit_v2)

    override fun getDirectStoreAdapter() = directStoreAdapter
    /**
     * Holding one adapter instance means the click callback set in setupView lands on the same
     * object the superclass receives.
     */
    private val directStoreAdapter = SkuSelectionAdapter()

    override fun setupView(savedInstanceState: Bundle?) {
        // fromAction stays null when the extra is missing or is not a FromAction. In that case no
        // click or close events are tracked, and shouldShowOpenAds returns false.
        if(intent.hasExtra("DS_START")) {
            fromAction = intent.getSerializableExtra("DS_START") as? FromAction?
        }
        val vbTerm = viewbinding.layoutTermPolicy
        val blackColor = ContextCompat.getColor(this, R.color.black)
        vbTerm.apply {
            termTextView.setTextColor(blackColor)
            termAndConditionsView.setTextColor(blackColor)
            privacyPolicyView.setTextColor(blackColor)
            termAndConditionsTextView.setOnRippleCompleteListener {
                openTermAndConditions(it)
            }
            privacyPolicyTextView.setOnRippleCompleteListener {
                openPrivacyPolicy(it)
            }
        }

        getDirectStoreAdapter().setItemClickCallback(object : SkuSelectionAdapter.OnSkuClickListener{
            override fun onSkuClick(item: SkuInfo) {
                fromAction?.let {
                    trackViewEventDsItemClick(it)
                }
            }
        })

        viewbinding.run {
            // Close goes through onCloseClick so that tracking and the ad check run before
            // finishing.
            closeButton.setOnRippleCompleteListener {
                onCloseClick(it)
            }

            val textPremiumUpgradeString = resources.getString(R.string.upgrade_pro)

            val spannableString = SpannableString(textPremiumUpgradeString)

            val highLightProText = arrayOf("pro")

            // Only the word given in highLightProText is colored inside the upgrade string.
            txtPremiumUpgrade.text = SpannableHelper.highlightTexts(spannableString, highLightProText, ContextCompat.getColor(
                this@DirectStoreLightActivity,
                R.color.premium_linear
            ))
        }

    }

    private fun onCloseClick(it: RippleView) {
        fromAction?.let {
            trackViewEventCloseDsClick(it)
        }
        if (shouldShowOpenAds()) {
            showOpenAdsAndFinish()
        } else {
            finish()
        }

    }

    private fun showOpenAdsAndFinish() {
        // The second callback finishes the screen, and the first callback does nothing.
        val result = adsManager.showOpenAppAds(
            this@DirectStoreLightActivity,
            {},
            {
                finish()
            }
        )
        // A false result from showOpenAppAds finishes right away, so the screen is not left open.
        if (!result) {
            finish()
        }

    }

    private fun shouldShowOpenAds(): Boolean {
        // As an example, a launch from ONBOARD with isAppPurchased false gives true. The same
        // launch after a purchase, or any other action, gives false.
        return (fromAction == FromAction.AT_LAUNCH || fromAction == FromAction.ONBOARD) && !billingClientManager.isAppPurchased
    }

    /**
     * Back follows the same ad rule as close, but it sends no close tracking event.
     */
    override fun onBackPressed() {
        if (shouldShowOpenAds()) {
            showOpenAdsAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens the terms page through a chooser whose title comes from a string resource. The privacy
     * method below does the same for its own page.
     */
    private fun openTermAndConditions(view: RippleView) {
        openUrlWithChooser(
            this,
            "https://app.example/terms-of-use/",
            getString(R.string.msg_open_term_and_conditions)
        )
    }


    private fun openPrivacyPolicy(view: RippleView?) {
        openUrlWithChooser(
            this,
            "https://app.example/privacy-policy/",
            getString(R.string.msg_open_privacy)
        )
    }

    /**
     * Hands the superclass the term text view from the included term layout.
     */
    override fun getTermTextView(): AppCompatTextView = viewbinding.layoutTermPolicy.termTextView

    companion object
}
