package com.solrilin.djidrone.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * BaseOBVideoFragment
 *
 * A base fragment class designed for displaying videos using ExoPlayer.
 *
 * This abstract class handles video initialization, playback management,
 * and lifecycle events like play, pause, and resume.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseOBVideoFragment<T : ViewBinding>(clazz: Class<T>) : CommonBaseFragment<T>(clazz) {

    private var stopPosition: Int = 0
    private var player: ExoPlayer? = null

    // Abstract properties for video URI and video view
    abstract fun getVideoUri(): Uri?
    abstract fun getVideoView(): PlayerView?

    /**
     * Initializes the video player based on the provided video URI and video view.
     * The video loops from the start once prepared.
     */
    private fun initVideo() {
        val videoView = getVideoView()
        val uri = getVideoUri()

        // Stays null while the fragment has no context; pause and resume then do nothing.
        player = context?.let {
            ExoPlayer.Builder(it)
                .build()
                .apply {
                    videoView?.player = this
                    // A null uri leaves the player attached to the view with nothing loaded.
                    if (uri != null) {
                        setMediaItem(MediaItem.fromUri(uri))
                        playWhenReady = true
                        seekTo(0, 0)
                        // REPEAT_MODE_ONE loops the single item. playWhenReady starts playback
                        // once prepare() completes.
                        repeatMode = Player.REPEAT_MODE_ONE
                        prepare()
                    }
                }
        }
    }

    /**
     * Called when the fragment's view is destroyed.
     * Ensures that video resources are released to prevent memory leaks.
     */
    override fun onDestroyView() {
        // Released and cleared so a later view gets a fresh player from initVideo. Until then,
        // lifecycle calls see null.
        player?.release()
        player = null
        super.onDestroyView()
    }

    /**
     * Called when the fragment is paused.
     * Pauses video playback.
     */
    override fun onPause() {
        player?.apply {
            pause()
        }
        super.onPause()
    }

    /**
     * Called when the fragment is resumed.
     * Resumes video playback.
     */
    override fun onResume() {
        super.onResume()
        player?.apply {
            play()
        }
    }

    /**
     * Called after the fragment view is created.
     * Initializes the video player.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initVideo()
        super.onViewCreated(view, savedInstanceState)
    }

    abstract override fun setupView(savedInstanceState: Bundle?)
}
