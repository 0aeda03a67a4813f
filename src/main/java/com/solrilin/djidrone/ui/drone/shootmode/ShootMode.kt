/*
 * Defines the three shoot modes, each with a numeric index, a display title, an icon and off/on
 * background drawables, plus a lookup from index to mode.
 */
package com.solrilin.djidrone.ui.drone.shootmode

import com.solrilin.djidrone.R

enum class ShootMode private constructor(
    val index: Int, val title: String, val icon: Int, val resourceOff: Int,
    val resourceOn: Int
) {
    FPV(0, "FPV", R.drawable.ic_mode_fpv,R.drawable.bg_bt_mode_fpv_off, R.drawable.bg_bt_mode_fpv_on),
    PANORAMA(1, "Panorama", R.drawable.ic_mode_panorama,R.drawable.bg_bt_mode_panorama_off, R.drawable.bg_bt_mode_panorama_on),
    WAYPOINT(2, "Waypoint", R.drawable.ic_mode_waypoint, R.drawable.bg_bt_mode_waypoint_off, R.drawable.bg_bt_mode_waypoint_on);

    companion object {
        /**
         * A linear scan over all values; any index without a match, such as -1 or 3, yields FPV.
         */
        fun fromIndex(index: Int): ShootMode {
            for (mode in values()) {
                if (mode.index == index) {
                    return mode
                }
            }

            // default
            return FPV
        }
    }
}
