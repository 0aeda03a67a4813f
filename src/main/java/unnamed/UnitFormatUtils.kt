/*
 * Turns DJI SDK camera, gimbal, map, storage and fail-safe values into display labels and, for
 * maps, storage and counts, back again. It also converts between metric and imperial units,
 * formats angles, UTM coordinates, flight times and frame rates, and supplies fixed option lists
 * for pickers. A few helpers handle view rendering and nearest-point geometry on a polygon. The
 * object holds no state of its own; resource-backed labels are read again on each call. Several
 * functions work in pairs and must be changed together: a label list and its index lookup, a label
 * function and its parser, and a count-to-enum mapping and its inverse.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.dji.mapkit.core.maps.DJIMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.solrilin.djidrone.R
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.UTMConverter
import com.solrilin.djidrone.ui.drone.AppUnitType
import com.solrilin.djidrone.ui.drone.LocationUnitType
import com.solrilin.djidrone.utils.BatteryLevel
import dji.common.camera.SettingsDefinitions
import dji.common.flightcontroller.ConnectionFailSafeBehavior
import dji.common.gimbal.GimbalMode
import dji.ux.beta.core.util.UnitConversionUtil
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Namespace object whose functions are called statically; none of them depends on call order.
 */
object UnitFormatUtils {

/**
 * The order here (SD card at 0, internal at 1) is the index contract indexOfStorageLocation relies
 * on, so reordering shifts selected positions.
 */
fun getStorageLocationNames(resource: Resources): List<String> {
    val s = resource.getString(R.string.msg_storage_sdcard)
    val i = resource.getString(R.string.msg_storage_internal)
    return listOf(s, i)
}

fun getSdcardStorageNames(resource: Resources): List<String> {
    return listOf(resource.getString(R.string.msg_storage_sdcard))
}

fun getSupportedShootPhotoModes(): List<SettingsDefinitions.ShootPhotoMode> {
    return listOf(
        SettingsDefinitions.ShootPhotoMode.SINGLE,
        SettingsDefinitions.ShootPhotoMode.HDR,
        SettingsDefinitions.ShootPhotoMode.BURST,
        SettingsDefinitions.ShootPhotoMode.AEB,
        SettingsDefinitions.ShootPhotoMode.INTERVAL
    )
}

/**
 * Falls back to 0 when the value is absent from values(), so callers always get a usable spinner
 * position; the ordinal order of LocationUnitType defines the positions.
 */
fun indexOfLocationUnitType(locationUnitType: LocationUnitType): Int {
    logMessage(locationUnitType.toString(), "getPositionSelectedFromLocationUnitType")
    val index = LocationUnitType.values().indexOf(locationUnitType)
    return if (index == -1) 0 else index
}

/**
 * Looks the type up by its label rather than its enum, so positions follow getMapTypeNames order:
 * NORMAL gives 0, HYBRID 1, SATELLITE 2.
 */
fun indexOfMapType(resource: Resources, mapType: DJIMap.MapType): Int {
    val label = getMapTypeLabel(resource, mapType)
    val index = getMapTypeNames(resource).indexOf(label)
    return if (index == -1) 0 else index
}

/**
 * INTERNAL_STORAGE resolves to 1 and every other location to the SD card label, giving 0.
 */
fun indexOfStorageLocation(resource: Resources, storageLocation: SettingsDefinitions.StorageLocation): Int {
    val label = getStorageLocationLabel(resource, storageLocation)
    val index = getStorageLocationNames(resource).indexOf(label)
    return if (index == -1) 0 else index
}

/**
 * Returns r.top of the window's visible display frame, or 0 when no decor view is given.
 */
fun getVisibleTop(activityDecorView: ViewGroup?): Int {
    var visibleTop = 0
    if (activityDecorView != null) {
        val r = Rect()
        activityDecorView.getWindowVisibleDisplayFrame(r)
        visibleTop = r.top
    }
    return visibleTop
}

fun getUnitSuffix(appUnitType: AppUnitType): String {
    // A distance: both metric types stay in meters (see convertDistanceForUnit).
    return when (appUnitType) {
        AppUnitType.METRIC_KMS -> "m"
        AppUnitType.METRIC_MS -> "m"
        AppUnitType.IMPERIAL -> "ft"
    }
}

/**
 * IMPERIAL uses the suffix that matches convertSpeedForUnit, which outputs miles per hour.
 */
fun getSpeedUnitSuffix(appUnitType: AppUnitType): String {
    return when (appUnitType) {
        AppUnitType.METRIC_KMS -> "m/s"
        AppUnitType.METRIC_MS -> "m/s"
        AppUnitType.IMPERIAL -> "m/h"
    }
}

/**
 * Matches the camera's display name exactly, so a missing camera (null name) or any other spelling
 * gives false.
 */
fun isX5Family(): Boolean {
    val cameraInstance = DJIHelper.getCameraInstance()
    val name = cameraInstance?.displayName
    return name == "X5" ||
            name == "X5R" ||
            name == "Phantom 4 Pro camera" ||
            name == "X4S and X5S"
}

/**
 * Shares "Phantom 4 Pro camera" and "X4S and X5S" with isX5Family, so those two cameras return
 * true from both checks.
 */
fun isX4OrX5SCamera(): Boolean {
    val cameraInstance = DJIHelper.getCameraInstance()
    val name = cameraInstance?.displayName
    return name == "X4S" ||
            name == "X5S" ||
            name == "Phantom 4 Pro camera" ||
            name == "X4S and X5S"
}

/**
 * A view with no measured height is measured unconstrained and laid out at the origin at its
 * natural size before drawing.
 */
fun viewToBitmap(view: View): Bitmap {
    val bitmap: Bitmap
    val canvas: Canvas
    if (view.measuredHeight <= 0) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return bitmap
    } else {
        // An already measured view is drawn at the size given by its layout params and re-laid out
        // at its current bounds.
        bitmap = Bitmap.createBitmap(
            view.layoutParams.width,
            view.layoutParams.height,
            Bitmap.Config.ARGB_8888
        )
        canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return bitmap
    }
}

fun getPhotoFormatLabel(resource: Resources, photoFileFormat: SettingsDefinitions.PhotoFileFormat): String =
    when (photoFileFormat) {
        SettingsDefinitions.PhotoFileFormat.RAW -> resource.getString(R.string.msg_photo_format_raw)
        SettingsDefinitions.PhotoFileFormat.JPEG -> resource.getString(R.string.msg_photo_format_jpeg)
        SettingsDefinitions.PhotoFileFormat.RAW_AND_JPEG -> resource.getString(R.string.msg_photo_format_jpegraw)
        SettingsDefinitions.PhotoFileFormat.TIFF_14_BIT -> resource.getString(R.string.msg_photo_format_tiff)
        SettingsDefinitions.PhotoFileFormat.TIFF_14_BIT_LINEAR_HIGH_TEMP_RESOLUTION -> resource.getString(R.string.msg_photo_format_high_tiff)
        SettingsDefinitions.PhotoFileFormat.TIFF_14_BIT_LINEAR_LOW_TEMP_RESOLUTION -> resource.getString(R.string.msg_photo_format_low_tiff)
        SettingsDefinitions.PhotoFileFormat.RADIOMETRIC_JPEG -> resource.getString(R.string.msg_photo_format_radiometic_jpeg)
        // These formats have no string resource, so the raw enum name is shown.
        SettingsDefinitions.PhotoFileFormat.TIFF_8_BIT,
        SettingsDefinitions.PhotoFileFormat.RADIOMETRIC_JPEG_HIGH,
        SettingsDefinitions.PhotoFileFormat.RADIOMETRIC_JPEG_LOW -> photoFileFormat.toString()
        SettingsDefinitions.PhotoFileFormat.UNKNOWN -> resource.getString(R.string.msg_wb_unknown)
    }

fun getVideoResolutionLabel(resolution: SettingsDefinitions.VideoResolution): String =
    if (resolution == SettingsDefinitions.VideoResolution.NO_SSD_VIDEO) {
        "unset"
    } else if (resolution == SettingsDefinitions.VideoResolution.UNKNOWN) {
        "Unknown"
    } else {
        // Takes the second underscore-separated part of the enum name, so a name such as
        // RESOLUTION_1920x1080 gives "1920x1080"; a name with no underscore gives "Unknown".
        val pieces = resolution.name.split("_")
        if (pieces.size > 1) pieces[1] else "Unknown"
    }

/**
 * Creates a new DecimalFormat on each call; the pattern keeps one integer digit and exactly one
 * decimal, e.g. 3.14159 gives "3.1".
 */
fun formatOneDecimal(value: Float): String {
    val decimalFormat = DecimalFormat("0.0")
    return decimalFormat.format(value)
}

fun getPhotoModeLabel(resource: Resources, shootPhotoMode: SettingsDefinitions.ShootPhotoMode): String =
    when (shootPhotoMode) {
        SettingsDefinitions.ShootPhotoMode.SINGLE -> resource.getString(R.string.msg_photo_mode_single)
        SettingsDefinitions.ShootPhotoMode.HDR -> resource.getString(R.string.msg_photo_mode_hdr)
        SettingsDefinitions.ShootPhotoMode.BURST -> resource.getString(R.string.msg_photo_mode_burst)
        SettingsDefinitions.ShootPhotoMode.AEB -> resource.getString(R.string.msg_photo_mode_aeb)
        SettingsDefinitions.ShootPhotoMode.INTERVAL -> resource.getString(R.string.msg_photo_mode_interval)
        SettingsDefinitions.ShootPhotoMode.TIME_LAPSE -> resource.getString(R.string.msg_photo_mode_time_lapse)
        SettingsDefinitions.ShootPhotoMode.PANORAMA -> resource.getString(R.string.msg_photo_mode_panorama)
        SettingsDefinitions.ShootPhotoMode.RAW_BURST -> resource.getString(R.string.msg_photo_mode_raw_burst)
        SettingsDefinitions.ShootPhotoMode.SHALLOW_FOCUS -> resource.getString(R.string.msg_photo_mode_shallow_focus)
        SettingsDefinitions.ShootPhotoMode.EHDR -> resource.getString(R.string.msg_photo_mode_ehdr)
        SettingsDefinitions.ShootPhotoMode.HYPER_LIGHT -> resource.getString(R.string.msg_photo_mode_hyper_light)
        SettingsDefinitions.ShootPhotoMode.HIGH_RESOLUTION -> resource.getString(R.string.msg_photo_mode_high_resolution)
        // These modes have no dedicated string and share the unknown label.
        SettingsDefinitions.ShootPhotoMode.HYPER_LAPSE,
        SettingsDefinitions.ShootPhotoMode.SUPER_RESOLUTION,
        SettingsDefinitions.ShootPhotoMode.UNKNOWN -> resource.getString(R.string.msg_wb_unknown)
    }

/**
 * Metric values pass through unchanged; only IMPERIAL converts metres to feet.
 */
fun convertDistanceForUnit(value: Float, unitType: AppUnitType): Float =
    if (unitType == AppUnitType.IMPERIAL) UnitConversionUtil.convertMetersToFeet(value) else value

/**
 * Metric values stay in metres per second; only IMPERIAL converts to miles per hour.
 */
fun convertSpeedForUnit(value: Float, unitType: AppUnitType): Float =
    if (unitType == AppUnitType.IMPERIAL) UnitConversionUtil.convertMetersPerSecToMilesPerHr(value) else value

fun getAntiFlickerLabel(antiFlickerFrequency: SettingsDefinitions.AntiFlickerFrequency): String =
    when (antiFlickerFrequency) {
        SettingsDefinitions.AntiFlickerFrequency.AUTO -> "Auto"
        SettingsDefinitions.AntiFlickerFrequency.DISABLED -> "Disabled"
        SettingsDefinitions.AntiFlickerFrequency.MANUAL_50HZ -> "50HZ"
        SettingsDefinitions.AntiFlickerFrequency.MANUAL_60HZ -> "60HZ"
        SettingsDefinitions.AntiFlickerFrequency.UNKNOWN -> "Unknown"
    }

fun getCompressionStandardLabel(videoFileCompressionStandard: SettingsDefinitions.VideoFileCompressionStandard): String =
    when (videoFileCompressionStandard) {
        SettingsDefinitions.VideoFileCompressionStandard.H264 -> "H.264"
        SettingsDefinitions.VideoFileCompressionStandard.H265 -> "H.265"
        SettingsDefinitions.VideoFileCompressionStandard.Unknown -> "Unknown"
    }

fun getAspectRatioLabel(aspectRatio: SettingsDefinitions.PhotoAspectRatio): String =
    if (aspectRatio == SettingsDefinitions.PhotoAspectRatio.UNKNOWN) {
        "Unknown"
    } else {
        // Needs at least three parts: a name such as RATIO_4_3 gives "4 : 3".
        val pieces = aspectRatio.name.split("_")
        if (pieces.size > 2) "${pieces[1]} : ${pieces[2]}" else "Unknown"
    }

fun getVideoFormatLabel(videoFileFormat: SettingsDefinitions.VideoFileFormat): String =
    when (videoFileFormat) {
        SettingsDefinitions.VideoFileFormat.MOV -> "MOV"
        SettingsDefinitions.VideoFileFormat.MP4 -> "MP4"
        SettingsDefinitions.VideoFileFormat.TIFF_SEQ -> "TIFF"
        SettingsDefinitions.VideoFileFormat.SEQ -> "SEQ"
        SettingsDefinitions.VideoFileFormat.UNKNOWN -> "Unknown"
    }

fun getFailSafeBehaviorLabel(resource: Resources, connectionFailSafeBehavior: ConnectionFailSafeBehavior): String =
    when (connectionFailSafeBehavior) {
        ConnectionFailSafeBehavior.HOVER -> resource.getString(R.string.msg_hover)
        ConnectionFailSafeBehavior.LANDING -> resource.getString(R.string.msg_landing)
        ConnectionFailSafeBehavior.GO_HOME -> resource.getString(R.string.msg_go_home)
        ConnectionFailSafeBehavior.UNKNOWN -> "Unknown"
    }

fun getVideoStandardLabel(videoStandard: SettingsDefinitions.VideoStandard): String =
    when (videoStandard) {
        SettingsDefinitions.VideoStandard.NTSC -> "NTSC"
        SettingsDefinitions.VideoStandard.PAL -> "PAL"
        SettingsDefinitions.VideoStandard.UNKNOWN -> "Unknown"
    }

/**
 * floor on a Float keeps a fractional part in the text, so 12.5 gives "12.0° 30.0'"; for negatives
 * floor rounds down, so -12.5 gives "-13.0° 30.0'".
 */
fun formatDegreesMinutes(value: Float): String {
    val degrees = floor(value)
    val minutes = floor((value - degrees) * 60.0)
    return "$degrees° $minutes'"
}

fun formatDegreesMinutesSeconds(value: Float): String {
    val degrees = floor(value)
    val fraction = (value - degrees).toDouble()
    val minutes = floor(fraction * 60.0)
    // Seconds are the leftover fraction after whole minutes, e.g. 12.75 gives minutes 45.0 and
    // seconds 2700 - 2700 = 0.0.
    val seconds = fraction * 3600.0 - 60.0 * minutes
    return "$degrees° $minutes' $seconds''"
}

fun formatUtmCoordinates(lat: Float, lng: Float): String {
    // A new converter is created per call; the zone is derived from longitude first and passed in,
    // and northing, easting and zone are read only after degreeToUTM has run.
    val conv = UTMConverter()
    val zone = conv.getZone(lng.toDouble())
    conv.degreeToUTM(lat.toDouble(), lng.toDouble(), zone)
    val value = "N: ${formatOneDecimal(conv.northing.toFloat())}, E: ${
        formatOneDecimal(conv.easting.toFloat())
    }, Zone: ${conv.zone}"
    logMessage(value, "convertDegreeToUTM")
    return value
}

/**
 * The branches compare against resource strings at run time, so this parses the labels produced by
 * getMapTypeLabel; an unrecognised name gives NORMAL.
 */
fun parseMapType(resource: Resources, displayName: String): DJIMap.MapType {
    return when (displayName) {
        resource.getString(R.string.msg_map_type_standard) -> DJIMap.MapType.NORMAL
        resource.getString(R.string.msg_map_type_hybrid) -> DJIMap.MapType.HYBRID
        resource.getString(R.string.msg_map_type_satellite) -> DJIMap.MapType.SATELLITE
        else -> DJIMap.MapType.NORMAL
    }
}

/**
 * Only the exact internal-storage label maps to internal storage; any other string, including an
 * empty one, gives SDCARD.
 */
fun parseStorageLocation(resource: Resources, displayName: String): SettingsDefinitions.StorageLocation =
    if (displayName == resource.getString(R.string.msg_storage_internal)) {
        SettingsDefinitions.StorageLocation.INTERNAL_STORAGE
    } else {
        SettingsDefinitions.StorageLocation.SDCARD
    }

fun getGimbalModeLabel(resource: Resources, gimbalMode: GimbalMode): String =
    when (gimbalMode) {
        GimbalMode.FREE -> resource.getString(R.string.msg_gimbal_free)
        GimbalMode.FPV -> resource.getString(R.string.msg_gimbal_fpv)
        GimbalMode.YAW_FOLLOW -> resource.getString(R.string.msg_gimbal_yaw_follow)
        GimbalMode.UNKNOWN -> "Unknown"
    }

/**
 * Inverse of getBurstCountValue; any count outside 3, 5, 7, 10 and 14 (including 2) yields
 * BURST_COUNT_2.
 */
fun toPhotoBurstCount(value: Int): SettingsDefinitions.PhotoBurstCount =
    when (value) {
        3 -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_3
        5 -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_5
        7 -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_7
        10 -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_10
        14 -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_14
        else -> SettingsDefinitions.PhotoBurstCount.BURST_COUNT_2
    }

/**
 * Only 5 and 7 are matched; every other value, including 3, yields AEB_COUNT_3.
 */
fun toPhotoAebCount(value: Int): SettingsDefinitions.PhotoAEBCount =
    when (value) {
        5 -> SettingsDefinitions.PhotoAEBCount.AEB_COUNT_5
        7 -> SettingsDefinitions.PhotoAEBCount.AEB_COUNT_7
        else -> SettingsDefinitions.PhotoAEBCount.AEB_COUNT_3
    }

fun getMapTypeLabel(resource: Resources, mapType: DJIMap.MapType): String =
    when (mapType) {
        DJIMap.MapType.NORMAL -> resource.getString(R.string.msg_map_type_standard)
        DJIMap.MapType.SATELLITE -> resource.getString(R.string.msg_map_type_satellite)
        DJIMap.MapType.HYBRID -> resource.getString(R.string.msg_map_type_hybrid)
    }

fun getStorageLocationLabel(resource: Resources, storageLocation: SettingsDefinitions.StorageLocation): String =
    if (storageLocation == SettingsDefinitions.StorageLocation.INTERNAL_STORAGE) {
        resource.getString(R.string.msg_storage_internal)
    } else {
        resource.getString(R.string.msg_storage_sdcard)
    }

/**
 * Rounds to whole display units, e.g. 100 m becomes about 328.08 ft and is shown as 328.
 */
fun toDisplayUnitRounded(appUnitType: AppUnitType, value: Int): Int =
    when (appUnitType) {
        AppUnitType.METRIC_KMS, AppUnitType.METRIC_MS -> value
        AppUnitType.IMPERIAL -> UnitConversionUtil.convertMetersToFeet(value.toFloat()).roundToInt()
    }

/**
 * Altitudes and distances: both metric types are metres, IMPERIAL is feet.
 */
fun fromDisplayUnitToMs(appUnitType: AppUnitType, value: Int): Int =
    when (appUnitType) {
        AppUnitType.METRIC_KMS, AppUnitType.METRIC_MS -> value
        // Converts the display value back to metres and rounds, so 328 ft gives about 99.97 m,
        // which is 100; the round trip with toDisplayUnitRounded is stable for that value.
        AppUnitType.IMPERIAL -> UnitConversionUtil.convertFeetToMeters(value.toFloat()).roundToInt()
    }

/**
 * Only values above 1 take the plural, so 0 gives "0 Day".
 */
fun formatDays(value: Int): String =
    if (value > 1) "$value Days" else "$value Day"

// Projects p onto the segment start..end (in radian space), clamped to the segment's ends.
fun nearestPointOnSegment(p: LatLng, start: LatLng, end: LatLng): LatLng {
    // Returning early also avoids dividing by zero when the segment has no length.
    if (start == end) return start

    val lat: Double = Math.toRadians(p.latitude)
    val lng: Double = Math.toRadians(p.longitude)
    val lat1: Double = Math.toRadians(start.latitude)
    val lng1: Double = Math.toRadians(start.longitude)
    val lat2: Double = Math.toRadians(end.latitude)
    val lng2: Double = Math.toRadians(end.longitude)

    val dLat2 = lat2 - lat1
    val dLng2 = lng2 - lng1

    // u is the fraction along the segment of p's projection, treating latitude and longitude as
    // flat coordinates; e.g. start (0,0), end (0,2), p (1,1) gives u = 0.5.
    val u = ((lat - lat1) * dLat2 + (lng - lng1) * dLng2) / (dLat2 * dLat2 + dLng2 * dLng2)

    // Because the interpolation is linear, the same fraction applies to the degree values, so the
    // example above yields (0,1); u outside 0..1 snaps to the nearer end.
    return when {
        u <= 0 -> start
        u >= 1 -> end
        else -> LatLng(
            start.latitude + u * (end.latitude - start.latitude),
            start.longitude + u * (end.longitude - start.longitude)
        )
    }
}

// Walks the closed polygon's edges (the last point connects back to the first) and returns the closest point.
fun nearestPointOnPolyline(test: LatLng, target: List<LatLng>): LatLng {
    // -1.0 marks that no edge has been measured yet; an empty list skips the loop and returns the
    // test point itself.
    var smallestD = -1.0
    var nearestPoint = test

    for (i in target.indices) {
        val pointI: LatLng = target[i]
        val pointJ: LatLng = target[if (i + 1 >= target.size) 0 else i + 1]
        // The edge is chosen by PolyUtil's spherical distance, while the point on it comes from
        // the flat projection in nearestPointOnSegment; a single-point list forms a zero-length
        // edge and returns that point.
        val distanceToPoint = PolyUtil.distanceToLine(test, pointI, pointJ)
        if (smallestD == -1.0 || distanceToPoint < smallestD) {
            nearestPoint = nearestPointOnSegment(test, pointI, pointJ)
            smallestD = distanceToPoint
        }
    }

    return nearestPoint
}

fun getFrameRateLabel(frameRate: SettingsDefinitions.VideoFrameRate): String {
    val name = frameRate.toString()
    // The first pattern catches fractional rates (with _DOT_), the second whole rates such as
    // FRAME_RATE_30_FPS, which gives "30fps".
    val fpsPattern = "FRAME_RATE_(\\d{2,3})_DOT_.*"
    val fpsPattern1 = "FRAME_RATE_(\\d{2,3})_FPS"

    val fpsMatcher = Pattern.compile(fpsPattern).matcher(name)
    return if (fpsMatcher.find()) {
        // Fractional rates such as 23.976 are shown rounded up to the next whole number.
        val group = fpsMatcher.group(1)
        val leadingZerosRemoved = group.trimStart('0')
        val int = leadingZerosRemoved.toIntOrNull()
        // Adding one turns a name like FRAME_RATE_23_DOT_976_FPS into "24fps" and 59_DOT_940 into
        // "60fps".
        val sum = int?.plus(1)
        "${sum}fps"
    } else {
        val fpsMatcher1 = Pattern.compile(fpsPattern1).matcher(name)
        if (fpsMatcher1.find()) {
            val group = fpsMatcher1.group(1)
            val leadingZerosRemoved = group.trimStart('0')
            "${leadingZerosRemoved}fps"
        } else {
            "Unknown"
        }
    }
}

/**
 * Zero, negative and above-100 values fall through to WARNING, the same level as 1 to 24.
 */
fun getBatteryLevel(percent: Int): BatteryLevel =
    when {
        percent in 1..24 -> BatteryLevel.WARNING
        percent in 25..49 -> BatteryLevel.LOW
        percent in 50..74 -> BatteryLevel.MID
        percent in 75..94 -> BatteryLevel.HIGH
        percent in 95..100 -> BatteryLevel.FULL
        else -> BatteryLevel.WARNING
    }

/**
 * The input is in seconds; under an hour it prints mm:ss (125 gives "02:05"), from 3600 on h:mm:ss
 * (3725 gives "1:02:05"). String.format uses the default locale.
 */
fun formatFlightTime(flightTime: Int): String {
    val minutes = flightTime / 60
    return if (minutes > 59) {
        val hours = flightTime / 3600
        val leftMinutes = flightTime % 3600 / 60
        val seconds = flightTime % 3600 % 60 % 60
        String.format("%01d:%02d:%02d", hours, leftMinutes, seconds)
    } else {
        val seconds = flightTime % 60
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * The order (standard, hybrid, satellite) defines the positions returned by indexOfMapType.
 */
fun getMapTypeNames(resource: Resources): List<String> {
    val standard = resource.getString(R.string.msg_map_type_standard)
    val hybrid = resource.getString(R.string.msg_map_type_hybrid)
    val satellite = resource.getString(R.string.msg_map_type_satellite)
    return listOf(standard, hybrid, satellite)
}

fun getPhotoModeIconRes(photoMode: SettingsDefinitions.ShootPhotoMode, photoCaptureCountValue: Int): Int =
    when (photoMode) {
        // Burst icons follow the capture count; an unlisted count shows the 3-shot icon, while
        // getBurstCountValue defaults to 2.
        SettingsDefinitions.ShootPhotoMode.BURST -> when (photoCaptureCountValue) {
            2 -> R.drawable.ic_burst_2
            3 -> R.drawable.ic_burst_3
            5 -> R.drawable.ic_burst_5
            7 -> R.drawable.ic_burst_7
            10 -> R.drawable.ic_burst_10
            14 -> R.drawable.ic_burst_14
            else -> R.drawable.ic_burst_3
        }
        SettingsDefinitions.ShootPhotoMode.AEB -> R.drawable.ic_shoot_photo_aeb
        SettingsDefinitions.ShootPhotoMode.INTERVAL -> R.drawable.ic_shoot_photo_interval
        else -> R.drawable.ic_shooting_single
    }

fun getAebCountOptions(): List<Int> = listOf(3, 5, 7)

/**
 * Lists the same counts that toPhotoBurstCount and getBurstCountValue map, so each option converts
 * to its own enum.
 */
fun getBurstCountOptions(): List<Int> = listOf(2, 3, 5, 7, 10, 14)

fun getIntervalOptions(): List<Int> = listOf(2, 3, 4, 5, 7, 10, 15, 20, 30, 60)

/**
 * Same fallback to position 0 as the other index lookups; positions follow AppUnitType ordinal
 * order.
 */
fun indexOfAppUnitType(appUnitType: AppUnitType): Int {
    val index = AppUnitType.values().indexOf(appUnitType)
    return if (index == -1) 0 else index
}

fun getOneToTenOptions(): List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

/**
 * A null or unmatched value, including BURST_COUNT_2, gives 2.
 */
fun getBurstCountValue(value: SettingsDefinitions.PhotoBurstCount?): Int =
    when (value) {
        SettingsDefinitions.PhotoBurstCount.BURST_COUNT_3 -> 3
        SettingsDefinitions.PhotoBurstCount.BURST_COUNT_5 -> 5
        SettingsDefinitions.PhotoBurstCount.BURST_COUNT_7 -> 7
        SettingsDefinitions.PhotoBurstCount.BURST_COUNT_10 -> 10
        SettingsDefinitions.PhotoBurstCount.BURST_COUNT_14 -> 14
        else -> 2
    }

fun nanToZero(f: Float): Float = if (f.isNaN()) 0f else f

/**
 * Float division keeps fractions, e.g. 1500 gives 1.5.
 */
fun millisToSeconds(value: Int): Float = value / 1000f

fun getFocusModes(): List<SettingsDefinitions.FocusMode> =
    listOf(SettingsDefinitions.FocusMode.MANUAL, SettingsDefinitions.FocusMode.AUTO, SettingsDefinitions.FocusMode.AFC)

fun getGimbalModes(): List<GimbalMode> = listOf(GimbalMode.FREE, GimbalMode.FPV, GimbalMode.YAW_FOLLOW)
}
