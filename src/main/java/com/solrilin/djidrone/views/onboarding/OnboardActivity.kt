/*
 * Runs the onboarding screen: on devices without a 64-bit ABI it shows a not-supported dialog and
 * closes, otherwise it binds the layout to the shared OnboardViewModel. Fragments write the
 * current page into that view model, and the continue button reads it to navigate, request
 * permissions or fire the ONBOARD_DS event. Skipping, or finishing the permission request, raises
 * the view model's finish event. The activity observes that event, starts MainActivity and closes
 * the onboarding task.
 */
package com.solrilin.djidrone.views.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import com.solrilin.djidrone.MainActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivityOnBoardingBinding
import com.solrilin.djidrone.management.AllowAllClickEvent
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.SkipPermissionClickEvent
import com.solrilin.djidrone.utils.setDebouncedClickListener
import com.solrilin.djidrone.utils.showNotSupportDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsBus
import unnamed.ListRequester
import unnamed.NavActions
import unnamed.PageOneNavActions
import unnamed.PageTwoNavActions
import unnamed.has64BitAbi
import unnamed.findNavController
import unnamed.logException
import unnamed.navigateSafely

@AndroidEntryPoint
class OnboardActivity :
    Hilt_OnboardActivity<ActivityOnBoardingBinding>(
        ActivityOnBoardingBinding::class.java
    ) {

    /**
     * Activity-scoped, so fragments using activityViewModels get this same instance and the page
     * they set is what navigateToPage reads.
     */
    private val viewModel: OnboardViewModel by viewModels()

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var adsManager: AdsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initApp runs only on 64-bit devices, so the finish observer and button listeners are
        // never attached otherwise; the dialog's callback closes the activity.
        if (!has64BitAbi()) {
            supportFragmentManager.showNotSupportDialog {
                finish()
            }
        } else {
            initApp()
        }
    }

    override fun onResume() {
        // Banner setup runs again on every resume, keyed by the activity's class name.
        adsManager.setupBannerAds(
            this@OnboardActivity::class.java.simpleName, viewbinding.adsContainer
        )
        super.onResume()
    }

    private fun initApp() {
        viewModel.finishOnboardLiveData.observe(this) {
            try {
                startActivity(Intent(this@OnboardActivity, MainActivity::class.java))
            } catch (e: Exception) {
                logException(e)
            }
            // Runs even when startActivity throws, so onboarding closes in both cases and the
            // exception is only logged.
            finishAffinity()
        }

        viewbinding.apply {
            // Setting viewModel and lifecycleOwner lets the layout's binding expressions observe
            // the view model's LiveData.
            viewModel = this@OnboardActivity.viewModel
            lifecycleOwner = this@OnboardActivity
            viewbinding.txtOnBoardingContinue.setDebouncedClickListener {
                navigateToPage()
            }
            viewbinding.skipPermissionButton.setOnClickListener {
                // Skip logs its analytics event and finishes without requesting any permission.
                AnalyticsBus.post(SkipPermissionClickEvent())
                finishOnboardFlow()
            }
            // Inside apply, this is the binding, so the activity's name is passed explicitly,
            // as in onResume.
            adsManager.setupBannerAds(
                this@OnboardActivity::class.java.simpleName, adsContainer
            )
        }
    }

    private fun checkPermissionsAndDone() {
        lifecycleScope.launch {
            // The pause comes before the permission request; lifecycleScope cancels this coroutine
            // if the activity is destroyed first.
            delay(300)
            // The spread passes DJIHelper's permission array as the vararg list.
            ListRequester.newRequest().withPermissions(
                *DJIHelper.getListPermission()
            ).awaitList().also {
                // Onboarding finishes whether or not every permission was granted.
                if (it.isGranted()) {
                    finishOnboardFlow()
                } else {
                    finishOnboardFlow()
                }
            }
        }
    }

    private fun finishOnboardFlow() {
        viewModel.finishOnboard()
    }

    private fun navigateToPage() {
        // The value is whatever page fragment last called setPage; before any has, it is null and
        // the tap does nothing.
        when (viewModel.pageLiveData.value) {
            OnboardViewModel.OnBoard.ONE -> {
                // The safe call means that, when no NavController is found for navigation_host,
                // the tap is silently ignored.
                this.findNavController(R.id.navigation_host)?.navigateSafely(
                    PageOneNavActions.createNavDirections()
                )
            }

            OnboardViewModel.OnBoard.TWO -> {
                this.findNavController(R.id.navigation_host)?.navigateSafely(
                    PageTwoNavActions.createNavDirections()
                )
            }

            OnboardViewModel.OnBoard.THREE -> {
                this.findNavController(R.id.navigation_host)?.navigateSafely(
                    NavActions.createNavDirections()
                )
            }

            // On the permission page, continue acts as "allow all": it logs the event, then
            // requests permissions and finishes whatever the result.
            OnboardViewModel.OnBoard.PERMISSION -> {
                AnalyticsBus.post(AllowAllClickEvent())
                checkPermissionsAndDone()
            }

            // ONBOARD_DS does not navigate from here; it only fires the view model's one-shot
            // event for whatever observes onboardDsLiveData.
            OnboardViewModel.OnBoard.ONBOARD_DS -> {
                viewModel.openOnboardDs()
            }

            null -> {}
        }
    }
}
