/*
 * Formatter for the curve size widget: format converts the int through the curve size widget's
 * toValue, saves it as the waypoint's corner radius and returns it followed by " m".
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class CurveSizeFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val curveSize = binding.waypointSettingCurveSize.toValue(value)
        waypoint.cornerRadiusInMeters = curveSize
        return ": $curveSize m"
    }
}
