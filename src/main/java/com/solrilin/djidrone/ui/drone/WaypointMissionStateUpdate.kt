/*
 * Sets the waypoint start and stop buttons on the drone screen to match a waypoint mission state.
 * It also tells the waypoint manager when a mission starts executing or pauses.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ActivityDroneBinding
import dji.common.mission.waypoint.WaypointMissionState
import unnamed.showToastGlobal

internal fun HomeDroneActivity.applyWaypointMissionState(
    state: WaypointMissionState,
    binding: ActivityDroneBinding
) {
    // This when is a statement, so any other mission state matches no branch and leaves the
    // buttons unchanged.
    when (state) {
        WaypointMissionState.EXECUTING -> {
            // Show pause icon and stop button
            binding.imgWaypointStart.setBackgroundResource(
                R.drawable.ic_mission_pause
            )
            binding.imgWaypointStop.visibility = View.VISIBLE
            waypointManager.onMissionStateChanged()
        }

        // Stop button visibility is not touched here, so it keeps whatever the previous state set.
        WaypointMissionState.EXECUTION_PAUSED -> {
            // Show start icon
            showToastGlobal("Pause", false)
            binding.imgWaypointStart.setBackgroundResource(
                R.drawable.ic_mission_start
            )
            waypointManager.onMissionStateChanged()
        }

        WaypointMissionState.READY_TO_UPLOAD -> {
            // Only the two ready states hide the stop button, and neither notifies the waypoint
            // manager.
            binding.imgWaypointStop.visibility = View.GONE
            binding.imgWaypointStart.setBackgroundResource(
                R.drawable.ic_mission_start
            )

        }

        WaypointMissionState.READY_TO_START -> {
            showToastGlobal("Ready to start", false)
            // Mission is ready but not running
            binding.imgWaypointStop.visibility = View.GONE
            binding.imgWaypointStart.setBackgroundResource(
                R.drawable.ic_mission_start
            )
        }
    }
}
