/*
 * Keeps the app's settings: onboarding and launch flags, the chosen device and category, a message
 * timestamp, an app-open counter, a shoot mode and a set of panorama capture options. Each
 * property or getter/setter pair reads and writes one string key through the inherited getData and
 * storeData, with the default given in the getter. The default is what callers see until that key
 * is first stored. Nothing here checks values or ties keys together, so related options are
 * written one at a time.
 */
package com.solrilin.djidrone.database

import android.app.Application
import android.content.SharedPreferences

import co.solvaza.library.managers.BaseSharePreference

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.getSharedPrefs

@Singleton
class MySharePreference @Inject constructor(val app: Application) : BaseSharePreference(app) {
    /**
     * These key strings are the stored identifiers, so changing one points the property at a new
     * entry and saved values read as defaults.
     */
    private val STOP_SHOW_ONBOARD = "STOP_SHOW_ONBOARD"
    private val START_SHOW_DS_AT_LAUNCH = "START_SHOW_DS_AT_LAUNCH"
    private val NOT_BUY_AFTER_2_DAYS = "NOT_BUY_AFTER_2_DAYS"

    private val PREF_GLOBAL_DEVICE_CATEGORY = "globalDeviceCategory"
    private val PREF_GLOBAL_DEVICE = "globalDevice"
    private val PREF_TIME_FC_MESSAGE_SENT = "timeFCMessageSent"

    private val COUNT_OPEN_APP = "COUNT_OPEN_APP"

    /**
     * Unlike the keys above these are public, so other code can refer to the same key strings.
     */
    val PREF_USER_SHOOT_MODE = "userShootMode"

    val PREF_PANO_WIDTH_CONFIG = "panoWidth"
    val PREF_PANO_HEIGHT_CONFIG = "panoHeight"
    val PREF_PANO_ROW_CONFIG = "panoRow"
    /**
     * The key text is kept exactly as written, since it must match entries already stored under
     * it.
     */
    val PREF_PANO_COLUMN_CONFIG = "panoColum"
    val PREF_PANO_GRID_PATTERN_CONFIG = "panoGridPattern"
    val PREF_PANO_CAPTURE_STRATEGY_CONFIG = "panoCaptureStrategy"
    val PREF_PANO_SAVE_TO_DB_CONFIG = "panoSaveToDB"
    val PREF_PANO_DELAY_BEFORE_CONFIG = "panoDelayBefore"
    val PREF_PANO_DELAY_AFTER_CONFIG = "panoDelayAfter"


    var stopShowOnboard: Boolean
        get() = getData(STOP_SHOW_ONBOARD, false)
        set(value) = storeData(STOP_SHOW_ONBOARD, value)

    var isStartShowDSAtLaunch: Boolean
        get() = getData(START_SHOW_DS_AT_LAUNCH, false)
        set(value) = storeData(START_SHOW_DS_AT_LAUNCH, value)

    var after2Days: Boolean
        get() = getData(NOT_BUY_AFTER_2_DAYS, false)
        set(value) = storeData(NOT_BUY_AFTER_2_DAYS, value)

    /**
     * Reads "Unknown" until a device or category is first stored.
     */
    var appDeviceCategory: String
        get() = getData(PREF_GLOBAL_DEVICE_CATEGORY, "Unknown")
        set(category) = storeData(PREF_GLOBAL_DEVICE_CATEGORY, category)

    /**
     * The device is stored apart from its category, so setting one leaves the other at its own
     * value or "Unknown".
     */
    var appDevice: String
        get() = getData(PREF_GLOBAL_DEVICE, "Unknown")
        set(deviceName) = storeData(PREF_GLOBAL_DEVICE, deviceName)

    /**
     * Reads 0L until a time is stored.
     */
    var timeFCMessageSent: Long
        get() = getData(PREF_TIME_FC_MESSAGE_SENT, 0L)
        set(time) = storeData(PREF_TIME_FC_MESSAGE_SENT, time)

    /**
     * Getter and setter are separate calls, so countOpenApp++ is a read followed by a write, not
     * one atomic step.
     */
    var countOpenApp: Int
        get() = getData(COUNT_OPEN_APP, 0)
        set(value) = storeData(COUNT_OPEN_APP, value)

    fun setUserShootMode(value: Int) = storeData(PREF_USER_SHOOT_MODE, value)
    fun getUserShootMode() = getData(PREF_USER_SHOOT_MODE, 0)

    fun setPanoWidthConfig(value: Int) = storeData(PREF_PANO_WIDTH_CONFIG,value)
    /**
     * Width and height default to 10 while rows and columns default to 1, giving a 1 by 1 grid
     * until configured.
     */
    fun getPanoWidthConfig() = getData(PREF_PANO_WIDTH_CONFIG,10)

    fun setPanoHeightConfig(value: Int) = storeData(PREF_PANO_HEIGHT_CONFIG,value)
    fun getPanoHeightConfig() = getData(PREF_PANO_HEIGHT_CONFIG,10)

    fun setPanoRowConfig(value: Int) = storeData(PREF_PANO_ROW_CONFIG,value)
    fun getPanoRowConfig() = getData(PREF_PANO_ROW_CONFIG,1)

    fun setPanoColumnConfig(value: Int) = storeData(PREF_PANO_COLUMN_CONFIG,value)
    fun getPanoColumnConfig() = getData(PREF_PANO_COLUMN_CONFIG,1)

    fun setPanoLinearGridConfig(value: Int) = storeData(PREF_PANO_GRID_PATTERN_CONFIG,value)
    fun getPanoLinearGridConfig() = getData(PREF_PANO_GRID_PATTERN_CONFIG,0)


    fun setPanoCaptureStrategyConfig(value: Int) = storeData(PREF_PANO_CAPTURE_STRATEGY_CONFIG,value)
    fun getPanoCaptureStrategyConfig() = getData(PREF_PANO_CAPTURE_STRATEGY_CONFIG, 0)

    fun setPanoSaveToDBConfig(value: Boolean) = storeData(PREF_PANO_SAVE_TO_DB_CONFIG,value)
    /**
     * This is the only panorama option whose default is true.
     */
    fun getPanoSaveToDBConfig() = getData(PREF_PANO_SAVE_TO_DB_CONFIG,true)

    fun setPanoDelayBeforeConfig(value: Int) = storeData(PREF_PANO_DELAY_BEFORE_CONFIG,value)
    fun getPanoDelayBeforeConfig() = getData(PREF_PANO_DELAY_BEFORE_CONFIG, 0)

    fun setPanoDelayAfterConfig(value: Int) = storeData(PREF_PANO_DELAY_AFTER_CONFIG,value)
    fun getPanoDelayAfterConfig() = getData(PREF_PANO_DELAY_AFTER_CONFIG, 0)

    /**
     * Set once when the instance is built, from the imported getSharedPrefs extension on the
     * application.
     */
    val sharePreference: SharedPreferences = app.getSharedPrefs()

}
