/*
 * Action that turns off the waypoint lock on binding.widgetMap, then refreshes the map.
 */
package com.solrilin.djidrone.ui.drone

import com.solrilin.djidrone.databinding.ActivityDroneBinding

class MapUnlockAction3(
    private val binding: ActivityDroneBinding
) : () -> Unit {
    override fun invoke() {
        binding.widgetMap.setWaypointLock(false)
        binding.widgetMap.refreshMap()
    }
}
