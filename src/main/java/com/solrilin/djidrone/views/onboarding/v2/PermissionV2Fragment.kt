/*
 * Marks the permission page as current in the activity-scoped view model, so the activity's
 * continue button starts the permission request. It also sets stopShowOnboard as soon as the page
 * opens, before the user answers any permission prompt.
 */
package com.solrilin.djidrone.views.onboarding.v2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.FragmentPermissionV2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionV2Fragment : Hilt_PermissionV2Fragment<FragmentPermissionV2Binding>(
    FragmentPermissionV2Binding::class.java,
) {

    private val viewModel by activityViewModels<OnboardV2ViewModel>()

    @Inject
    lateinit var appPreference: MySharePreference

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.setPage(OnboardV2ViewModel.OnBoard.PERMISSION)
        appPreference.stopShowOnboard = true
    }
}
