/*
 * Stand-in for the DJI UX SDK Beta: unit conversions between metric and imperial values.
 */
package dji.ux.beta.core.util

object UnitConversionUtil {
    private const val FEET_PER_METER = 3.28084f
    private const val KM_PER_HR_PER_METER_PER_SEC = 3.6f
    private const val METERS_PER_SEC_PER_MILE_PER_HR = 0.44704f

    @JvmStatic
    fun convertMetersToFeet(meters: Float): Float = meters * FEET_PER_METER

    @JvmStatic
    fun convertFeetToMeters(feet: Float): Float = feet / FEET_PER_METER

    @JvmStatic
    fun convertMetersPerSecToKmPerHr(metersPerSec: Float): Float = metersPerSec * KM_PER_HR_PER_METER_PER_SEC

    @JvmStatic
    fun convertKmPerHrToMetersPerSec(kmPerHr: Float): Float = kmPerHr / KM_PER_HR_PER_METER_PER_SEC

    @JvmStatic
    fun convertMetersPerSecToMilesPerHr(metersPerSec: Float): Float = metersPerSec / METERS_PER_SEC_PER_MILE_PER_HR

    @JvmStatic
    fun convertMilesPerHrToMetersPerSec(milesPerHr: Float): Float = milesPerHr * METERS_PER_SEC_PER_MILE_PER_HR
}
