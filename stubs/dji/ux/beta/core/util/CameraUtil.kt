/*
 * Stand-in for the DJI UX SDK Beta: display texts of camera values, computed from the DJI enums.
 */
package dji.ux.beta.core.util

import android.content.res.Resources
import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.common.camera.SettingsDefinitions.ShutterSpeed
import java.util.Locale

object CameraUtil {
    /** N_1_3 -> "-1.3", P_0_7 -> "+0.7", N_0_0 -> "0"; FIXED and UNKNOWN by name. */
    @JvmStatic
    fun exposureValueDisplayName(exposureCompensation: ExposureCompensation): String {
        val name = exposureCompensation.name
        if (name.length != 5 || (name[0] != 'N' && name[0] != 'P')) return name
        val value = name.substring(2).replace('_', '.')
        return when {
            value == "0.0" -> "0"
            name[0] == 'N' -> "-$value"
            else -> "+$value"
        }
    }

    /** SHUTTER_SPEED_1_8000 -> "1/8000", SHUTTER_SPEED_1_12_DOT_5 -> "1/12.5", SHUTTER_SPEED_2_DOT_5 -> "2.5\"". */
    @JvmStatic
    fun shutterSpeedDisplayName(shutterSpeed: ShutterSpeed): String {
        val prefix = "SHUTTER_SPEED_"
        if (!shutterSpeed.name.startsWith(prefix)) return shutterSpeed.name
        val value = shutterSpeed.name.removePrefix(prefix).replace("_DOT_", ".")
        return if (value.startsWith("1_")) "1/" + value.substring(2) else "$value\""
    }

    /** Seconds as "MM:SS", or "H:MM:SS" from one hour on. */
    @JvmStatic
    fun formatVideoTime(resources: Resources, seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        val locale = resources.configuration.locales[0] ?: Locale.US
        return if (hours > 0) String.format(locale, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(locale, "%02d:%02d", minutes, secs)
    }
}
