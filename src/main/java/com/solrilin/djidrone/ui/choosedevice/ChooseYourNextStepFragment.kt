/*
 * Shows the last step of the flow, where each control posts a NavigationEvent to the
 * activity-scoped NavigationViewModel. The host activity reacts to these events, so this fragment
 * never navigates on its own. Tapping a choice row marks it selected and clears the other row
 * before the event is sent. A banner ad is also attached when the view is set up.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.databinding.FragmentChooseYourNextStepBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.NavigationEvent
import unnamed.NavigationViewModel
import com.drakeet.multitype.MultiTypeAdapter

@AndroidEntryPoint
class ChooseYourNextStepFragment :
    Hilt_ChooseYourNextStepFragment<FragmentChooseYourNextStepBinding>(FragmentChooseYourNextStepBinding::class.java) {

    @Inject
    lateinit var adsManager: AdsManager

    val eventBuffer = MultiTypeAdapter()

    /**
     * activityViewModels shares the host activity's instance, so the events posted here reach the
     * activity's observer.
     */
    private val viewModel by activityViewModels<NavigationViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            imgNextStepClose.setOnClickListener(::onCloseClick)
            imgNextStepBack.setOnClickListener(::onBackClick)
            linearNextStepConnectAircraft.setOnClickListener {
                onConnectAircraftClick(
                    this, it
                )
            }
            linearNextStepEnterCameraView.setOnClickListener { onEnterCameraClick(this, it) }

            // Inside apply, this is the binding, so the name passed here is the binding class's
            // simple name.
            adsManager.setupBannerAds(
                this::class.java.simpleName, adView
            )
        }

    }

    private fun onCloseClick(view: View) {
        viewModel.navigate(CloseEvent)
    }

    private fun onBackClick(view: View) {
        viewModel.navigate(BackEvent)
    }

    private fun onConnectAircraftClick(
        viewBinding: FragmentChooseYourNextStepBinding,
        view: View
    ) {
        // Selecting this row clears the camera row, so at most one row looks chosen when the
        // result returns.
        setSelectedView(view, viewBinding.linearNextStepEnterCameraView)
        viewModel.navigate(ConnectAircraftEvent)
    }

    private fun onEnterCameraClick(
        viewBinding: FragmentChooseYourNextStepBinding,
        view: View
    ) {
        // Mirror of the aircraft case, with the roles of the two rows swapped.
        setSelectedView(view, viewBinding.linearNextStepConnectAircraft)
        viewModel.navigate(EnterCameraViewEvent)
    }

    /**
     * Accepts any number of views to clear, and an empty vararg only sets the selected one.
     */
    private fun setSelectedView(selected: View, vararg unSelected: View) {
        selected.isSelected = true
        unSelected.forEach {
            it.isSelected = false
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ChooseYourNextStepFragment"
    }

    /**
     * Singleton events, matched by identity in the activity's when branches.
     */
    object ConnectAircraftEvent : NavigationEvent()
    object EnterCameraViewEvent : NavigationEvent()
    object BackEvent : NavigationEvent()
    object CloseEvent : NavigationEvent()


}
