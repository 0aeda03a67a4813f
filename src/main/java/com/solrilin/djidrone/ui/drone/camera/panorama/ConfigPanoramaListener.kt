package com.solrilin.djidrone.ui.drone.camera.panorama

/**
 * Listener the flight screen hands to the panorama configuration dialog.
 */
interface ConfigPanoramaListener {
    fun onUpdateConfig(mode: Int, ratio: Int, interval: Int, is16Mode: Boolean)
}
