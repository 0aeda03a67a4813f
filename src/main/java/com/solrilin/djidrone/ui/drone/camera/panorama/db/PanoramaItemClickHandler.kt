package com.solrilin.djidrone.ui.drone.camera.panorama.db

import androidx.navigation.NavController
import com.solrilin.djidrone.database.panorama.PanoramaItem
import com.solrilin.djidrone.objects.panorama.PanoramaItemListener
import unnamed.PanoramaDBMainFragmentDirections
import unnamed.extractSuffixAfterUnderscore
import unnamed.navigateSafely

/**
 * With a null controller, clicks do nothing.
 */
class PanoramaItemClickHandler(private val controller: NavController?) :
    PanoramaItemListener {
    override fun onClick(item: PanoramaItem, position: Int) {
        // The gallery receives a one-element list holding the part of the item name after the
        // underscore.
        controller?.navigateSafely(
            PanoramaDBMainFragmentDirections.actionToPanoramaGallery(
                listOf(
                    item.name.extractSuffixAfterUnderscore(),
                )
            )
        )
    }

    override fun onLongClick(position: Int) {

    }
}
