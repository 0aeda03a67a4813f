/*
 * Runs a direct store screen with a vertical SKU list, a looping benefit slider with its own page
 * indicator, a blurred panel, terms and privacy links and a close button. The overrides hand the
 * base class its list views, adapters, term text view and billing manager, and
 * handleOnPurchaseUpdated closes the screen once a purchase list arrives. setupView first reads
 * the "DS_START" extra into fromAction. That value then decides whether SKU and close clicks are
 * tracked, and whether closing (by the close button or by back) goes through an open-app ad before
 * finish.
 */
package com.solrilin.djidrone.ui.directstore.v2

import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import com.android.billingclient.api.Purchase
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivityDirectStoreOctV2Binding
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.trackViewEventCloseDsClick
import com.solrilin.djidrone.objects.trackViewEventDsItemClick
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction
import com.solrilin.djidrone.utils.setPagerScroller

import javax.inject.Inject

import unnamed.AppConfig
import unnamed.BenefitAdapter
import unnamed.BenefitSliderAdapter
import unnamed.SkuAdapter2
import unnamed.SliderItem
import unnamed.dpToPx
import unnamed.logException
import unnamed.openUrlWithChooser

class DirectStoreOctV2Activity :
    Hilt_DirectStoreOctV2Activity<ActivityDirectStoreOctV2Binding>(ActivityDirectStoreOctV2Binding::class.java) {

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var sharePreference: MySharePreference

    /**
     * Stays null unless setupView finds the extra and it casts to FromAction. While null, no click
     * is tracked and shouldShowOpenAds is false, so closing just finishes.
     */
    private var fromAction: FromAction? = null
    @Inject
    lateinit var adsManager: AdsManager

    /**
     * List order is the order of the slides given to BenefitSliderAdapter, which
     * LoopPageChangeListener indexes by real position.
     */
    private val benefitSlides = arrayListOf(
        SliderItem(""),
        SliderItem("slider_2.json"),
        SliderItem("slider_3.json"),
    )

    /**
     * Each call sets a new vertical LinearLayoutManager on the same RecyclerView before returning
     * it.
     */
    override fun getListView(): RecyclerView = viewbinding.rvDirectStore.apply {
            layoutManager = LinearLayoutManager(this@DirectStoreOctV2Activity, LinearLayoutManager.VERTICAL, false)
        }

    override fun getContinueVersionTextView(): AppCompatTextView? = null

    override fun getTermTextView(): AppCompatTextView = viewbinding.layoutTermPolicy.termTextView

    /**
     * Held as one instance so the click listener set in setupView is on the same adapter that
     * getDirectStoreAdapter returns.
     */
    private val directStoreAdapter: SkuAdapter2 = SkuAdapter2()

    override fun getDirectStoreAdapter() = directStoreAdapter

    override fun getIsTestingDirectStore(): Boolean = AppConfig.isTestingDirectStore()

    /**
     * Builds a new BenefitAdapter with the item_slider layout on every call.
     */
    override fun getBenefitAdapter(): BenefitAdapter = BenefitAdapter(R.layout.item_slider)

    /**
     * Only the list's size is checked, not any purchase's state. An empty list keeps the store
     * open.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    override fun getBenefitListView(): RecyclerView = viewbinding.rvDirectStoreBenefit.apply {
            // The anonymous subclass reports no horizontal scrolling, so this list only moves
            // vertically.
            layoutManager = object : LinearLayoutManager(
                this@DirectStoreOctV2Activity, LinearLayoutManager.VERTICAL, false
            ) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }

    override fun getBillingManager(): BillingClientManager {
            // Each access re-picks the config by after2Days, parses the pair's second value,
            // flattens every config's items and passes them to updateSkuList before returning the manager.
            val skuInfoList = StoreConfigItem.parseList(if (sharePreference.after2Days) {
                RemoteConfigValues.STORE_CONFIG_AFTER_2_DAYS
            } else {
                RemoteConfigValues.STORE_CONFIG
            }.second.toString()).flatMap { it.items }.toList()
            billingClientManager.updateSkuList(skuInfoList)
            return billingClientManager
        }

    private fun setupBlurBackground() {
        try {
            val radius = 20f
            val decorView = window.decorView
            val windowBackground = decorView.background

            // API 31 and above uses RenderEffectBlur; older versions use RenderScriptBlur with this context.
            val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(this)
            }

            // The blur draws what is behind it in parentLayout, and each frame is cleared with the
            // window's own background drawable.
            viewbinding.blurDSView.setupWith(
                viewbinding.parentLayout, blurAlgorithm
            ).setFrameClearDrawable(windowBackground).setBlurRadius(radius)

            viewbinding.blurDSView.apply {
                // Clipping to the background outline makes the blurred area take the shape of the
                // view's background.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
            }
        } catch (e: Exception) {
            // A failure anywhere in the blur setup is only logged, so the screen still opens.
            logException(e)
        }
    }

    /**
     * Back follows the same ad-or-finish rule as the close button, but without tracking.
     */
    override fun onBackPressed() {
        if (shouldShowOpenAds()) {
            showOpenAdsAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Open ads apply only when the store came from ONBOARD or AT_LAUNCH and
     * billingClientManager.isAppPurchased is false; a null fromAction never qualifies.
     */
    private fun shouldShowOpenAds() = (fromAction == FromAction.ONBOARD || fromAction == FromAction.AT_LAUNCH) && !billingClientManager.isAppPurchased

    override fun setupView(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra holds a value of another type, which leaves
        // fromAction null.
        if (intent.hasExtra("DS_START")) {
            fromAction = intent.getSerializableExtra("DS_START") as? FromAction
        }

        setupFeatureSlider()
        setupBlurBackground()

        // Setup term view.
        viewbinding.layoutTermPolicy.apply {
            // The same white_40 color is applied to the term text and to both link labels.
            val termTextColor = ContextCompat.getColor(this@DirectStoreOctV2Activity, R.color.white_40)
            termTextView.setTextColor(termTextColor)
            termAndConditionsView.setTextColor(termTextColor)
            privacyPolicyView.setTextColor(termTextColor)

            // Each link opens only after its ripple finishes, through a chooser titled with the
            // matching string resource.
            termAndConditionsTextView.setOnRippleCompleteListener {
                val termAndCondition = this@DirectStoreOctV2Activity.getString(R.string.msg_open_term_and_conditions)
                openUrlWithChooser(this@DirectStoreOctV2Activity, TERMS_OF_USE_URL, termAndCondition)
            }

            privacyPolicyTextView.setOnRippleCompleteListener {
                val privacyPolicy = this@DirectStoreOctV2Activity.getString(R.string.msg_open_privacy)
                openUrlWithChooser(this@DirectStoreOctV2Activity, PRIVACY_POLICY_URL, privacyPolicy)
            }
        }

        // Tapping a SKU is tracked here only when fromAction is set. This listener does nothing
        // else with the item.
        directStoreAdapter.setItemClickListener(object : SkuAdapter2.SkuClickListener {
            override fun onSkuClick(item: SkuInfo) {
                fromAction?.let {
                    trackViewEventDsItemClick(it)
                }
            }
        })

        // The close click is tracked before the ad-or-finish decision, so it is recorded even when
        // an ad then shows.
        viewbinding.closeButton.setOnRippleCompleteListener {
            this@DirectStoreOctV2Activity.fromAction?.let {
                trackViewEventCloseDsClick(it)
            }

            if (shouldShowOpenAds()) {
                showOpenAdsAndFinish()
            } else {
                finish()
            }
        }
    }

    /**
     * No close view is handed to the base class. The close button is wired in setupView instead.
     */
    override fun getCloseButtonView() = null

    private fun setupFeatureSlider() {
        val adapter = BenefitSliderAdapter(benefitSlides, true)
        viewbinding.benefitSliderPager.adapter = adapter

        // Both delegates build a 5dp square dot. The selected one uses FrameLayout params and the
        // unselected ones use LinearLayout params.
        viewbinding.indicator.highlighterViewDelegate = {
            AppCompatImageView(this).apply {
                layoutParams = FrameLayout.LayoutParams(5.dpToPx(), 5.dpToPx())
                setImageResource(R.drawable.ic_slider_indicator_on)
            }
        }
        viewbinding.indicator.unselectedViewDelegate = {
            AppCompatImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(5.dpToPx(), 5.dpToPx())
                setImageResource(R.drawable.ic_slider_indicator_off)
            }
        }

        // parentLayout's background must be a TransitionDrawable, or the cast throws inside this
        // callback. At position 0 a 250 ms transition starts. Any other position resets the
        // drawable to its first layer at once, so swiping from 0 to 1 snaps the background back.
        viewbinding.benefitSliderPager.onIndicatorProgress = { selectingPosition, progress ->
            viewbinding.indicator.onPageScrolled(selectingPosition, progress)
            val transition = viewbinding.parentLayout.background as TransitionDrawable
            if (selectingPosition == 0) {
                transition.startTransition(250)
            } else {
                transition.resetTransition()
            }
        }

        // The indicator's dot count is taken from the pager once, after its adapter is set.
        viewbinding.indicator.updateIndicatorCounts(viewbinding.benefitSliderPager.indicatorCount)

        // The listener maps pager page p to slide (p - 1) mod realCount. With 3 real slides, page
        // 0 gives -1 mod 3 = 2 (the last slide) and page 1 gives 0.
        viewbinding.benefitSliderPager.addOnPageChangeListener(LoopPageChangeListener(adapter))

        // The custom scroller is installed last, after the adapter and listeners are in place.
        viewbinding.benefitSliderPager.setPagerScroller()
    }

    /**
     * pauseAutoScroll() runs before super.onPause; resumeAutoScroll() runs after super.onResume.
     */
    override fun onPause() {
        viewbinding.benefitSliderPager.pauseAutoScroll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewbinding.benefitSliderPager.resumeAutoScroll()
    }

    private fun showOpenAdsAndFinish() {
        // The last lambda finishes the activity after the ad. When no ad shows, finish is
        // called directly, so the store closes either way.
        val isShowingAds = adsManager.showOpenAppAds(this@DirectStoreOctV2Activity, {}) {
            finish()
        }

        if (!isShowingAds) {
            finish()
        }
    }

    companion object {
        private const val TERMS_OF_USE_URL = "https://appvendor.example/terms-of-use/"
        private const val PRIVACY_POLICY_URL = "https://appvendor.example/privacy-policy/"
    }
}
