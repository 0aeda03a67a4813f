/*
 * Declares string key names used to read or set widget values through the UXKeys mechanism. Each
 * annotation records the value class the key carries and whether listeners are updated on every
 * event or only on a change. The class holds only constants, so a new key is one more annotated
 * static string.
 */
package com.solrilin.djidrone.comunication;

import com.dji.mapkit.core.maps.DJIMap;
import com.solrilin.djidrone.objects.DroneMode;
import com.solrilin.djidrone.ui.drone.AppUnitType;
import com.solrilin.djidrone.ui.drone.LocationUnitType;

import dji.ux.beta.core.communication.UXKeys;

/**
 * This class defines the app's custom {@link dji.ux.beta.core.communication.UXKey}s for
 * retrieving or setting values of the Widgets.
 */
public class CustomKeys extends UXKeys {
    //region keys
    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_GRID_LINE_FOCUS = "ShowGridLineFocus";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_GPS_COORDINATE = "ShowGPSCoordinate";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_COMPASS_CALIBRATION = "ShowCompassCalibration";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_IMU_CALIBRATION = "ShowIMUCalibration";

    /**
     * ON_EVENT keys notify listeners each time a value is posted, even a repeat, so posting true
     * twice under this key fires twice.
     */
    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String BACK_TO_PARENT = "BackToParent";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String OPEN_CAMERA_SETTING = "OpenCameraSetting";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String OPEN_BATTERY_SETTING = "OpenBatterySetting";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_VPS_HEIGHT = "ShowVPSHeight";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_VOLTAGE_ON_MAIN_SCREEN = "ShowVoltageOnMainScreen";

    /**
     * ON_CHANGE keys notify only when the value differs from the last one, so resending the
     * current orientation or unit produces no update.
     */
    @UXKeys.UXParamKey(updateType = UpdateType.ON_CHANGE, type = Boolean.class)
    public static final String MAP_HOME_ORIENTATION = "MapHomeOrientation";

    /**
     * Carries a map type rather than a Boolean; the type attribute names the class that values
     * posted under this key must have.
     */
    @UXKeys.UXParamKey(updateType = UpdateType.ON_CHANGE, type = DJIMap.MapType.class)
    public static final String MAP_TYPE = "MapType";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_CHANGE, type = AppUnitType.class)
    public static final String APP_UNIT_TYPE = "AppUnitType";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_CHANGE, type = LocationUnitType.class)
    public static final String LOCATION_UNIT_TYPE = "LocationUnitType";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_GRID_LINE_PARALLEL = "ShowGridLineParallel";

    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = Boolean.class)
    public static final String SHOW_GRID_LINE_PARALLEL_DIAGONAL = "ShowGridLineParallelDiagonal";

    /**
     * Uses ON_EVENT, so posting the same drone mode again still notifies listeners.
     */
    @UXKeys.UXParamKey(updateType = UpdateType.ON_EVENT, type = DroneMode.class)
    public static final String DRONE_MODE = "DroneMode";

    //endregion
}
