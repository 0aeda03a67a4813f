/*
 * Runs the second onboarding flow. The shared view model says which page is showing, and one
 * continue button acts on it. On the first three pages it moves the fragment host on. On the
 * permission page it asks for permissions. On the last page it emits a continue event. Skipping,
 * or finishing the permission request, emits done, and the activity observes done to start
 * MainActivity and close its task affinity. setupView wires all of this only when has64BitAbi()
 * returns true.
 */
package com.solrilin.djidrone.views.onboarding.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrilin.djidrone.MainActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivityOnBoardingV2Binding
import com.solrilin.djidrone.management.AllowAllClickEvent
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.SkipPermissionClickEvent
import com.solrilin.djidrone.utils.setDebouncedClickListener
import com.solrilin.djidrone.utils.showNotSupportDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsBus
import unnamed.ListRequester
import unnamed.NavGraphDirections
import unnamed.PageThreeDirections
import unnamed.PageTwoDirections
import unnamed.findNavController
import unnamed.has64BitAbi
import unnamed.logException
import unnamed.navigateSafely

@AndroidEntryPoint
class OnboardV2Activity : Hilt_OnboardV2Activity<ActivityOnBoardingV2Binding>(ActivityOnBoardingV2Binding::class.java) {

    /**
     * The view model is activity-scoped, so the page a fragment sets through setPage is the value
     * navigateToPage reads here.
     */
    private val viewModel by viewModels<OnboardV2ViewModel>()

    private fun onSkipPermissionClick(view: View) {
        AnalyticsBus.post(SkipPermissionClickEvent())
        finishOnboarding()
    }

    private fun navigateToPage() {
        // The page comes from whichever fragment last called setPage. A null value, when no page
        // has been set yet, falls into else, so the click does nothing.
        when (viewModel.currentPageLiveData.value) {
            OnboardV2ViewModel.OnBoard.ONE -> {
                val navController = findNavController(R.id.navHostFragmentOnboarding)
                navController?.navigateSafely(NavGraphDirections.actionOnly())
            }

            OnboardV2ViewModel.OnBoard.TWO -> {
                val navController = findNavController(R.id.navHostFragmentOnboarding)
                navController?.navigateSafely(PageTwoDirections.actionOnly())
            }

            OnboardV2ViewModel.OnBoard.THREE -> {
                val navController = findNavController(R.id.navHostFragmentOnboarding)
                navController?.navigateSafely(PageThreeDirections.actionOnly())
            }

            OnboardV2ViewModel.OnBoard.PERMISSION -> {
                AnalyticsBus.post(AllowAllClickEvent())
                checkAndDoneOB()
            }

            // This only fires continueLiveData, and nothing in this activity observes it, so the
            // reaction to the last page happens wherever that event is observed.
            OnboardV2ViewModel.OnBoard.ONBOARD_DS -> {
                viewModel.emitContinue()
            }

            else -> {}
        }
    }

    private fun initApp() {
        // Skip and permission completion both end here. finishAffinity runs even when starting
        // MainActivity throws, so onboarding closes either way.
        viewModel.doneLiveData.observe(this@OnboardV2Activity) {
            try {
                startActivity(Intent(this, MainActivity::class.java))
            } catch (e: Exception) {
                logException(e)
            }
            finishAffinity()
        }

        with(viewbinding) {
            this.viewModel = this@OnboardV2Activity.viewModel
            lifecycleOwner = this@OnboardV2Activity

            // The debounced listener keeps a quick double tap from navigating twice or launching
            // two permission requests.
            txtOnBoardingContinue.setDebouncedClickListener {
                navigateToPage()
            }

            skipPermissionButton.setOnClickListener {
                onSkipPermissionClick(it)
            }

            // Here this is the binding object, so the tag is the binding class's simple name, not
            // the activity name that onResume passes.
            val tag = this.javaClass.simpleName

            adsManager.setupBannerAds(tag, adsContainer)
        }
    }

    override fun onResume() {
        // This runs on every resume, before super.onResume(), and also runs on devices where
        // setupView skipped initApp.
        adsManager.setupBannerAds(OnboardV2Activity::class.java.simpleName, viewbinding.adsContainer)
        super.onResume()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Without a 64-bit ABI, no listeners or done observer are registered. The dialog callback
        // then finishes only this activity.
        if (!has64BitAbi()) {
            supportFragmentManager.showNotSupportDialog {
                finish()
            }
        } else {
            initApp()
        }
    }

    private fun checkAndDoneOB() {
        lifecycleScope.launch {
            // Wait a bit, then request the permissions
            delay(300)
            // DJIHelper's permission array is spread into varargs, and awaitList suspends until
            // the user answers. Because the work runs in lifecycleScope, it is cancelled if the
            // activity is destroyed first.
            val response = ListRequester.newRequest()
                .withPermissions(*DJIHelper.getListPermission()).awaitList()
            if (response.isGranted()) {
                finishOnboarding()
            } else {
                finishOnboarding()
            }
        }
    }

    /**
     * This only emits done. The observer registered in initApp then starts MainActivity and closes
     * the task.
     */
    private fun finishOnboarding() {
        viewModel.emitDone()
    }
}
