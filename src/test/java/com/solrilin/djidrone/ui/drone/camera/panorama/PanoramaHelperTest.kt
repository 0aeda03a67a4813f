/*
 * Checks that PanoramaHelper's movements for a 2×2 grid, 180° wide and 60° high, are relative
 * steps: summed, they point each shot at a cell centre of ±45° heading and ±15° pitch, column by
 * column with the upper row first, and the drone turns only on each column's first shot.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.PanoramaConfig

class PanoramaHelperTest {
    @Test
    fun eachColumnTurnsTheDroneOnceAndEachRowTiltsTheGimbal() {
        val config = PanoramaConfig(width = 180, height = 60, column = 2, row = 2)

        val movements = PanoramaHelper().buildMovements(config, true)

        // relative moves summed up: where the drone heads and the gimbal points at each shot
        var heading = 0f
        var pitch = 0f
        val shots = movements.map { move ->
            heading += move.yaw ?: 0f
            pitch += move.pitch ?: 0f
            heading to pitch
        }
        assertEquals(listOf(-45f to 15f, -45f to -15f, 45f to 15f, 45f to -15f), shots)
        assertEquals(listOf(true, false, true, false), movements.map { it.yaw != null })
    }
}
