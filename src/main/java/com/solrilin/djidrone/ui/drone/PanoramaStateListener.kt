/*
 * Listener that passes the recording flag to menuPanorama. While the flag is true, it makes the
 * media, camera setting, camera/video switch, config, menu and take-picture controls unclickable,
 * and false makes them clickable again.
 */
package com.solrilin.djidrone.ui.drone

import com.solrilin.djidrone.databinding.ActivityDroneBinding

class PanoramaStateListener(
    private val binding: ActivityDroneBinding
) : (Boolean) -> Unit {
    override fun invoke(isRecording: Boolean) {
        binding.menuPanorama.setPanoramaState(isRecording)
        binding.viewMedia.isClickable = !isRecording // disable/enable các thành phần click khác
        binding.imgDroneCameraSetting.isClickable = !isRecording
        // This view is toggled through setSwitchClickable, not isClickable.
        binding.imgDroneSwitchCameraVideo.setSwitchClickable(!isRecording)
        binding.constraintConfig.isClickable = !isRecording
        binding.imgDroneMenu.isClickable = !isRecording
        binding.imgDroneTakePicture.isClickable = !isRecording
    }
}
