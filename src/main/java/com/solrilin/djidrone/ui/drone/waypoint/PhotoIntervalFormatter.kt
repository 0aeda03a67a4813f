/*
 * Formatter for the photo capture interval widget: format maps the int through toIndex and writes
 * it to the interval that the radio buttons select at that moment, distance in metres when
 * rbPhotoCaptureDistance is checked and time in seconds otherwise.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dji.common.mission.waypoint.Waypoint

class PhotoIntervalFormatter(
    private val binding: DialogFragmentWaypointBinding,
    private val waypoint: Waypoint,
) : WaypointSettingEditTextButtonWidget.IFormatter {

    override fun format(value: Int): String {
        val interval = binding.waypointPhotoCaptureInterval.toIndex(value)
        return if (binding.rbPhotoCaptureDistance.isChecked) {
            waypoint.shootPhotoDistanceInterval = interval.toFloat()
            ": $interval m"
        } else {
            waypoint.shootPhotoTimeInterval = interval.toFloat()
            ": $interval s"
        }
    }
}
