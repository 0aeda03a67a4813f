package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the panorama list: what it lists ("panorama" or "more_images") and, for the
 * latter, the panorama id whose shots it shows.
 */
data class PanoramaDBMainFragmentArgs(val imageType: String = "panorama", val path: String = "") : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("imageType", imageType)
        putString("path", path)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PanoramaDBMainFragmentArgs = PanoramaDBMainFragmentArgs(
            bundle.getString("imageType") ?: "panorama",
            bundle.getString("path") ?: ""
        )
    }
}
