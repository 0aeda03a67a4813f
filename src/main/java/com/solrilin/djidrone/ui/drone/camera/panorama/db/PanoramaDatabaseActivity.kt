/*
 * Hosts the panorama database screens in a navigation host and binds the shared PanoDBViewModel to
 * the layout. In setupView it shows an interstitial ad, looks up the nav controller and attaches
 * the view model and lifecycle owner to the binding. Back presses pop the fragment stack first and
 * finish the activity only when nothing is left to pop. On destroy it stops any media manager and
 * its fetch tasks, then takes the camera out of playback.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivityPanoDbBinding
import com.solrilin.djidrone.management.DJIHelper
import dagger.hilt.android.AndroidEntryPoint
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.sdk.media.FetchMediaTaskScheduler
import dji.sdk.media.MediaManager
import unnamed.findNavController
import unnamed.logMessage
import unnamed.orFalse

@AndroidEntryPoint
class PanoramaDatabaseActivity :
    Hilt_PanoramaDatabaseActivity<ActivityPanoDbBinding>(ActivityPanoDbBinding::class.java) {
    val viewModel: PanoDBViewModel by viewModels()
    private var navController: NavController? = null

    private var mediaManager: MediaManager? = null
    private var taskScheduler: FetchMediaTaskScheduler? = null

    override fun onBackPressed() {
        logMessage("onBackPressed: ", "Media Activity")
        // popBackStack returns false when the stack has nothing to pop, and orFalse turns a null
        // controller into false, so super.onBackPressed finishes the activity only in those cases.
        if (!navController?.popBackStack().orFalse()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        val camera = DJIHelper.cameraInstance
        // Media downloading is stopped and queued fetch tasks are cleared before the camera mode
        // is changed, so no fetch is pending when playback ends.
        mediaManager?.apply {
            stop(null)
            exitMediaDownloading()
            taskScheduler?.removeAllTasks()
        }
        if (camera != null) {
            // Cameras that support flat camera mode leave playback through exitPlayback, while
            // other cameras are switched to SHOOT_PHOTO mode instead.
            if (camera.isFlatCameraModeSupported) {
                camera.exitPlayback {
                    onExitPlaybackResult(it)
                }
            } else {
                camera.setMode(SettingsDefinitions.CameraMode.SHOOT_PHOTO) {
                    onSetCameraModeResult(it)
                }
            }
        }
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        logMessage("setupView: ", "Media Activity")
        adsManager.showInterstitialAd(this, "screen_switch")
        // Back presses can pop fragments only after this is set.
        navController = findNavController(R.id.fragment_nav_host_pano)
        viewbinding.viewModel = viewModel
        viewbinding.lifecycleOwner = this
    }

    // The result of leaving playback is ignored.
    private fun onExitPlaybackResult(djiError: DJIError?) {
    }

    // The result of switching back to photo mode is ignored.
    private fun onSetCameraModeResult(djiError: DJIError?) {
    }
}
