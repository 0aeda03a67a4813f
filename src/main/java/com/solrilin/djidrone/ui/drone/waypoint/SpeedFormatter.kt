/*
 * Formatter for the speed widget: format converts the int with toValue, stores it as the
 * waypoint's speed, sets the widget's note and returns the speed in m/s.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class SpeedFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
    private val fragment: WaypointDialogFragment,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val speed = binding.waypointSettingSpeed.toValue(value)
        waypoint.speed = speed
        // updateSpeed passes yawTarget as the range's lower bound, so at that bottom value the
        // note shows the manager's autoFlightSpeed; any other speed clears the note.
        if (speed == fragment.waypointManager.yawTarget) {
            binding.waypointSettingSpeed.setNoteStr(
                fragment.resources.getString(
                    R.string.waypoint_speed_auto,
                    "${fragment.waypointManager.autoFlightSpeed}m/s"
                )
            )
        } else binding.waypointSettingSpeed.setNoteStr("")
        return ": $speed m/s"
    }
}
