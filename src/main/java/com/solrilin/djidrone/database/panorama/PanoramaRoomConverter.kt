/*
 * Converts StitchState to its index for Room, and back again by array position.
 */
package com.solrilin.djidrone.database.panorama

import androidx.room.TypeConverter

class PanoramaRoomConverter {
    @TypeConverter
    fun fromValueToStitchState(value: Int): PanoramaItem.StitchState {
        val array = PanoramaItem.StitchState.values()
        // This only works while each index equals its declaration order; for example, 2 gives
        // FAILED and 7 gives UNKNOWN.
        if (value < array.size) {
            return array[value]
        }
        return PanoramaItem.StitchState.UNKNOWN
    }

    @TypeConverter
    fun fromStitchStateToValue(enum: PanoramaItem.StitchState) = enum.index

}
