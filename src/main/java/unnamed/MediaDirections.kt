package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

/**
 * Actions of the media graph.
 */
class MediaDirections private constructor() {
    private data class ToMediaDetail(val index: Int) : NavDirections {
        override val actionId: Int = R.id.to_media_detail
        override val arguments: Bundle
            get() = Bundle().apply { putInt("index", index) }
    }

    companion object {
        /** Opens the detail of the media file with this index (MediaFile.index). */
        fun toMediaDetail(index: Int): NavDirections = ToMediaDetail(index)
    }
}
