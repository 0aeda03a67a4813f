/*
 * Third onboarding page: it hands the base class its bundled raw video and player view. During
 * setup it reports page THREE to the OnboardViewModel scoped to the activity, the same instance
 * the other intro pages update.
 */
package com.solrilin.djidrone.views.onboarding

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ui.PlayerView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentIntroThreeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroThreeFragment :
    Hilt_IntroThreeFragment<FragmentIntroThreeBinding>(FragmentIntroThreeBinding::class.java) {

    private val onboardViewModel: OnboardViewModel by activityViewModels()

    override fun getVideoUri(): Uri {
        // Builds an android.resource URI from the package name and raw resource id.
        return Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.onboard_three)
    }

    override fun getVideoView(): PlayerView? {
        // Null when the binding is not set.
        return viewbinding?.videoIntroThree
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        onboardViewModel.setPage(OnboardViewModel.OnBoard.THREE)
    }
}
