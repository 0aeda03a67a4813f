package com.solrilin.djidrone.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseFragment
import unnamed.normalizePosition

/**
 * BaseOBV2VideoFragment
 *
 * A base fragment class designed for displaying videos using a VideoView.
 *
 * This abstract class handles video initialization, playback management,
 * and lifecycle events like play, pause, and resume.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseOBV2VideoFragment<T : ViewBinding>(clazz: Class<T>) :
    CommonBaseFragment<T>(clazz) {

    private var stopPosition: Int = 0

    // Abstract properties for video URI and video view
    abstract fun getVideoUri(): Uri?
    abstract fun getVideoView(): VideoView?

    /**
     * Initializes the video player based on the provided video URI and video view.
     * Adjusts the layout based on the screen aspect ratio.
     */
    private fun initVideo() {
        val videoView = getVideoView()
        val uri = getVideoUri()
        videoView?.apply {
            setVideoURI(uri)
            start()
            setOnPreparedListener { mp ->
                mp.isLooping = true
                // Muted and looping, so the clip plays silently without end.
                mp.setVolume(0f, 0f)

                // Retrieve screen dimensions
                val windowWidth = this@BaseOBV2VideoFragment.resources.displayMetrics.widthPixels
                val windowHeight = this@BaseOBV2VideoFragment.resources.displayMetrics.heightPixels

                // Adjust layout based on screen dimensions
                val layoutParams = layoutParams
                // The view is never shorter than the screen. On 1080x2400 the ratio is 2.22 > 2.1,
                // so height = 2400. On 1080x1920 the ratio is 1.78, so height = 1080 * 2.1 = 2268.
                val videoRatio = 2.1f
                // toFloat() keeps the division from truncating to an integer.
                if (windowHeight / windowWidth.toFloat() > videoRatio) {
                    layoutParams.height = windowHeight
                } else {
                    layoutParams.height = (windowWidth * videoRatio).toInt()
                }
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Called when the fragment's view is destroyed.
     * Ensures that video playback is stopped.
     */
    override fun onDestroyView() {
        getVideoView()?.apply {
            // Stopped before the base teardown runs.
            stopPlayback()
        }
        super.onDestroyView()
    }

    /**
     * Called when the fragment is paused.
     * Captures the current playback position and pauses video playback.
     */
    override fun onPause() {
        getVideoView()?.apply {
            // Saved so onResume can seek back to it. Before the first pause it is 0, so the first
            // resume seeks to the start.
            stopPosition = currentPosition.normalizePosition()
            pause()
        }
        super.onPause()
    }

    /**
     * Called when the fragment is resumed.
     * Restores video playback from the saved position.
     */
    override fun onResume() {
        super.onResume()
        getVideoView()?.apply {
            seekTo(stopPosition)
            start()
        }
    }

    /**
     * Called after the fragment view is created.
     * Initializes the video player.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base class's onViewCreated.
        initVideo()
        super.onViewCreated(view, savedInstanceState)
    }

    abstract override fun setupView(savedInstanceState: Bundle?)
}
