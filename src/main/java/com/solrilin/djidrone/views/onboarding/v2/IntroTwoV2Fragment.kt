/*
 * Second onboarding step. Setup records page TWO in the view model it shares with the other intro
 * fragments through the activity. The overrides supply the second raw video URI and the bound
 * VideoView to the base class.
 */
package com.solrilin.djidrone.views.onboarding.v2

import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentIntroTwoV2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroTwoV2Fragment : Hilt_IntroTwoV2Fragment<FragmentIntroTwoV2Binding>(FragmentIntroTwoV2Binding::class.java) {

    private val onboardViewModel: OnboardV2ViewModel by activityViewModels()

    fun getViewModel(): OnboardV2ViewModel {
        return onboardViewModel
    }

    override fun getVideoUri(): Uri {
        return Uri.parse("android.resource://" + context?.packageName + "/"+R.raw.onboard_2)
    }

    override fun getVideoView(): VideoView? {
        // Returns null while the view binding is unset, so callers must handle a missing view.
        return viewbinding?.videoIntroTwo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getViewModel().setPage(OnboardV2ViewModel.OnBoard.TWO)
    }

}
