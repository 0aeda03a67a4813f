/*
 * Lists flight modes, each looked up by its display name.
 */
package com.solrilin.djidrone.objects

enum class DroneMode(val displayName: String) {
    FPV("FPV"),
    WAYPOINT("WAYPOINT"),
    PANORAMA("PANORAMA");

    companion object {
        /**
         * Exact, case-sensitive match; any unknown or empty name falls back to FPV.
         */
        fun find(name: String): DroneMode {
            for (droneMode in values()) {
                if (droneMode.displayName == name)
                    return droneMode
            }
            return FPV
        }
    }
}
