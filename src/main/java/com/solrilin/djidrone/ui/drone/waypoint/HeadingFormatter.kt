/*
 * Formatter for the heading widget: format converts the int with toValue, stores it on the
 * waypoint as an Int, where toInt drops any fraction, and returns the unconverted value after ":
 * ".
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class HeadingFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val heading = binding.waypointSettingHeading.toValue(value)
        waypoint.heading = heading.toInt()
        return ": $heading"
    }
}
