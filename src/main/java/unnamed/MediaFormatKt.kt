package unnamed

import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day a media file was taken, as its list's header reads it: "2024-05-31". */
fun formatDayKey(timeCreated: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeCreated))

object DurationFormatter {
    /** A video's length as m:ss, e.g. 75.4 s gives "1:15". */
    fun format(durationInSeconds: Float): String {
        val seconds = durationInSeconds.toInt()
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}

/** Glide options for a panorama thumbnail: the bigger the file, the smaller it is decoded. */
class SizeOption(sizeInMb: Double) : RequestOptions() {
    init {
        if (sizeInMb > 1) sizeMultiplier((1 / sizeInMb).toFloat().coerceAtLeast(0.1f))
    }
}
