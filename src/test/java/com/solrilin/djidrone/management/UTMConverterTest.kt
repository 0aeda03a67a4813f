package com.solrilin.djidrone.management

import org.junit.Assert.assertEquals
import org.junit.Test

class UTMConverterTest {
    @Test
    fun convertsKnownPointsInBothHemispheres() {
        val converter = UTMConverter()
        // On the equator at a zone's central meridian: false easting, zero northing.
        val centre = converter.getUTM(0.0, 3.0)
        assertEquals(0.0, centre[0], 0.01)
        assertEquals(500000.0, centre[1], 0.01)
        assertEquals(31.0, centre[2], 0.0)

        // 48.8584 N 2.2945 E lies in 31U at 448252 E, 5411955 N.
        val north = converter.getUTM(48.8584, 2.2945)
        assertEquals(5411955.0, north[0], 2.0)
        assertEquals(448252.0, north[1], 2.0)
        assertEquals('U', converter.letter)

        // Southern latitudes get the 10,000 km false northing: 33.8568 S 151.2153 E is 56H at 334901 E, 6252289 N.
        val south = converter.getUTM(-33.8568, 151.2153)
        assertEquals(56.0, south[2], 0.0)
        assertEquals(6252289.0, south[0], 2.0)
        assertEquals(334901.0, south[1], 2.0)
        assertEquals('H', converter.letter)
    }
}
