/*
 * Shows the first onboarding step. On setup it makes the intro view visible and records page ONE
 * in a view model shared through the hosting activity. Through its overrides it hands its base
 * class a raw video resource URI and the bound VideoView.
 */
package com.solrilin.djidrone.views.onboarding.v2

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentIntroOneV2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroOneV2Fragment : Hilt_IntroOneV2Fragment<FragmentIntroOneV2Binding>(FragmentIntroOneV2Binding::class.java) {

    /**
     * Scoped to the activity, so the other intro fragments read and write this same instance.
     */
    private val onboardViewModel: OnboardV2ViewModel by activityViewModels()

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.viewsIntroOneOB1?.visibility = View.VISIBLE
        getViewModel().setPage(OnboardV2ViewModel.OnBoard.ONE)
    }

    fun getViewModel(): OnboardV2ViewModel {
        return onboardViewModel
    }


    override fun getVideoUri(): Uri {
        return Uri.parse("android.resource://" + context?.packageName + "/"+R.raw.onboard_1)
    }

    override fun getVideoView(): VideoView? {
        return viewbinding?.videoIntroOne
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
