package unnamed

import com.solrilin.djidrone.ui.drone.camera.panorama.PanoMenuType

/**
 * Reports a tap on one of the panorama menu's buttons.
 */
interface PanoMenuCallback {
    fun onMenuAction(type: PanoMenuType, hasData: Boolean)
}
