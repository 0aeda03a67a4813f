/*
 * Runs the device-choosing flow inside a nav host at choose_device_container. Fragments such as
 * ChooseYourNextStepFragment post NavigationEvent objects to a NavigationViewModel shared through
 * the activity. This activity observes those events and turns each one into a close, a back step,
 * an interstitial ad followed by forward navigation, or a result for its caller. The last screen's
 * two choices end the flow with RESULT_OK and a DeviceToAction.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivityChooseDeviceBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ListCategoryDeviceDirections
import unnamed.NavigationViewModel
import unnamed.SettingsNavDirections
import unnamed.findNavController
import unnamed.navigateSafely
import unnamed.toIntent

@AndroidEntryPoint
class ChooseDeviceActivity :
    Hilt_ChooseDeviceActivity<ActivityChooseDeviceBinding>(ActivityChooseDeviceBinding::class.java) {
    private val viewModel by viewModels<NavigationViewModel>()

    /**
     * Packs the choice into an intent with toIntent, returns it with RESULT_OK, then closes, so
     * the caller reads exactly one action.
     */
    private fun setResultAndFinish(action: DeviceToAction) {
        setResult(Activity.RESULT_OK, action.toIntent())
        finish()
    }

    override fun onBackPressed() {
        // Back first pops the inner fragment stack. Only when nothing was popped, or no controller
        // was found, does the activity handle back itself and finish.
        val isFragmentPopped = findNavController(
            R.id.choose_device_container
        )?.popBackStack() == true
        if (isFragmentPopped) return
        super.onBackPressed()
    }


    override fun setupView(savedInstanceState: Bundle?) {

        // Observing with the activity as lifecycle owner ties delivery to this activity's
        // lifecycle.
        viewModel.navigationLiveData.observe(this@ChooseDeviceActivity) { event ->


            when (event) {
                ListCategoryDeviceFragment.CategoryCloseEvent, ListDeviceFragment.DeviceCloseEvent, ChooseYourNextStepFragment.CloseEvent -> {
                    this.finish()
                }
                is ListCategoryDeviceFragment.DeviceNavigation -> {
                    // Each forward navigation first requests an interstitial with the
                    // "screen_switch" tag.
                    adsManager.showInterstitialAd(
                        this,
                        "screen_switch"
                    )
                    // The destination is chosen from the category carried by the event.
                    val action =
                        ListCategoryDeviceDirections.getAction(event.deviceCategory)
                    findNavController(
                        R.id.choose_device_container
                    )?.navigateSafely(
                        action
                    )
                }
                ListDeviceFragment.DeviceBackEvent, ChooseYourNextStepFragment.BackEvent -> {
                    // Reuses onBackPressed so these buttons pop the fragment stack just like the
                    // system back key.
                    onBackPressed()
                }
                ListDeviceFragment.DeviceSelectedEvent -> {
                    adsManager.showInterstitialAd(
                        this,
                        "screen_switch"
                    )
                    val action = SettingsNavDirections.getAction()
                    findNavController(
                        R.id.choose_device_container
                    )?.navigateSafely(
                        action
                    )
                }
                // The two final choices end the activity instead of navigating further.
                ChooseYourNextStepFragment.ConnectAircraftEvent -> {
                    setResultAndFinish(DeviceToAction.TUTORIAL_AIRCRAFT)
                }
                ChooseYourNextStepFragment.EnterCameraViewEvent -> {
                    setResultAndFinish(DeviceToAction.ENTER_CAMERA_VIEW)
                }
            }
        }


    }

    companion object

}
