package com.solrilin.djidrone.ui.drone.camera.panorama.db

import androidx.navigation.NavController
import com.solrilin.djidrone.database.panorama.PanoramaFile
import com.solrilin.djidrone.objects.panorama.PanoramaFileListener
import unnamed.PanoramaDBMainFragmentDirections
import unnamed.navigateSafely

class PanoramaFileClickHandler(
    private val controller: NavController?,
    private val imageType: PanoramaDBMainFragment.TypeOfImages
) :
    PanoramaFileListener {
    override fun onClick(item: PanoramaFile, position: Int) {
        // The viewer lists the stitched image first and this list leaves it out, so a shot's
        // position here is one less than its index there.
        // The flag is true for every image type except MORE_IMAGES.
        controller?.navigateSafely(
            PanoramaDBMainFragmentDirections.actionToPanoramaViewer(
                item.panoID,
                (position + 1),
                (imageType != PanoramaDBMainFragment.TypeOfImages.MORE_IMAGES)
            )
        )
    }

    override fun onLongClick(position: Int) {}

}
