/*
 * Hosts the media navigation graph, shows an interstitial ad on setup and binds MediaViewModel to
 * the layout. Back presses pop the navigation stack first and fall back to the default handler
 * only when nothing was popped. On destroy it stops the camera's media manager, leaves media
 * downloading and clears queued fetch tasks. It then takes the camera out of playback, either
 * through exitPlayback or by switching to photo shooting mode.
 */
package com.solrilin.djidrone.ui.media

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseActivity
import com.solrilin.djidrone.databinding.ActivityMediaManagerBinding
import com.solrilin.djidrone.management.DJIHelper
import dagger.hilt.android.AndroidEntryPoint
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.sdk.media.FetchMediaTaskScheduler
import dji.sdk.media.MediaManager
import unnamed.findNavController
import unnamed.isTrue
import unnamed.logMessage

@AndroidEntryPoint
class MediaActivity : Hilt_MediaActivity<ActivityMediaManagerBinding>(
    ActivityMediaManagerBinding::class.java
) {
    private val mediaViewModel: MediaViewModel by viewModels()
    private var navController: NavController? = null
    private var mediaManager: MediaManager? = null
    private var fetchScheduler: FetchMediaTaskScheduler? = null

    /**
     * Receives the results of the camera mode changes made in onDestroy. The results are ignored.
     */
    private fun onExitPlaybackResult(e: DJIError?) {

    }


    private fun onSetModeResult(error: DJIError?) {

    }

    override fun onBackPressed() {
        "onBackPressed: ".logMessage("Media Activity")
        val result = navController?.popBackStack().isTrue()
        if (result != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The media manager and scheduler are looked up from the current camera at this point, not
        // kept from setup. With no camera, each step is skipped.
        val camera = DJIHelper.cameraInstance
        mediaManager = camera?.mediaManager
        fetchScheduler = mediaManager?.scheduler
        mediaManager?.run {
            stop(null)
            exitMediaDownloading()
            fetchScheduler?.removeAllTasks()
        }

        camera?.run {
            // Cameras that support flat mode leave playback directly. Other cameras are put back
            // into photo shooting mode.
            if (isFlatCameraModeSupported) {
                exitPlayback(::onExitPlaybackResult)
            } else {
                setMode(SettingsDefinitions.CameraMode.SHOOT_PHOTO, ::onSetModeResult)
            }
        }
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        "setupView: ".logMessage("Media Activity")
        adsManager.showInterstitialAd(
            this,
            "screen_switch"
        )

        navController = findNavController(R.id.media_nav_fragment)

        viewbinding.apply {
            viewModel = mediaViewModel
            lifecycleOwner = this@MediaActivity
        }
    }

    companion object {
    }
}
