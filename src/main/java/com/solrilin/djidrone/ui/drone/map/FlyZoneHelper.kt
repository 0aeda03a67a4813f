/*
 * Turns a list of fly zones into map circles and centre markers, and keeps a handle on each so
 * whole categories can be hidden or shown later. setMap must come first, because showFlyZones does
 * nothing while no map is set. Each showFlyZones call clears the previous drawing, draws the new
 * list with each category's stored visibility and recomputes the restricted outline.
 * setFlyZoneVisible changes both the stored choice and the shapes already drawn, while clear
 * removes the shapes but keeps the visibility choices.
 */
package com.solrilin.djidrone.ui.drone.map

import android.graphics.Color
import com.dji.mapkit.core.maps.DJIMap
import com.dji.mapkit.core.models.DJILatLng
import com.dji.mapkit.core.models.annotations.DJICircle
import com.dji.mapkit.core.models.annotations.DJICircleOptions
import com.dji.mapkit.core.models.annotations.DJIMarker
import com.dji.mapkit.core.models.annotations.DJIMarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.solrilin.djidrone.R
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.common.flightcontroller.flyzone.FlyZoneInformation

/**
 * Draws the fly zones around the aircraft, a circle each in its category's colour with a marker at
 * the centre (tagged with the zone, for unlocking), and shows or hides whole categories.
 */
class FlyZoneHelper {
    private var map: DJIMap? = null
    /**
     * A category with no entry counts as hidden, so its zones are drawn invisible until
     * setFlyZoneVisible turns the category on.
     */
    private val visibleCategories = HashMap<FlyZoneCategory, Boolean>()
    private val drawn = ArrayList<Triple<FlyZoneCategory, DJICircle, DJIMarker>>()

    /**
     * Outline of the first restricted zone (36 points), for the no-fly warnings; empty without one.
     */
    var restrictedOutline: List<LatLng> = emptyList()
        private set

    fun setMap(map: DJIMap?) {
        this.map = map
    }

    fun isFlyZoneVisible(category: FlyZoneCategory) = visibleCategories[category] ?: false

    fun setFlyZoneVisible(category: FlyZoneCategory, visible: Boolean) {
        // The stored choice also applies to zones drawn by later showFlyZones calls, not only to
        // those on the map now.
        visibleCategories[category] = visible
        drawn.filter { it.first == category }.forEach {
            it.second.isVisible = visible
            it.third.isVisible = visible
        }
    }

    fun showFlyZones(zones: List<FlyZoneInformation>) {
        val map = map ?: return
        clear()
        for (zone in zones) {
            val center = DJILatLng(zone.coordinate.latitude, zone.coordinate.longitude)
            val color = colorOf(zone.category)
            // The fill keeps the stroke's RGB and caps the alpha byte at 0x40, so red 0xFFFF0000
            // fills with 0x40FF0000: a faint tint under a solid outline. When the map returns no
            // circle, the zone is skipped.
            val circle = map.addSingleCircle(
                DJICircleOptions().center(center).radius(zone.radius).strokeWidth(2f)
                    .strokeColor(color).fillColor(color and 0x40FFFFFF)
            ) ?: continue
            circle.isVisible = isFlyZoneVisible(zone.category)
            val marker = map.addMarker(DJIMarkerOptions().position(center).title(zone.name)) ?: continue
            marker.tag = zone
            marker.isVisible = isFlyZoneVisible(zone.category)
            drawn.add(Triple(zone.category, circle, marker))
        }
        // Only the first restricted zone in list order counts. Its circle is sampled every 10
        // degrees of heading from north at zone.radius metres, so index 9 lies due east, giving 36
        // points in all.
        restrictedOutline = zones.firstOrNull { it.category == FlyZoneCategory.RESTRICTED }?.let { zone ->
            val center = LatLng(zone.coordinate.latitude, zone.coordinate.longitude)
            (0 until 36).map { SphericalUtil.computeOffset(center, zone.radius, it * 10.0) }
        } ?: emptyList()
    }

    fun clear() {
        drawn.forEach {
            it.second.remove()
            it.third.remove()
        }
        drawn.clear()
        restrictedOutline = emptyList()
    }

    companion object {
        fun colorOf(category: FlyZoneCategory): Int = when (category) {
            FlyZoneCategory.RESTRICTED -> Color.RED
            FlyZoneCategory.ENHANCED_WARNING -> Color.rgb(255, 140, 0)
            FlyZoneCategory.WARNING -> Color.YELLOW
            FlyZoneCategory.AUTHORIZATION -> Color.BLUE
            else -> Color.GRAY
        }

        fun nameOf(category: FlyZoneCategory): Int = when (category) {
            FlyZoneCategory.RESTRICTED -> R.string.fly_zone_restricted
            FlyZoneCategory.ENHANCED_WARNING -> R.string.fly_zone_enhanced_warning
            FlyZoneCategory.WARNING -> R.string.fly_zone_warning
            else -> R.string.fly_zone_authorization
        }
    }
}
