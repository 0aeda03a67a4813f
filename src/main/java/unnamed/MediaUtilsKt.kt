package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import dji.sdk.media.MediaFile
import java.io.File
import java.util.UUID

/**
 * Extension to a take first 5 chars from UUID.
 *
 */
fun UUID.uuidToShortString(): String {
    // With dashes removed, the UUID is 32 hex digits, and only the first 5 are kept.
    return toString().replace("-", "").take(5)
}

/**
 * Extension to a take file id from file name `[prefix]_[id]`:
 * the part after the last underscore, up to the first dash.
 * Returns null when the name has no underscore.
 */
fun String.extractSuffixAfterUnderscore(): String? {
    val parts = this.split("_")
    // "img_1234-5.jpg" gives "1234", and "a_b_c" gives "c".
    return if (parts.size > 1) parts.last().split("-").first() else null
}

/**
 * Extension byte (Long) -> MB
 */
fun Long.bytesToMegabytes(): Double {
    // 1048576 is 1024 * 1024. For example, 5242880 bytes gives 5.0. The division is done in Float.
    val megabytes = this / 1048576f
    return megabytes.toDouble().roundToDecimals(2)
}

/**
 * Check media is video or not.
 * @return true or false
 */
fun MediaFile.isVideoFile(): Boolean {
    return (mediaType == MediaFile.MediaType.MOV || mediaType == MediaFile.MediaType.MP4)
}

/**
 * Send android file system broadcast
 * @param file
 */
fun Context.scanMediaFile(file: File) {
    // Asks the media scanner to index the file, so it appears in galleries.
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = Uri.fromFile(file)
    sendBroadcast(intent)
}

/**
 * Round number to decimal.
 * @receiver `Double` to round.
 * @param decimals Round decimal.
 * @return Rounded `Double`.
 */
fun Double.roundToDecimals(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // 1.23456 with 2 decimals becomes 123.456, rounds to 123, then 1.23. Ties round to even. Zero
    // or negative decimals round to a whole number.
    return kotlin.math.round(this * multiplier) / multiplier
}
