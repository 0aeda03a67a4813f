/*
 * Turns a tap on a PanoramaItem cell into navigation to the panorama gallery; with a null
 * controller the tap does nothing.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import androidx.navigation.NavController
import com.solrilin.djidrone.database.panorama.PanoramaItem
import com.solrilin.djidrone.objects.panorama.PanoramaItemListener
import unnamed.PanoramaDBMainFragmentDirections
import unnamed.navigateSafely

class PanoramaItemClickHandler(private val controller: NavController?) :
    PanoramaItemListener {
    override fun onClick(item: PanoramaItem, position: Int) {
        // The gallery opens the panorama with the item's id.
        controller?.navigateSafely(PanoramaDBMainFragmentDirections.actionToPanoramaGallery(item.id))
    }

    /**
     * Long presses on panorama items do nothing.
     */
    override fun onLongClick(position: Int) {

    }
}
