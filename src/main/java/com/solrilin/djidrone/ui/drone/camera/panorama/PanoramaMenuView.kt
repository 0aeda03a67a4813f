/*
 * Compound LinearLayout that inflates the panorama menu and forwards clicks on its three buttons
 * to a PanoMenuCallback as a PanoMenuType plus a flag. The play/pause button is visible only while
 * panoramaState is true. Clicks made before setMenuCallback is called are dropped.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solrilin.djidrone.databinding.ViewPanoramaMenuBinding
import unnamed.PanoMenuCallback

class PanoramaMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Initialised before the init block runs, so the listeners there can use binding.
     */
    private val binding = ViewPanoramaMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var menuCallback: PanoMenuCallback? = null

    private var panoramaState = false

    fun setPanoramaState(value: Boolean) {
        binding.imgPanoPlayPause.visibility = if (value) View.VISIBLE else View.GONE
        panoramaState = value
    }

    /** While a capture runs, the play/pause button is shown so that it can be stopped. */
    fun setCapturing(isCapturing: Boolean) = setPanoramaState(isCapturing)

    init {
        // panoramaState is still false here, so the button starts hidden.
        binding.imgPanoPlayPause.visibility = if (panoramaState) View.VISIBLE else View.GONE
        binding.imgPanoPlayPause.setOnClickListener {
            // Always sends true, whatever the current capture state.
            menuCallback?.onMenuAction(PanoMenuType.PAUSEPLAY, true)
        }

        binding.imgPanoDB.setOnClickListener {
            // Sends the button's checked state as it stands when the listener runs.
            menuCallback?.onMenuAction(PanoMenuType.DB, binding.imgPanoDB.isChecked)
        }
        binding.imgPanoConfig.setOnClickListener {
            menuCallback?.onMenuAction(PanoMenuType.CONFIG, binding.imgPanoConfig.isChecked)
        }
    }

    fun setMenuCallback(callback: PanoMenuCallback) {
        menuCallback = callback
    }
}
