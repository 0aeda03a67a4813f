/*
 * Shows a bundled intro video in a loop while the splash screen is visible, and picks the screen
 * that follows it. A new player is built in each onStart and released in onStop, so it only exists
 * while the activity is visible. The next screen comes from getDestinationIntent: onboarding is
 * chosen from remote config and a stored preference, otherwise the main screen.
 */
package com.solrilin.djidrone.views.splash

import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.solrilin.djidrone.MainActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseActivity
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivitySplashBinding
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.OBName
import com.solrilin.djidrone.utils.disableWindowLimits
import com.solrilin.djidrone.views.onboarding.OnboardActivity
import com.solrilin.djidrone.views.onboarding.v2.OnboardV2Activity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::class.java) {

    companion object {

    }

    @Inject
    lateinit var appPreference: MySharePreference

    private var player: ExoPlayer? = null

    override fun setupView(savedInstanceState: Bundle?) { }

    private fun startIntroVideo() {
        // The URI combines the package name with the raw resource id, so the player reads the
        // video packed inside the app.
        val videoUri = "android.resource://$packageName/${R.raw.splash}"
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer

        viewbinding.introVideo.player = exoPlayer

        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer.apply {
            setMediaItem(mediaItem)
            playWhenReady = true
            // Starts at the first item from position zero, and the repeat mode loops that single
            // item for as long as the screen is visible.
            seekTo(0, 0L)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
    }

    override fun getDestinationIntent(): Intent {
        // Onboarding needs the remote flag to be true and stopShowOnboard to be false. OB_NAME
        // equal to OCT_V2 picks OnboardV2Activity, and any other value picks OnboardActivity. For
        // example, flag true, stopShowOnboard false and another OB_NAME value give
        // OnboardActivity; stopShowOnboard true gives MainActivity.
        return if (RemoteConfigValues.IS_SHOW_ONBOARD.second as Boolean && !appPreference.stopShowOnboard) {
            Intent(this, if (RemoteConfigValues.OB_NAME.second == OBName.OCT_V2) OnboardV2Activity::class.java else OnboardActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.disableWindowLimits()
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        startIntroVideo()
    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null after release lets the next onStart build a fresh player
        // instead of reusing the released one.
        player?.release()
        player = null
    }
}
