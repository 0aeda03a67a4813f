package unnamed

import java.util.Locale

/**
 * Battery cell voltages: the aircraft reports millivolts, the battery page shows volts.
 */
object DroneUtils {
    fun toVolts(millivolts: Int): Float = millivolts / 1000f

    /**
     * Two decimals, so 3.85 V reads "3.85".
     */
    fun formatVoltage(volts: Float): String = String.format(Locale.US, "%.2f", volts)
}
