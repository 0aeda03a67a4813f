package unnamed

import android.content.Context
import android.util.Size

/** Screen measurements in pixels. */
object ScreenSizeUtils {
    /** The full display size, e.g. 1080 x 2400 on such a phone. */
    fun Context.getScreenSize(): Size =
        resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
}
