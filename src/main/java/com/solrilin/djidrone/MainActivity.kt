/*
 * Hosts the three-tab main screen and routes user actions to other screens. setupView stops on
 * devices without a 64-bit ABI. Otherwise initApp sets up billing-driven ad state and the direct
 * store, marks the activity active, starts the DJI connection, and wires a ViewPager2 to the
 * bottom navigation so that each follows the other. Actions from the fragments arrive through
 * NavigationViewModel's LiveData and are sent on to the chat, browser, share, subscription,
 * device-choice or drone screens. Results from ChooseDeviceActivity come back through
 * resultLauncher and either switch to the tutorial tab or open the drone home screen.
 */
package com.solrilin.djidrone

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivityMainBinding
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.management.CHAT_TOPIC_TAG
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.management.TOPIC_TITLE
import com.solrilin.djidrone.management.TabHomeClickEvent
import com.solrilin.djidrone.management.TabSettingClickEvent
import com.solrilin.djidrone.management.TabTutorialClickEvent
import com.solrilin.djidrone.ui.choosedevice.ChooseDeviceActivity
import com.solrilin.djidrone.ui.choosedevice.DeviceToAction
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import com.solrilin.djidrone.ui.home.HomeFragment
import com.solrilin.djidrone.ui.setting.SettingFragment
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity
import com.solrilin.djidrone.ui.tutorial.TutorialFragment
import com.solrilin.djidrone.utils.showNotSupportDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsConfig
import unnamed.AnalyticsBus
import unnamed.FreshchatWrapper
import unnamed.MainPagerAdapter
import unnamed.NavigationViewModel
import unnamed.cast
import unnamed.getDeviceToAction
import unnamed.has64BitAbi
import unnamed.logException
import unnamed.openDeveloperPage
import unnamed.openUrlWithChooser
import unnamed.startDirectStore

typealias ViewBindingMain = ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ViewBindingMain>(ViewBindingMain::class.java) {
    /**
     * These are set by Hilt field injection, and reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var droneSharePreference: MySharePreference

    @Inject
    lateinit var chatManager: FreshchatWrapper

    private val viewModel: NavigationViewModel by viewModels()

    companion object {
        // This is companion state, so one flag serves every instance: initApp sets it and
        // onDestroy clears it.
        private var activityActive = false

        val isActive get() = activityActive
    }

    /**
     * It is registered as a property initializer so it exists before the activity starts, which
     * the Activity Result API requires. Non-OK results and unlisted actions are ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getDeviceToAction()?.let { action ->
                when (action) {
                    DeviceToAction.TUTORIAL_AIRCRAFT -> {
                        showTutorialTab()
                    }
                    DeviceToAction.ENTER_CAMERA_VIEW -> {
                        openDroneHome()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        activityActive = false
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // On devices without a 64-bit ABI nothing else is initialised, and the dialog's callback
        // closes the activity.
        if (!has64BitAbi()) {
            supportFragmentManager.showNotSupportDialog {
                finish()
            }
        } else {
            initApp()
        }
    }

    /**
     * When every permission from DJIHelper is granted, the drone screen opens; otherwise the SDK
     * connection is started again instead. An empty permission list counts as granted.
     */
    fun checkPermissions() {
        val isGranted = DJIHelper.getListPermission().all { p ->
            ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED
        }
        if (isGranted) {
            openDroneHome()
        } else {
            initDjiSdk()
        }
    }

    private fun  openDroneHome() {
        // Launch failures are logged so the activity keeps running.
        try {
            startActivity(Intent(this, HomeDroneActivity::class.java))
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun showTutorialTab() {
        // Page 1 is the tutorial page, matching the mapping in onPageSelected.
        viewbinding.vpMain.currentItem = 1
    }

    private fun launchChooseDevice() {
        resultLauncher.launch(Intent(this, ChooseDeviceActivity::class.java))
    }

    private fun initAdsAndBilling() {
        // This runs on every purchase-state change: ads are enabled only for non-premium users
        // while the remote full-screen switch is on.
        billingClientManager.purchasedLiveData.observe(this) { isPremiumUser ->
            adsManager.isShowAds = !isPremiumUser && AdsConfig.isFullScreenSwitchActive
            appManager.isPremiumAccount = isPremiumUser
        }

        // This path is for users who have not purchased. On the first launch the flag is false, so
        // it is set to true and the onboarding store opens; on later launches the store opens only
        // if the remote flag ENABLE_DS_FIRST is true.
        if (!droneSharePreference.isAppPurchased()) {
            if (droneSharePreference.isStartShowDSAtLaunch) {
                if (RemoteConfigValues.ENABLE_DS_FIRST.second.cast<Boolean>()) {
                    startDirectStore(DirectStoreBundle.FromAction.AT_LAUNCH, dsCondition = "ds_first")
                }
            } else {
                // The flag is set before the store opens, so the onboarding store is shown only
                // once.
                droneSharePreference.isStartShowDSAtLaunch = true
                startDirectStore(DirectStoreBundle.FromAction.ONBOARD, dsCondition = "ds_onboard")
            }
        }
    }

    private fun initApp() {
        initAdsAndBilling()
        activityActive = true

        initDjiSdk()

        val fragmentAdapter = MainPagerAdapter(this)
        viewbinding.vpMain.adapter = fragmentAdapter
        viewbinding.bottomNavigation.setOnItemSelectedListener { item ->
            onNavItemSelected(item)
        }
        // This keeps the bottom navigation in step with swipes; positions outside 0 to 2 leave the
        // checked item unchanged.
        viewbinding.vpMain.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val menu = viewbinding.bottomNavigation.menu
                when (position) {
                    0 -> menu.findItem(R.id.home).isChecked = true
                    1 -> menu.findItem(R.id.tutorial).isChecked = true
                    2 -> menu.findItem(R.id.setting).isChecked = true
                }

                super.onPageSelected(position)
            }
        })

        // Classes that carry a URL are matched with is and singleton objects by equality, and the
        // first matching branch wins.
        viewModel.navigationLiveData.observe(this) { action ->
            when (action) {
                is SettingFragment.FAQNavigation -> {
                    showFaq(action.url)
                }

                SettingFragment.EmailUsNavigation -> {
                    openSupportChat()
                }

                SettingFragment.OtherAppNavigation -> {
                    openDeveloperPage()
                }

                SettingFragment.ShareNavigation -> {
                    startShareIntent()
                }

                is SettingFragment.URLNavigation -> {
                    showPrivacyPolicy(action.url)
                }

                SettingFragment.ManageSubsNavigation -> {
                    try {
                        // A failed launch is logged rather than crashing the activity.
                        startActivity(Intent(this, ManageSubsActivity::class.java))
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
                TutorialFragment.GoFlyNowEvent -> {
                    checkPermissions()
                }

                HomeFragment.DeviceNameAction -> {
                    launchChooseDevice()
                }

                // Either go-fly event ends in checkPermissions.
                TutorialFragment.GoFlyNowEvent, HomeFragment.GoFlyAction -> {
                    checkPermissions()
                }
            }
        }
    }

    private fun openSupportChat() {
        chatManager.showFilteredConversations(TOPIC_TITLE, listOf(CHAT_TOPIC_TAG))
    }

    private fun startShareIntent() {
        // Shares the store listing link for this package as plain text through a chooser.
        ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setChooserTitle(getString(R.string.app_name))
            .setText("http://play.google.com/store/apps/details?id=$packageName")
            .startChooser()
    }

    private fun showFaq(faqUrl: String) {
        openUrlWithChooser(this, faqUrl, getString(R.string.msg_setting_faq))
    }

    private fun showPrivacyPolicy(privacyUrl: String) {
        openUrlWithChooser(this, privacyUrl, getString(R.string.msg_open_privacy_url))
    }

    /**
     * Each tab posts its analytics event and asks for an interstitial before moving the pager.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                AnalyticsBus.post(TabHomeClickEvent())
                adsManager.showInterstitialAd(
                    activity = this@MainActivity,
                    eventType = "screen_switch",
                )
                viewbinding.vpMain.currentItem = 0
            }
            R.id.tutorial -> {
                AnalyticsBus.post(TabTutorialClickEvent())
                adsManager.showInterstitialAd(
                    activity = this@MainActivity,
                    eventType = "screen_switch",
                )
                viewbinding.vpMain.currentItem = 1
            }
            R.id.setting -> {
                AnalyticsBus.post(TabSettingClickEvent())
                adsManager.showInterstitialAd(
                    activity = this@MainActivity,
                    eventType = "screen_switch",
                )
                viewbinding.vpMain.currentItem = 2
            }
        }
        // Returning false tells BottomNavigationView not to mark the item itself; onPageSelected
        // sets the checked state once the pager moves.
        return false
    }

    private fun initDjiSdk() {
        // This runs on the IO dispatcher inside lifecycleScope, so the job is cancelled when the
        // activity is destroyed, and the same scope is handed to DJIHelper.connect.
        lifecycleScope.launch(Dispatchers.IO) {
            DJIHelper.connect(this@MainActivity, lifecycleScope)
        }
    }
}
