/*
 * Formatter for the altitude widget: format turns the widget's int into a value with toValue,
 * stores it as the waypoint's altitude and returns ": <value>" for display.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class AltitudeFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val altitude = binding.waypointSettingAltitude.toValue(value)
        waypoint.altitude = altitude
        return ": $altitude"
    }
}
