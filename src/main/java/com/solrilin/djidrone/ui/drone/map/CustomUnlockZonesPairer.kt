/*
 * Puts the custom unlock zone list and the Int-keyed group map into one pair, list first, both
 * unchanged, so the two results can be passed on as a single value.
 */
package com.solrilin.djidrone.ui.drone.map

import dji.common.flightcontroller.flyzone.CustomUnlockZone

internal object CustomUnlockZonesPairer: (List<CustomUnlockZone>, Map<Int, CustomUnlockZone>) -> Pair<List<CustomUnlockZone>, Map<Int, CustomUnlockZone>> {

    override fun invoke(
        customUnlockZones: List<CustomUnlockZone>,
        customUnlockZoneGroupMap: Map<Int, CustomUnlockZone>
    ): Pair<List<CustomUnlockZone>, Map<Int, CustomUnlockZone>> {
        return customUnlockZones to customUnlockZoneGroupMap
    }
}
