/*
 * Builds navigation actions to the panorama gallery and viewer destinations. Both factory methods
 * return one private NavDirections type that differs only in action id; its bundle carries the
 * panorama id, start index and more-button flag under fixed string keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class PanoramaDBMainFragmentDirections private constructor() {
    private data class ToPanoramaFiles(
        override val actionId: Int,
        val panoId: String,
        val startIndex: Int,
        val showMoreButton: Boolean
    ) : NavDirections {
        /**
         * A new Bundle is built on each read of arguments.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("panoId", panoId)
                putInt("startIndex", startIndex)
                putBoolean("showMoreButton", showMoreButton)
            }
    }

    companion object {
        fun actionToPanoramaGallery(panoId: String, startIndex: Int = 0, showMoreButton: Boolean = true): NavDirections =
            ToPanoramaFiles(R.id.action_to_panorama_gallery, panoId, startIndex, showMoreButton)

        fun actionToPanoramaViewer(panoId: String, startIndex: Int = 0, showMoreButton: Boolean = true): NavDirections =
            ToPanoramaFiles(R.id.action_to_panorama_viewer, panoId, startIndex, showMoreButton)
    }
}
