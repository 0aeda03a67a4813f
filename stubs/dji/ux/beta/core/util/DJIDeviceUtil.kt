/*
 * Stand-in for the DJI UX SDK Beta: tells whether the app runs on a DJI-made Android device.
 */
package dji.ux.beta.core.util

import android.os.Build

object DJIDeviceUtil {
    @JvmStatic
    fun isDJIDevice(): Boolean = Build.MANUFACTURER.equals("DJI", ignoreCase = true)

    /** DJI's smart remote controllers report model names starting with "RM". */
    @JvmStatic
    fun isSmartController(): Boolean = isDJIDevice() && Build.MODEL.uppercase().startsWith("RM")
}
