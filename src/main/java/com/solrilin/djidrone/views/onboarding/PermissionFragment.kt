/*
 * When its view is set up, the fragment marks the permission page as current in the
 * activity-shared OnboardViewModel and stores a preference flag to stop showing onboarding.
 */
package com.solrilin.djidrone.views.onboarding

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.FragmentPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionFragment :
    Hilt_PermissionFragment<FragmentPermissionBinding>(FragmentPermissionBinding::class.java) {
    private val viewModel: OnboardViewModel by activityViewModels()

    @Inject
    lateinit var appPreference: MySharePreference

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.setPage(OnboardViewModel.OnBoard.PERMISSION)
        // The flag is set as soon as this page is shown, before any permission is requested or
        // answered.
        appPreference.stopShowOnboard = true
    }
}
