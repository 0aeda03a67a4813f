/*
 * Runs the settings screen: a list of menu rows and, on a second page of a ViewFlipper, an in-app
 * store. Each menu row turns a tap into a navigation event posted to the activity-scoped
 * NavigationViewModel. setupView wires the list, banner ads, flipper animations and store-page
 * buttons, then builds the store manager and a back-press callback. Page state lives in the
 * flipper's displayedChild: child 0 is the menu and child 1 is the store. onSettingStore only
 * moves forward from 0, and back presses only move back from 1.
 */
package com.solrilin.djidrone.ui.setting

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DirectStoreListener
import unnamed.NavigationEvent
import unnamed.NavigationViewModel
import unnamed.SettingAdapter
import unnamed.SettingItem
import unnamed.Settings

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::class.java) {

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var adsManager: AdsManager

    private val viewModel: NavigationViewModel by activityViewModels()

    /**
     * The list order is the row order on screen. The function references are bound to this
     * fragment instance.
     */
    private val settingItems = listOf(
        SettingItem(
            iconRes = R.drawable.ic_settings_store,
            title = R.string.menu_store,
            onClick = ::onSettingStore,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_faq,
            title = R.string.faq_title,
            onClick = ::onFAQClick,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_contact_us,
            title = R.string.contact_us_title,
            onClick = ::onEmailUsClick,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_other_app,
            title = R.string.app_other_title,
            onClick = ::onOtherAppClick,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_share,
            title = R.string.share_app_title,
            onClick = ::onShareClick,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_privacy_policy,
            title = R.string.privacy_policy,
            onClick = ::onPrivacyClick,
        ),
        SettingItem(
            iconRes = R.drawable.ic_settings_manage_subs,
            title = R.string.manage_subscriptions,
            onClick = ::onManageSubsClick,
        ),
    )

    /**
     * The object events carry no data, while the FAQ and URL events carry the address to open.
     */
    object ShareNavigation : NavigationEvent()

    object OtherAppNavigation : NavigationEvent()

    object EmailUsNavigation : NavigationEvent()

    data class FAQNavigation(val url: String) : NavigationEvent()

    data class URLNavigation(val url: String) : NavigationEvent()

    object ManageSubsNavigation : NavigationEvent()

    override fun setupView(savedInstanceState: Bundle?) {
        // Uses the fragment as lifecycle owner. A false value leaves the banner container
        // untouched, so only a purchase clears it.
        billingClientManager.purchasedLiveData.observe(this) { isPurchased ->
            viewbinding?.apply {
                if (isPurchased) {
                    adView.removeAllViews()
                }
            }
        }
        viewbinding?.apply {
            SettingAdapter(settingItems).setupAdapter(rvSetting)
            // Inside apply, this is the binding, so the tag passed is the binding class's simple
            // name, such as FragmentSettingBinding.
            adsManager.setupBannerAds(this::class.java.simpleName, adView)
            viewFlipperSetting.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
            viewFlipperSetting.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)

            // The store page's back arrow flips from child 1 back to the menu.
            layoutSettingDs.imgSettingStoreBack.setOnClickListener {
                viewFlipperSetting.showPrevious()
            }

            layoutSettingDs.layoutTermPolicy.privacyPolicyTextView.setOnClickListener {
                onPrivacyClick()
            }

            layoutSettingDs.layoutTermPolicy.termAndConditionsTextView.setOnClickListener {
                navigateToTerms()
            }

            layoutSettingDs.layoutRestore.rpRestoreView.setOnClickListener {
                (activity as? CommonBaseActivity<*>)?.openPlaystoreAccount(null)
            }
        }

        setupDirectStore()

        // The callback is tied to this fragment's lifecycle, so it stops receiving back presses
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Back not used by the store page goes on to the activity.
            if (!onBackPress()) {
                // Disabling the callback before re-dispatching keeps the dispatcher from calling
                // it again. Re-enabling it lets the next press reach the store-page check.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Returns true only when the store page was showing and was flipped back. Every other case,
     * including a null binding, defers to the base class.
     */
    override fun onBackPress(): Boolean {
        return viewbinding?.viewFlipperSetting?.let {
            if (it.isSecondPageShowing()) {
                viewbinding?.viewFlipperSetting?.showPrevious()
                true
            } else {
                super.onBackPress()
            }
        } ?: run {
            super.onBackPress()
        }
    }

    /**
     * The guard matters because showNext on the last child wraps around to the first. Without it,
     * a tap on page 1 would jump back to the menu.
     */
    private fun onSettingStore() {
        viewbinding?.viewFlipperSetting?.let {
            if (it.isFirstPageShowing()) {
                viewbinding?.viewFlipperSetting?.showNext()
            }
        }
    }

    /**
     * The banner is set up again on every resume, before the base class runs.
     */
    override fun onResume() {
        viewbinding?.apply {
            adsManager.setupBannerAds(this::class.java.simpleName, adView)
        }
        super.onResume()
    }

    /**
     * Runs only when the host is a CommonBaseActivity. The store list view is null if the binding
     * is already gone.
     */
    private fun setupDirectStore() {
        (activity as? CommonBaseActivity<*>)?.let { activity ->
            val showHideListener = DirectStoreListener()
            SettingStoreManager(
                activity = activity,
                fragment = this,
                billingClientManager = billingClientManager,
                listener = showHideListener,
                enableLog = Settings.EnableLog,
                recycleView = viewbinding?.layoutSettingDs?.rvDirectStore
            ).setup()
        }
    }

    private fun ViewFlipper.isFirstPageShowing() = displayedChild == 0

    private fun ViewFlipper.isSecondPageShowing() = displayedChild == 1

    private fun onEmailUsClick() {
        viewModel.navigate(EmailUsNavigation)
    }

    private fun onFAQClick() {
        viewModel.navigate(FAQNavigation("https://vendor-site.example/faq/"))
    }

    private fun onManageSubsClick() {
        viewModel.navigate(ManageSubsNavigation)
    }

    private fun onOtherAppClick() {
        viewModel.navigate(OtherAppNavigation)
    }

    private fun onShareClick() {
        viewModel.navigate(ShareNavigation)
    }

    private fun onPrivacyClick() {
        viewModel.navigate(URLNavigation("https://vendor-site.example/privacy-policy/"))
    }

    private fun navigateToTerms() {
        viewModel.navigate(URLNavigation("https://vendor-site.example/terms-of-use/"))
    }

    companion object {
        fun newInstance(): SettingFragment {
            val fragment = SettingFragment()
            return fragment
        }
    }
}
