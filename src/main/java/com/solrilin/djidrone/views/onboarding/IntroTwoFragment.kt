/*
 * Second onboarding page: it supplies the base class with a bundled raw video and the player view
 * to show it. On setup it marks page TWO in the activity-scoped OnboardViewModel that all intro
 * pages share.
 */
package com.solrilin.djidrone.views.onboarding

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ui.PlayerView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentIntroTwoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroTwoFragment :
    Hilt_IntroTwoFragment<FragmentIntroTwoBinding>(FragmentIntroTwoBinding::class.java) {

    private val onboardViewModel: OnboardViewModel by activityViewModels()

    override fun getVideoUri(): Uri {
        // Builds an android.resource URI from the package name and raw resource id.
        return Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.onboard_two)
    }

    /**
     * Null when the binding is not set.
     */
    override fun getVideoView(): PlayerView? = viewbinding?.videoIntroTwo

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        onboardViewModel.setPage(OnboardViewModel.OnBoard.TWO)
    }
}
