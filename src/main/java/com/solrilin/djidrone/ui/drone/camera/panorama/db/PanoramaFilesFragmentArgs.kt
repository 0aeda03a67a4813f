package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the panorama viewer: the panorama, the page to open and whether "more images" shows.
 */
data class PanoramaFilesFragmentArgs(
    val panoId: String,
    val startIndex: Int = 0,
    val showMoreButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PanoramaFilesFragmentArgs {
            val panoId = requireNotNull(bundle.getString("panoId")) { "Required argument \"panoId\" is missing" }
            return PanoramaFilesFragmentArgs(
                panoId,
                bundle.getInt("startIndex", 0),
                bundle.getBoolean("showMoreButton", true)
            )
        }
    }
}
