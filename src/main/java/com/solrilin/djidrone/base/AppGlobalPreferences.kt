/*
 * Persists the app's display and drone-mode settings for the UX SDK's preference interface in one
 * private SharedPreferences file. Each property or get/set pair maps to one key in the companion.
 * A read goes straight to the file with a fixed default, so nothing is cached and every later read
 * sees a value set anywhere. A write uses apply(), which updates the in-memory map at once and
 * saves the file in the background. Enum settings are stored as a name, a display name or an int,
 * and are decoded on each read.
 */
package com.solrilin.djidrone.base

import android.content.Context
import android.content.SharedPreferences
import com.dji.mapkit.core.maps.DJIMap
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.ui.drone.AppUnitType
import com.solrilin.djidrone.ui.drone.LocationUnitType
import dji.ux.beta.core.communication.GlobalPreferencesInterface

/**
 * The app-wide display preferences handed to the UX SDK's GlobalPreferencesManager, kept in their
 * own shared preferences file so they outlive the process.
 */
class AppGlobalPreferences(context: Context) : GlobalPreferencesInterface {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Both interface hooks are empty: nothing is cached, so there is no listener to attach and
     * nothing to release.
     */
    override fun setUpListener() {}

    override fun cleanup() {}

    /**
     * Stored as the mode's displayName; with no key, the read passes FPV's display name to
     * DroneMode.find.
     */
    var appDroneMode: DroneMode
        get() = DroneMode.find(prefs.getString(KEY_DRONE_MODE, DroneMode.FPV.displayName).orEmpty())
        set(value) = prefs.edit().putString(KEY_DRONE_MODE, value.displayName).apply()

    /**
     * Stored as the unit type's int value and turned back by AppUnitType.fromValue; METRIC_MS when
     * unset.
     */
    var appUnitType: AppUnitType
        get() = AppUnitType.fromValue(prefs.getInt(KEY_UNIT_TYPE, AppUnitType.METRIC_MS.getIntValue()))
        set(value) = prefs.edit().putInt(KEY_UNIT_TYPE, value.getIntValue()).apply()

    var appLocationType: LocationUnitType
        get() = LocationUnitType.fromDisplayName(
            prefs.getString(KEY_LOCATION_TYPE, LocationUnitType.DECIMAL_DEGREE.getDisplayName()).orEmpty()
        )
        set(value) = prefs.edit().putString(KEY_LOCATION_TYPE, value.getDisplayName()).apply()

    /**
     * Stored by enum name. An unset key reads null, which matches no constant, and so does a name
     * absent from values(), so both read as NORMAL.
     */
    var appMapType: DJIMap.MapType
        get() = DJIMap.MapType.values().firstOrNull { it.name == prefs.getString(KEY_MAP_TYPE, null) }
            ?: DJIMap.MapType.NORMAL
        set(value) = prefs.edit().putString(KEY_MAP_TYPE, value.name).apply()

    /**
     * These three switches read true until set.
     */
    var appMapHomeOrientation: Boolean
        get() = prefs.getBoolean(KEY_MAP_HOME_ORIENTATION, true)
        set(value) = prefs.edit().putBoolean(KEY_MAP_HOME_ORIENTATION, value).apply()

    var appShowCoordinates: Boolean
        get() = prefs.getBoolean(KEY_SHOW_COORDINATES, true)
        set(value) = prefs.edit().putBoolean(KEY_SHOW_COORDINATES, value).apply()

    var appShowVPSHeight: Boolean
        get() = prefs.getBoolean(KEY_SHOW_VPS_HEIGHT, true)
        set(value) = prefs.edit().putBoolean(KEY_SHOW_VPS_HEIGHT, value).apply()

    /** Empty until a language is chosen. */
    var prefLanguages: String
        get() = prefs.getString(KEY_LANGUAGES, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_LANGUAGES, value).apply()

    /**
     * Voltage reads true until set; the grid line switches below read false.
     */
    fun getAppShowVoltage(): Boolean = prefs.getBoolean(KEY_SHOW_VOLTAGE, true)
    fun setAppShowVoltage(value: Boolean) = prefs.edit().putBoolean(KEY_SHOW_VOLTAGE, value).apply()

    fun getAppGridLineParallelType(): Boolean = prefs.getBoolean(KEY_GRID_PARALLEL, false)
    fun setAppGridLineParallelType(value: Boolean) = prefs.edit().putBoolean(KEY_GRID_PARALLEL, value).apply()

    fun getAppGridLineParallelDiagonalType(): Boolean = prefs.getBoolean(KEY_GRID_DIAGONAL, false)
    fun setAppGridLineParallelDiagonalType(value: Boolean) = prefs.edit().putBoolean(KEY_GRID_DIAGONAL, value).apply()

    fun getAppGridLineFocusType(): Boolean = prefs.getBoolean(KEY_GRID_FOCUS, false)
    fun setAppGridLineFocusType(value: Boolean) = prefs.edit().putBoolean(KEY_GRID_FOCUS, value).apply()

    /**
     * The key strings are what sits in the file: renaming one leaves the old entry behind, and the
     * setting reads as its default.
     */
    private companion object {
        const val PREF_FILE = "app_global_preferences"
        const val KEY_DRONE_MODE = "appDroneMode"
        const val KEY_UNIT_TYPE = "appUnitType"
        const val KEY_LOCATION_TYPE = "appLocationType"
        const val KEY_MAP_TYPE = "appMapType"
        const val KEY_MAP_HOME_ORIENTATION = "appMapHomeOrientation"
        const val KEY_SHOW_COORDINATES = "appShowCoordinates"
        const val KEY_SHOW_VPS_HEIGHT = "appShowVPSHeight"
        const val KEY_LANGUAGES = "prefLanguages"
        const val KEY_SHOW_VOLTAGE = "appShowVoltage"
        const val KEY_GRID_PARALLEL = "appGridLineParallel"
        const val KEY_GRID_DIAGONAL = "appGridLineParallelDiagonal"
        const val KEY_GRID_FOCUS = "appGridLineFocus"
    }
}
