/*
 * Measures distance between coordinate pairs with Android's Location.distanceBetween and checks
 * coordinate magnitudes against fixed bounds.
 */
package unnamed

import android.location.Location
import kotlin.math.abs

object GeoUtils {

    fun distanceMeters(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Float {
        val results = FloatArray(2)
        results.fill(0f)
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results)

        // Zero, negative or over 100,000 m results become 0, so 150,000 m and identical points
        // both return 0.
        if (results[0] <= 0 || results[0] > MAX_DISTANCE_IN_METERS) results[0] = 0f
        return results[0]
    }

    fun isValidLatitude(latitude: Double): Boolean {
        val value = abs(latitude)
        // Uses the magnitude, so -45.0 passes while 0.0 and 5e-7 fail the strict lower bound.
        return MIN_VALID_LATITUDE < value && value <= MAX_VALID_LATITUDE
    }

    fun isValidLongitude(longitude: Double): Boolean {
        val value = abs(longitude)
        return MIN_VALID_LONGITUDE < value && value <= MAX_VALID_LONGITUDE
    }

    const val MIN_VALID_LATITUDE: Double = 1e-6
    const val MIN_VALID_LONGITUDE: Double = 1e-6
    const val MAX_VALID_LATITUDE: Double = 90.0
    const val MAX_VALID_LONGITUDE: Double = 180.0
    const val MAX_DISTANCE_IN_METERS: Float = 100_000f
}
