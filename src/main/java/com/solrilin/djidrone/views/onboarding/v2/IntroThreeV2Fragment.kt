/*
 * Third onboarding step. Setup records page THREE in the activity-shared view model. The overrides
 * give the base class the third raw video as an android.resource URI, plus the bound VideoView.
 */
package com.solrilin.djidrone.views.onboarding.v2

import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentIntroThreeV2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroThreeV2Fragment : Hilt_IntroThreeV2Fragment<FragmentIntroThreeV2Binding>(FragmentIntroThreeV2Binding::class.java) {

    private val onboardViewModel: OnboardV2ViewModel by activityViewModels()

    fun getViewModel(): OnboardV2ViewModel {
        return onboardViewModel
    }


    override fun getVideoUri(): Uri {
        return Uri.parse("android.resource://" + context?.packageName + "/"+R.raw.onboard_3)
    }

    override fun getVideoView(): VideoView? {
        return viewbinding?.videoIntroThree
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getViewModel().setPage(OnboardV2ViewModel.OnBoard.THREE)
    }

}
