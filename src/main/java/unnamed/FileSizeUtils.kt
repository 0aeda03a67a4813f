package unnamed

import java.util.Locale

/**
 * Firmware package sizes for the general settings page: bytes as B, KB, MB or GB (1024 steps).
 */
object FileSizeUtils {
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit])
    }

    private val UNITS = arrayOf("B", "KB", "MB", "GB")
}
