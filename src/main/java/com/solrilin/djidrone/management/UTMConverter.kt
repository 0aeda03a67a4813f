/*
 * Converts latitude and longitude in degrees to easting and northing with a transverse Mercator
 * series, and also derives the zone number and the latitude band letter. Both getUTM overloads
 * call degreeToUTM, which writes its results into the public fields, and then read those fields
 * back as [northing, easting, zone]. Each call therefore overwrites whatever result the instance
 * held before.
 */
package com.solrilin.djidrone.management

class UTMConverter {

    fun getUTM(lat:Double, lng:Double):DoubleArray {
        // -200 lies outside -180..180, so the zone is computed from the longitude.
        degreeToUTM(lat, lng, -200)
        return doubleArrayOf(northing, easting, zone.toDouble())
    }

    fun getUTM(lat: Double, lng: Double, zone: Double):DoubleArray {
        // The Double zone is truncated, so 32.9 becomes 32, and values outside -180..180 fall back
        // to the computed zone.
        degreeToUTM(lat, lng, zone.toInt())
        return doubleArrayOf(northing, easting, this.zone.toDouble())
    }

    var latitude = 0.0
    var longitude = 0.0
    var zone = 0
    var letter = '\u0000'
    var easting = 0.0
    var northing = 0.0

    var datum = "WGS84"

    /**
     * Splits decimal degrees using floor, so negative input rounds the degrees down: 12.5125 gives
     * 12, 30, 45.0, while -1.5 gives -2, 30, 0.0. Only the minutes are floored, and the seconds
     * keep their fraction.
     */
    fun toDMS(dd: Double):DoubleArray {
        var d = dd
        val dms = DoubleArray(3)
        d = Math.floor(d)
        dms[0] = d                              //derece
        d = 60 * (dd - d)
        dms[1] = d                              //dakika
        d = 60 * (d - Math.floor(d))
        dms[2] = d                              //saniye
        dms[1] = Math.floor(dms[1])
        return dms
    }

    /**
     * Zones are six degrees wide and longitude 0 falls in zone 31: 10 gives floor(32.67) = 32, and
     * -3 gives floor(30.5) = 30.
     */
    fun getZone(lon: Double):Int {
        val zone = Math.floor(lon / 6 + 31)
        return zone.toInt()
    }

    /**
     * Sets the letter field instead of returning it. Bands are 8 degrees wide, so 45 gives T,
     * anything from 72 up gives X, and anything below -72 gives C.
     */
    fun getLetter(lat: Double) {
        this.letter = when {
            lat < -72.0 -> 'C'
            lat < -64.0 -> 'D'
            lat < -56.0 -> 'E'
            lat < -48.0 -> 'F'
            lat < -40.0 -> 'G'
            lat < -32.0 -> 'H'
            lat < -24.0 -> 'J'
            lat < -16.0 -> 'K'
            lat < -8.0 -> 'L'
            lat < 0.0 -> 'M'
            lat < 8.0 -> 'N'
            lat < 16.0 -> 'P'
            lat < 24.0 -> 'Q'
            lat < 32.0 -> 'R'
            lat < 40.0 -> 'S'
            lat < 48.0 -> 'T'
            lat < 56.0 -> 'U'
            lat < 64.0 -> 'V'
            lat < 72.0 -> 'W'
            else -> 'X'
        }
    }

    fun degreeToUTM(latitude: Double, longitude: Double, forcedZone: Int) {
        this.latitude = latitude
        this.longitude = longitude

        // Any value in this range is used as given, including 0 and negatives.
        if (forcedZone in -180..180) {
            zone = forcedZone
        } else {
            zone = getZone(longitude)
        }

        getLetter(latitude)

        // Transverse Mercator series; the constants belong to the WGS84 ellipsoid
        val latRad = (latitude * Math.PI) / 180
        val lonRad = (longitude * Math.PI) / 180
        // Central meridian in degrees, for example zone 32 gives 9.
        val meridian = (zone * 6) - 183
        val deltaLon = lonRad - meridian * Math.PI / 180
        val cosLat = Math.cos(latRad)
        val cosLatSq = Math.pow(cosLat, 2.0)
        val b = cosLat * Math.sin(deltaLon)
        val xi = Math.log((b + 1) / (1 - b)) * 0.5

        val eastingBase = xi * 0.9996 * 6.39959362E06 /
                Math.pow(1 + Math.pow(0.0820944379, 2.0) * cosLatSq, 0.5)
        val zeta = Math.pow(0.0820944379, 2.0) / 2 * Math.pow(xi, 2.0) * cosLatSq
        easting = eastingBase * (zeta / 3 + 1) + 500000

        val eta = Math.atan(Math.tan(latRad) / Math.cos(deltaLon)) - latRad
        val northingBase = eta * 0.9996 * 6.399593625E06 /
                Math.sqrt(cosLatSq * 0.006739496742 + 1) *
                (1 + Math.pow(xi, 2.0) * 0.003369748371 * cosLatSq)
        val sin2Lat = Math.sin(2 * latitude * Math.PI / 180)
        val arcTerm1 = latRad + sin2Lat / 2
        val arcTerm2 = arcTerm1 * 3 + sin2Lat * cosLatSq
        val arcBase = latRad - arcTerm1 * 0.005054622556
        val arcTerm2Scaled = arcTerm2 * 4.258201531e-05
        northing = northingBase + (arcBase + arcTerm2Scaled / 4 -
                (5 * arcTerm2 / 4 + sin2Lat * cosLatSq * cosLatSq) * 1.674057895e-07 / 3) *
                6.3970337875500005E06

        // false northing for the southern hemisphere
        if (latitude < 0.0) {
            northing = northing + 10000000
        }
    }
}
