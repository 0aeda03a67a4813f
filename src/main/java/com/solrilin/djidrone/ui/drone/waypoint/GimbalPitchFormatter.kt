/*
 * Formatter for the gimbal pitch widget: format maps the int through toIndex, stores it as a Float
 * gimbal pitch on the waypoint and returns the number inside the angle_degrees_value string
 * resource after ": ".
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class GimbalPitchFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
    private val fragment: WaypointDialogFragment,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val degree = binding.waypointSettingGimbalPitch.toIndex(value)
        waypoint.gimbalPitch = degree.toFloat()
        return ": ${fragment.resources.getString(R.string.angle_degrees_value, degree.toString())}"
    }
}
