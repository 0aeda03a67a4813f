/*
 * Action that calls reset on binding.imgDroneSwitchCameraVideo and keeps no state beyond the
 * binding.
 */
package com.solrilin.djidrone.ui.drone

import com.solrilin.djidrone.databinding.ActivityDroneBinding

class ResetVideoSwitchAction(
    private val binding: ActivityDroneBinding
) : () -> Unit {
    override fun invoke() {
        binding.imgDroneSwitchCameraVideo.reset()
    }
}
