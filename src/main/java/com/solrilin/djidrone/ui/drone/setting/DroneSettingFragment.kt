/*
 * Shows a drone settings screen with five pages (general, aircraft, gimbal, remote controller,
 * battery), one at a time, in a single frame. The start page comes from the fragment arguments and
 * is shown directly in setupView. Later taps on the side menu go through runGatedAction for every
 * page except general, and each of those calls passes it the matching page function. Each page
 * function records the page in the activity-scoped SettingViewModel, marks its menu icon selected
 * and swaps a fresh page view into the frame. Back actions from any page, and a battery event seen
 * on the view model, end in a NavigateBackEvent posted to that shared view model.
 */
package com.solrilin.djidrone.ui.drone.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.base.BaseFragment
import com.solrilin.djidrone.databinding.FragmentDroneSettingBinding
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment
import com.solrilin.djidrone.ui.drone.setting.aircraft.DroneAircraftSettingView
import com.solrilin.djidrone.ui.drone.setting.battery.DroneBatterySettingView
import com.solrilin.djidrone.ui.drone.setting.general.DroneGeneralSettingView
import com.solrilin.djidrone.ui.drone.setting.gimbal.DroneGimbalSettingView
import com.solrilin.djidrone.ui.drone.setting.remotecontroller.DroneRcSettingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SettingViewModel
import unnamed.QuotaManager
import unnamed.runGatedAction

@AndroidEntryPoint
class DroneSettingFragment :
    Hilt_DroneSettingFragment<FragmentDroneSettingBinding>(FragmentDroneSettingBinding::class.java) {

    /**
     * Page identifiers, passed through the arguments Bundle as a Serializable enum value and
     * mirrored into SettingViewModel.droneSettingMenu on every page switch.
     */
    enum class DroneSettingMenu {
        GENERAL, AIRCRAFT, GIMBAL, RC, BATTERY
    }

    companion object {
        /**
         * Key under which newInstance stores the start page and getPageFrom reads it back.
         */
        private val pageArgKey = "EXTRA_PAGE"

        // Reads the page to open from the arguments, GENERAL when none is given.
        fun getPageFrom(fragment: DroneSettingFragment): DroneSettingMenu {
            val args = fragment.arguments
            if (args?.containsKey(pageArgKey) == true) {
                // The stored value must be a DroneSettingMenu; a null or a value of another type
                // under this key makes the cast throw instead of falling back to GENERAL.
                return args[pageArgKey] as DroneSettingMenu
            }
            return DroneSettingMenu.GENERAL
        }

        /**
         * Puts the start page in the arguments, which the fragment keeps when it is recreated, so
         * setupView can restore the same page.
         */
        fun newInstance(droneSettingMenu: DroneSettingMenu): DroneSettingFragment {
            val args = Bundle().also {
                it.putSerializable(pageArgKey, droneSettingMenu)
            }
            val fragment = DroneSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Page shown now; the click handlers compare against it, so tapping the active page does
     * nothing. setupView replaces it with the page from the arguments.
     */
    private var currentMenu = DroneSettingMenu.GENERAL

    /**
     * Scoped to the hosting activity, so the page selection and close events are shared with other
     * users of the same SettingViewModel.
     */
    private val viewModel by activityViewModels<SettingViewModel>()

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var adsManager: AdsManager


    /**
     * General is not gated: the switch happens at once, and currentMenu is set here because
     * showGeneralView does not set it.
     */
    private fun onGeneralClick(view: View) {
        if (currentMenu != DroneSettingMenu.GENERAL) {
            currentMenu = DroneSettingMenu.GENERAL
            showGeneralView()
        }
    }

    private fun onAircraftClick(view: View) {
        if (currentMenu != DroneSettingMenu.AIRCRAFT) {
            // Whether the aircraft page opens depends on runGatedAction, which receives the page
            // function as a reference together with a quota key and the three managers; with no
            // activity attached, nothing happens.
            activity?.runGatedAction(
                ::goToAircraftView,
                "quota_setting_aircraft",
                appManager,
                quotaManager,
                adsManager,
            )
        }
    }

    private fun onGimbalClick(view: View) {
        if (currentMenu != DroneSettingMenu.GIMBAL) {
            // Same pattern as the aircraft tap, under the gimbal quota key.
            activity?.runGatedAction(
                ::goToGimbalView,
                "quota_setting_gimbal",
                appManager,
                quotaManager,
                adsManager,
            )
        }
    }

    private fun onRcClick(view: View) {
        if (currentMenu != DroneSettingMenu.RC) {
            // Same pattern as the aircraft tap, under the remote controller quota key.
            activity?.runGatedAction(
                ::goToRCView,
                "quota_setting_remote",
                appManager,
                quotaManager,
                adsManager,
            )
        }
    }

    private fun onBatteryClick(view: View) {
        if (currentMenu != DroneSettingMenu.BATTERY) {
            // Same pattern as the aircraft tap, under the battery quota key.
            activity?.runGatedAction(
                ::goToBatteryView,
                "quota_setting_battery",
                appManager,
                quotaManager,
                adsManager,
            )
        }
    }

    /**
     * Calls the page functions directly, so the start page from the arguments is shown without
     * going through runGatedAction.
     */
    private fun showCurrentMenu() {
        when (currentMenu) {
            DroneSettingMenu.GENERAL -> showGeneralView()
            DroneSettingMenu.AIRCRAFT -> goToAircraftView()
            DroneSettingMenu.GIMBAL -> goToGimbalView()
            DroneSettingMenu.RC -> goToRCView()
            DroneSettingMenu.BATTERY -> goToBatteryView()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Opens the battery page, or closes the settings when it is already shown.
        viewModel.cameraEvents.observe(viewLifecycleOwner) { it ->
            if (it is HomeDroneActivity.DroneEvent) {
                if (currentMenu != DroneSettingMenu.BATTERY) {
                    // Goes through the battery click listener, so this switch is gated like a user
                    // tap. Example: an event while gimbal is shown leads to onBatteryClick and
                    // then runGatedAction with goToBatteryView; a second event while battery is
                    // shown closes the screen.
                    viewbinding?.linearDroneSettingBattery?.performClick()
                } else {
                    handleCloseRequest()
                }
            }
        }
        // Must come before showCurrentMenu, which branches on currentMenu.
        currentMenu = getPageFrom(this)
        // With a null binding, no page is shown and no click listener is attached.
        viewbinding?.run {
            showCurrentMenu()

            linearDroneSettingGeneral.setOnClickListener { view -> onGeneralClick(view) }
            linearDroneSettingAircraft.setOnClickListener { view -> onAircraftClick(view) }
            linearDroneSettingGimbal.setOnClickListener { view -> onGimbalClick(view) }
            linearDroneSettingRC.setOnClickListener { view -> onRcClick(view) }
            linearDroneSettingBattery.setOnClickListener { view -> onBatteryClick(view) }
        }
    }

    private fun goToAircraftView() {
        // Each gated page function sets both the shared value and currentMenu, so the click
        // handlers and observers of the view model agree on the page.
        viewModel.droneSettingMenu.value = DroneSettingMenu.AIRCRAFT
        currentMenu = DroneSettingMenu.AIRCRAFT
        viewbinding?.run {
            updateSelection(
                imgDroneSettingAircraft, imgDroneSettingGeneral, imgDroneSettingGimbal,
                imgDroneSettingRC, imgDroneSettingBattery
            )
            // Drops the previous page view so the frame holds only the new page. Each switch
            // builds a fresh view, so a page's state is not kept once another page is opened.
            frameDroneSetting.removeAllViews()
            frameDroneSetting.addView(
                DroneAircraftSettingView(frameDroneSetting.context).apply {
                    eventClick = object : DroneAircraftSettingView.EventClickListener {
                        override fun onEventClick() {
                            // Back from a page closes the whole settings screen; it does not
                            // return to another page.
                            handleCloseRequest()
                        }
                    }
                }
            )
        }
    }

    private fun goToBatteryView() {
        viewModel.droneSettingMenu.value = DroneSettingMenu.BATTERY
        currentMenu = DroneSettingMenu.BATTERY
        viewbinding?.run {
            updateSelection(
                imgDroneSettingBattery, imgDroneSettingGeneral, imgDroneSettingAircraft,
                imgDroneSettingGimbal, imgDroneSettingRC
            )
            frameDroneSetting.removeAllViews()
            frameDroneSetting.addView(DroneBatterySettingView(frameDroneSetting.context).apply {
                eventClick = object : DroneBatterySettingView.BackClickListener {
                    override fun onClick() {
                        handleCloseRequest()
                    }
                }
            })
        }
    }

    private fun showGeneralView() {
        // Unlike the other page functions, this one does not write currentMenu, so its callers set
        // it first.
        viewModel.droneSettingMenu.value = DroneSettingMenu.GENERAL
        viewbinding?.run {
            updateSelection(
                imgDroneSettingGeneral,
                imgDroneSettingAircraft,
                imgDroneSettingGimbal,
                imgDroneSettingRC,
                imgDroneSettingBattery,
            )
            frameDroneSetting.removeAllViews()
            frameDroneSetting.addView(
                DroneGeneralSettingView(frameDroneSetting.context).apply {
                    eventClick = object : DroneGeneralSettingView.EventClickListener {
                        override fun onEvent() {
                            handleCloseRequest()
                        }
                    }
                }
            )
        }
    }

    private fun goToGimbalView() {
        viewModel.droneSettingMenu.value = DroneSettingMenu.GIMBAL
        currentMenu = DroneSettingMenu.GIMBAL
        viewbinding?.run {
            updateSelection(
                imgDroneSettingGimbal, imgDroneSettingGeneral, imgDroneSettingAircraft,
                imgDroneSettingRC, imgDroneSettingBattery
            )
            frameDroneSetting.removeAllViews()
            frameDroneSetting.addView(
                DroneGimbalSettingView(frameDroneSetting.context).apply {
                    eventClick = object : DroneGimbalSettingView.EventClickListener {
                        override fun onBackClick() {
                            handleCloseRequest()
                        }
                    }
                }
            )
        }
    }

    private fun goToRCView() {

        viewModel.droneSettingMenu.value = DroneSettingMenu.RC
        currentMenu = DroneSettingMenu.RC
        viewbinding?.run {
            updateSelection(
                imgDroneSettingRC, imgDroneSettingGeneral, imgDroneSettingAircraft,
                imgDroneSettingGimbal, imgDroneSettingBattery
            )
            frameDroneSetting.removeAllViews()
            frameDroneSetting.addView(
                DroneRcSettingView(frameDroneSetting.context).apply {
                    eventClick = object : DroneRcSettingView.EventClickListener {
                        override fun onEventClick() {
                            handleCloseRequest()
                        }
                    }
                }
            )
        }
    }

    /**
     * Marks exactly one menu icon as selected; each page passes its own icon first and the other
     * four after it.
     */
    private fun updateSelection(selectedView: View, vararg unSelectedView: View) {
        selectedView.isSelected = true
        unSelectedView.forEach {
            it.isSelected = false
        }
    }

    private fun handleCloseRequest() {
        // Closes by posting through the shared view model rather than removing the fragment here;
        // the event type is the one nested in CameraSettingFragment.
        viewModel.post(CameraSettingFragment.NavigateBackEvent)
    }
}
