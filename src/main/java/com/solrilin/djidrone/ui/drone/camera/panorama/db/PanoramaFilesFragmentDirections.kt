/*
 * Builds the navigation action from the panorama viewer to the image list: actionMoreImages wraps
 * the image type and path in a NavDirections whose argument bundle comes from
 * PanoramaDBMainFragmentArgs.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import androidx.navigation.NavDirections
import com.solrilin.djidrone.R
import unnamed.PanoramaDBMainFragmentArgs

class PanoramaFilesFragmentDirections private constructor() {
    private data class ActionMoreImages(val imageType: String, val path: String) : NavDirections {
        override val actionId: Int = R.id.action_more_images
        override val arguments = PanoramaDBMainFragmentArgs(imageType, path).toBundle()
    }

    companion object {
        fun actionMoreImages(imageType: String, path: String): NavDirections = ActionMoreImages(imageType, path)
    }
}
