/*
 * Draws the aircraft, home point, fly zones and the waypoint mission on a DJI map kit map that the
 * activity creates through onCreate. When the map arrives asynchronously, initMap subscribes to
 * the widget model's location, heading, map type and connection flows. The mission state is shared
 * by the waypoint methods: markers is keyed by waypoint index, waypoints holds the list, and
 * missionLocked sets draggability. refreshMap rebuilds markers from waypoints, while
 * refreshMarkers writes marker positions back into waypoints. Every map-touching method does
 * nothing until djiMap is set.
 */
package com.solrilin.djidrone.ui.drone.map

import android.app.AlertDialog
import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dji.mapkit.core.camera.DJICameraUpdateFactory
import com.dji.mapkit.core.maps.DJIMap
import com.dji.mapkit.core.maps.DJIMapView
import com.dji.mapkit.core.models.DJIBitmapDescriptor
import com.dji.mapkit.core.models.DJIBitmapDescriptorFactory
import com.dji.mapkit.core.models.DJICameraPosition
import com.dji.mapkit.core.models.DJILatLng
import com.dji.mapkit.core.models.annotations.DJIMarker
import com.dji.mapkit.core.models.annotations.DJIMarkerOptions
import com.dji.mapkit.core.models.annotations.DJIPolyline
import com.dji.mapkit.core.models.annotations.DJIPolylineOptions
import com.google.android.gms.maps.model.LatLng
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ItemWaypointMarkerStepBinding
import com.solrilin.djidrone.databinding.ViewWidgetMapBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.flightcontroller.LocationCoordinate3D
import dji.common.flightcontroller.flyzone.CustomUnlockZone
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.common.flightcontroller.flyzone.FlyZoneInformation
import dji.common.mission.waypoint.Waypoint
import dji.common.mission.waypoint.WaypointMissionHeadingMode
import dji.common.model.LocationCoordinate2D
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.Single
import dji.thirdparty.io.reactivex.functions.BiFunction
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import java.util.TreeMap
import unnamed.showToastGlobal

/**
 * The flight screen's map on DJI's map kit: the aircraft (turned to its heading) and home point, the
 * fly zones around the aircraft by category, and the waypoint mission (a numbered marker a waypoint
 * and the path through them). Its data comes from DroneMapWidgetModel; the activity hands it the
 * lifecycle and hears its gestures, map clicks (full screen only) and marker clicks.
 */
class DroneMapView : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Handed, with this view, to the one-shot updater that runs once the first aircraft and home
     * locations are both known.
     */
    interface MapReadyListener {
        fun onMapReady(map: DJIMap)
    }

    /**
     * onShowCompass comes from both compass buttons, onClearMap from the clear button, onHideMap
     * from the mini-map hide button, and onClearWaypoints from clearMap(). The clear button only
     * notifies the listener; it does not call clearMap() itself.
     */
    interface GestureListener {
        fun onShowCompass()
        fun onClearMap()
        fun onClearWaypoints()
        fun onHideMap()
    }

    private var binding: ViewWidgetMapBinding? = null
    /**
     * Null until onCreate, so the lifecycle forwards below do nothing before then.
     */
    private var mapView: DJIMapView? = null
    var djiMap: DJIMap? = null
        private set
    private var mapReadyListener: MapReadyListener? = null
    private var gestureListener: GestureListener? = null
    private var markerClickListener: ((DJIMarker) -> Boolean)? = null
    private var mapClickListener: ((DJILatLng) -> Unit)? = null
    /**
     * Map taps reach mapClickListener only while this is true.
     */
    private var isFullScreen = false
    private var missionLocked = false
    /**
     * refreshMarkers writes marker positions into these Waypoint objects in place, so the caller's
     * list sees drags.
     */
    private var waypoints: List<Waypoint> = emptyList()
    private var aircraftMarker: DJIMarker? = null
    private var homeMarker: DJIMarker? = null
    private var missionLine: DJIPolyline? = null
    /**
     * Id of the custom unlock zone this view last enabled. A tap on the legend disables the zone
     * when the ids match and enables it otherwise. It is set only after the aircraft confirms.
     */
    private var enabledUnlockZoneId: Int? = null

    /**
     * Waypoint markers by their 0-based index in the mission.
     */
    val markers: MutableMap<Int, DJIMarker> = TreeMap()
    /**
     * Kept so a newly created aircraft marker gets the current heading straight away.
     */
    var rotateLatest = 0f
        private set
    /**
     * Gets the map in initMap. The fly zone legend switches its categories on and off.
     */
    val flyZoneHelper = FlyZoneHelper()
    val flyZoneRestricted: List<LatLng>
        get() = flyZoneHelper.restrictedOutline

    /**
     * Waypoint markers point along their own heading only when the mission uses waypoint headings.
     */
    var headingMode = WaypointMissionHeadingMode.AUTO
        set(value) {
            // The waypoint arrow rotation is baked into each marker bitmap, so a new mode needs
            // every marker rebuilt.
            field = value
            refreshMap()
        }

    /**
     * Built on first use, which in practice is onAttachedToWindow or a map-type tap. The sensor
     * and window services are passed as null if the cast fails.
     */
    private val widgetModel by lazy {
        DroneMapWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            AppGlobalPreferences(context),
            CustomKeyManager.getInstance(),
            context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager,
            context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        )
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val b = ViewWidgetMapBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b
        b.imgMapClear.setOnClickListener { gestureListener?.onClearMap() }
        b.imgMapCompass.setOnClickListener { gestureListener?.onShowCompass() }
        b.imgMiniMapShowCompass.setOnClickListener { gestureListener?.onShowCompass() }
        b.imgMiniMapHide.setOnClickListener { gestureListener?.onHideMap() }
        // Toggling the lock only flips draggability and the lock icon; markers are not rebuilt.
        b.imgMapLock.setOnClickListener { setWaypointLock(!missionLocked) }
        b.imgMapInfoFlyZone.setOnClickListener { toggle(b.viewInfoFLyZone) }
        b.imgMapMenu.setOnClickListener { toggle(b.linearOptionMenu) }
        b.imgMapType.setOnClickListener { toggle(b.linearListChooseMap) }
        b.linearStandard.setOnClickListener { widgetModel.setMapType(DJIMap.MapType.NORMAL) }
        b.linearSatellite.setOnClickListener { widgetModel.setMapType(DJIMap.MapType.SATELLITE) }
        b.linearHybrid.setOnClickListener { widgetModel.setMapType(DJIMap.MapType.HYBRID) }
        // The location buttons move the camera to the current aircraft or home marker and do
        // nothing while that marker does not exist yet.
        b.imgMapAircraftLocation.setOnClickListener { moveTo(aircraftMarker?.position) }
        b.imgMiniMapAircraftLocation.setOnClickListener { moveTo(aircraftMarker?.position) }
        b.imgMapUserLocation.setOnClickListener { moveTo(homeMarker?.position) }
        b.viewInfoFLyZone.iSelectedFlyZoneView = object : InfoFlyZoneView.FlyZoneSelectionListener {
            override fun onCategoryChanged(flyZoneCategory: FlyZoneCategory, isSelected: Boolean) {
                flyZoneHelper.setFlyZoneVisible(flyZoneCategory, isSelected)
            }
        }
        b.viewInfoFLyZone.visibility = View.GONE
        b.linearOptionMenu.visibility = View.GONE
        b.linearListChooseMap.visibility = View.GONE
        // The view starts as the mini map.
        setIsFullScreen(false)
    }

    override fun reactToModelChanges() {
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            widgetModel.setup()
            // The model is set up before the device sensor listener is registered; detaching
            // undoes these steps in reverse.
            widgetModel.registerMobileDeviceSensorListener()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel.unregisterMobileDeviceSensorListener()
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    //region Lifecycle
    fun onCreate(savedInstanceState: Bundle?) {
        // The map view is inserted at child index 0, so it is drawn beneath the overlay buttons.
        // It fills its parent, and the map itself is delivered later to initMap.
        val view = DJIMapView(context)
        binding?.mapParent?.addView(
            view, 0, ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        view.onCreate(savedInstanceState)
        mapView = view
        view.getDJIMapAsync { map -> initMap(map) }
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onDestroy() {
        mapView?.onDestroy()
    }

    fun onLowMemory() {
        mapView?.onLowMemory()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
    }
    //endregion Lifecycle

    //region Listeners
    fun setMapReadyListener(listener: MapReadyListener?) {
        mapReadyListener = listener
    }

    /**
     * Despite the name, this takes a GestureListener. It is an overload and does not replace View
     * click handling.
     */
    fun setOnClickListener(listener: GestureListener?) {
        gestureListener = listener
    }

    /**
     * Consulted only for markers that are not fly zone markers; see onMarkerClick.
     */
    fun setOnMarkerClickListener(listener: (DJIMarker) -> Boolean) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: (DJILatLng) -> Unit) {
        mapClickListener = listener
    }
    //endregion Listeners

    /**
     * The full map shows its tools and takes taps as waypoints; the small one shows the mini tools.
     */
    fun setIsFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
        val full = if (isFullScreen) View.VISIBLE else View.GONE
        val mini = if (isFullScreen) View.GONE else View.VISIBLE
        binding?.apply {
            listOf(linearOption, imgMapClear, imgMapLock, imgMapInfoFlyZone, imgMapMenu, imgMapType, imgMapCompass,
                imgMapAircraftLocation, imgMapUserLocation).forEach { it.visibility = full }
            listOf(imgMiniMapAircraftLocation, imgMiniMapDirection, imgMiniMapHide, imgMiniMapShowCompass)
                .forEach { it.visibility = mini }
            // Leaving full screen also closes the three panels. They stay closed when the view
            // returns to full screen, until they are tapped again.
            if (!isFullScreen) {
                viewInfoFLyZone.visibility = View.GONE
                linearOptionMenu.visibility = View.GONE
                linearListChooseMap.visibility = View.GONE
            }
        }
    }

    private fun initMap(map: DJIMap) {
        // djiMap is set before anything else, so the reactions below can place markers right away.
        djiMap = map
        flyZoneHelper.setMap(map)
        // The stored map type is applied first; later changes arrive through the map type
        // reaction.
        map.setMapType(widgetModel.getMapType())
        map.setOnMapClickListener { latLng -> if (isFullScreen) mapClickListener?.invoke(latLng) }
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        map.setOnMarkerDragListener(MarkerDragListener(this))

        // One-shot: waits until both the aircraft and home streams have emitted, then takes the
        // first pair and ends.
        addReaction(
            Flowable.combineLatest(
                widgetModel.getAircraftLocationFlowable(), widgetModel.getHomeLocationFlowable(),
                BiFunction { aircraft: LocationCoordinate3D, home: LocationCoordinate2D -> PostInitLocationPair(aircraft, home) }
            ).firstOrError()
                .observeOn(SchedulerProvider.ui())
                .subscribe(PostInitLocationUpdater(this, mapReadyListener), PostInitErrorLogger)
        )
        addReaction(
            widgetModel.getAircraftLocationFlowable().observeOn(SchedulerProvider.ui())
                .subscribe({ setAircraftLocation(it) }, UpdateAircraftLocationErrorLogger)
        )
        addReaction(
            widgetModel.getHomeLocationFlowable().observeOn(SchedulerProvider.ui())
                .subscribe({ setHomeLocation(it) }, UpdateHomeLocationErrorLogger)
        )
        // Needs both a heading and a gimbal yaw before emitting. The aircraft marker turns by the
        // heading alone; the mini-map arrow turns by their sum. For example, heading 90 and yaw
        // -30 turn the arrow to 60.
        addReaction(
            Flowable.combineLatest(
                widgetModel.getAircraftHeadingFlowable(), widgetModel.getGimbalYawFlowable(),
                BiFunction { heading: Float, gimbalYaw: Float -> HeadingPairCreator(heading, gimbalYaw) }
            ).observeOn(SchedulerProvider.ui())
                .subscribe({ (heading, gimbalYaw) ->
                    updateRotation(heading)
                    binding?.imgMiniMapDirection?.rotation = heading + gimbalYaw
                }, HeadingErrorLogger)
        )
        addReaction(
            widgetModel.getCompassHeadingFlowable().observeOn(SchedulerProvider.ui())
                .subscribe({ binding?.imgMapCompass?.rotation = it }, SensorCompassErrorHandler)
        )
        addReaction(
            widgetModel.getMapTypeFlowable().observeOn(SchedulerProvider.ui())
                .subscribe { map.setMapType(it) }
        )
        addReaction(
            widgetModel.productConnection.observeOn(SchedulerProvider.ui())
                .subscribe { connected ->
                    if (connected) {
                        // Each connected value requests both zone sets again and adds new
                        // reactions.
                        requestFlyZones()
                        requestCustomUnlockZones()
                    }
                }
        )
    }

    //region Aircraft and home
    fun setAircraftLocation(location: LocationCoordinate3D) {
        // Returns the old marker, possibly null, while the map is not ready, so early locations
        // are dropped.
        aircraftMarker = placeMarker(aircraftMarker, location.latitude, location.longitude, R.drawable.ic_map_aircraft)
        // Reapplied because a newly created marker starts unrotated.
        aircraftMarker?.setRotation(rotateLatest)
    }

    fun setHomeLocation(location: LocationCoordinate2D) {
        homeMarker = placeMarker(homeMarker, location.latitude, location.longitude, R.drawable.ic_map_home)
    }

    /**
     * Coordinates outside ±90/±180 mean "not known yet" and leave the marker as it is; the first
     * known aircraft position also centres the map.
     */
    private fun placeMarker(marker: DJIMarker?, latitude: Double, longitude: Double, icon: Int): DJIMarker? {
        // Before the map exists the marker is returned unchanged, so callers keep whatever they
        // had.
        val map = djiMap ?: return marker
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) return marker
        val position = DJILatLng(latitude, longitude)
        if (marker != null) {
            marker.setPosition(position)
            return marker
        }
        // Centring is chosen by the icon id, so only the aircraft marker triggers it, and only
        // when created.
        if (icon == R.drawable.ic_map_aircraft) moveTo(position)
        return map.addMarker(
            DJIMarkerOptions().position(position).icon(DJIBitmapDescriptorFactory.fromResource(icon)).anchor(0.5f, 0.5f)
        )
    }

    fun updateRotation(rotation: Float) {
        // Stored even when no aircraft marker exists yet, for setAircraftLocation to apply later.
        rotateLatest = rotation
        aircraftMarker?.setRotation(rotation)
    }

    private fun moveTo(position: DJILatLng?) {
        val map = djiMap ?: return
        position ?: return
        // Keeps the current zoom and falls back to ZOOM (17) only when the map has no camera
        // position.
        map.moveCamera(DJICameraUpdateFactory.newCameraPosition(DJICameraPosition(position, map.cameraPosition?.zoom ?: ZOOM)))
    }
    //endregion Aircraft and home

    //region Fly zones
    private fun requestFlyZones() {
        // Called on each connection and after each successful unlock; every call adds a new
        // subscription.
        addReaction(
            widgetModel.getFlyZoneList().observeOn(SchedulerProvider.ui())
                .subscribe({ flyZoneHelper.showFlyZones(it) }, GetFlyZoneListErrorHandler)
        )
    }

    private fun requestCustomUnlockZones() {
        // Waits for both the server list and the aircraft map, but only the aircraft's zones are
        // used. The first value in the aircraft map becomes the legend entry.
        addReaction(
            Single.zip(
                widgetModel.getCustomUnlockZonesFromServer(), widgetModel.getCustomUnlockZonesFromAircraft(),
                BiFunction { server: MutableList<CustomUnlockZone>, aircraft: MutableMap<Int, CustomUnlockZone> ->
                    CustomUnlockZonesPairer(server, aircraft)
                }
            ).observeOn(SchedulerProvider.ui())
                .subscribe({ (_, aircraftZones) -> showCustomUnlockZone(aircraftZones.values.firstOrNull()) }, CustomUnlockZonesErrorLogger)
        )
    }

    /**
     * The custom unlock zone of the aircraft, if any, is named in the legend; a tap enables it on the
     * aircraft, a second tap disables it.
     */
    private fun showCustomUnlockZone(zone: CustomUnlockZone?) {
        val view = binding?.textviewCustomUnlockEnabledZone ?: return
        // With no zone the text is empty and taps do nothing.
        view.text = zone?.name.orEmpty()
        // The click listener is replaced on each call, so it always acts on the latest zone.
        view.setOnClickListener {
            zone ?: return@setOnClickListener
            if (enabledUnlockZoneId == zone.id) {
                addReaction(widgetModel.disableCustomUnlockZoneOnAircraft().observeOn(SchedulerProvider.ui())
                    .subscribe({ enabledUnlockZoneId = null }, DisableFlyZoneErrorLogger))
            } else {
                addReaction(widgetModel.enableCustomUnlockZoneOnAircraft(zone).observeOn(SchedulerProvider.ui())
                    .subscribe({ enabledUnlockZoneId = zone.id }, EnableFlyZoneErrorLogger))
            }
        }
    }

    /**
     * A fly zone's centre marker offers to unlock the zone; the answer is shown as a toast.
     */
    private fun requestUnlock(zone: FlyZoneInformation) {
        // Nothing is sent unless the user confirms. Success shows a toast and reloads the fly
        // zones so the map reflects the unlock.
        AlertDialog.Builder(context)
            .setTitle(zone.name)
            .setMessage(R.string.msg_fly_zone_unlock)
            .setPositiveButton(R.string.msg_unlock) { _, _ ->
                addReaction(widgetModel.unlockFlyZone(arrayListOf(zone.flyZoneID)).observeOn(SchedulerProvider.ui())
                    .subscribe({
                        showToastGlobal(context.getString(R.string.msg_fly_zone_unlocked))
                        requestFlyZones()
                    }, { error ->
                        showToastGlobal((error as? UXSDKError)?.djiError?.description ?: error.message.orEmpty())
                    }))
            }
            .setNegativeButton(R.string.msg_cancel, null)
            .show()
    }

    private fun onMarkerClick(marker: DJIMarker): Boolean {
        // A marker whose tag is a FlyZoneInformation is handled here and consumes the click. Any
        // other marker goes to the listener, and the click is not consumed when no listener is
        // set.
        val zone = marker.tag as? FlyZoneInformation
        if (zone != null) {
            requestUnlock(zone)
            return true
        }
        return markerClickListener?.invoke(marker) ?: false
    }
    //endregion Fly zones

    //region Waypoints and mission
    fun addWaypointMarker(location: DJILatLng, index: Int, altitude: Float) {
        val map = djiMap ?: return
        // Any marker already at this index is removed from the map first, so an index never has
        // two markers.
        markers.remove(index)?.remove()
        // New markers get heading 0 in the icon and follow the current lock for dragging.
        markers[index] = map.addMarker(
            DJIMarkerOptions().position(location).icon(waypointIcon(index, altitude, 0)).anchor(0.5f, 0.5f)
                .draggable(!missionLocked)
        )
        // Writes the marker positions back into waypoints and redraws the path.
        refreshMarkers()
    }

    /**
     * Redraws the mission path through the given waypoints (the markers are added one by one).
     */
    fun refreshWaypoints(waypoints: List<Waypoint>) {
        // Only the path is redrawn here; markers stay as they are.
        this.waypoints = waypoints
        drawPath(waypoints.map { DJILatLng(it.coordinate.latitude, it.coordinate.longitude) })
    }

    /**
     * Redraws the path through the markers as they stand, e.g. while one is dragged; a dragged marker
     * moves its waypoint.
     */
    fun refreshMarkers() {
        // Markers whose index has no waypoint skip the write-back but still join the path. markers
        // is a TreeMap, so the path runs in index order.
        markers.forEach { (index, marker) ->
            waypoints.getOrNull(index)?.coordinate = LocationCoordinate2D(marker.position.latitude, marker.position.longitude)
        }
        drawPath(markers.values.map { it.position })
    }

    /**
     * A mission that comes from the aircraft is shown whole and locked against edits.
     */
    fun showMission(waypoints: List<Waypoint>) {
        this.waypoints = waypoints
        // Locking first makes refreshMap build the markers non-draggable.
        setWaypointLock(true)
        refreshMap()
    }

    fun updateWaypointAt(index: Int, waypoints: List<Waypoint>) {
        this.waypoints = waypoints
        val waypoint = waypoints.getOrNull(index) ?: return
        // Only the icon changes (altitude and heading); the position and path are left as they
        // are.
        markers[index]?.setIcon(waypointIcon(index, waypoint.altitude, waypoint.heading))
    }

    fun focusWaypoint(index: Int) {
        moveTo(markers[index]?.position)
    }

    /**
     * The waypoint is already gone from the list; the markers after it are renumbered.
     */
    fun removeWaypointMarker(index: Int) {
        markers.remove(index)?.remove()
        // refreshMap rebuilds every marker from the list. For example, removing index 1 of four
        // waypoints leaves markers labelled 1, 2, 3.
        refreshMap()
    }

    /**
     * Redraws every waypoint marker and the path from the waypoint list.
     */
    fun refreshMap() {
        val map = djiMap ?: return
        // Every marker is dropped and recreated from waypoints, so waypoints must be set before
        // this is called.
        markers.values.forEach { it.remove() }
        markers.clear()
        waypoints.forEachIndexed { index, waypoint ->
            markers[index] = map.addMarker(
                DJIMarkerOptions().position(DJILatLng(waypoint.coordinate.latitude, waypoint.coordinate.longitude))
                    .icon(waypointIcon(index, waypoint.altitude, waypoint.heading)).anchor(0.5f, 0.5f)
                    .draggable(!missionLocked)
            )
        }
        // Draws the path from the waypoint coordinates rather than from the markers.
        refreshWaypoints(waypoints)
    }

    /**
     * Removes the mission from the map and tells the listener to drop the waypoints.
     */
    fun clearMap() {
        markers.values.forEach { it.remove() }
        markers.clear()
        missionLine?.remove()
        missionLine = null
        waypoints = emptyList()
        // Unlocks so the next mission can be edited, then asks the listener to drop its waypoints.
        setWaypointLock(false)
        gestureListener?.onClearWaypoints()
    }

    fun setWaypointLock(locked: Boolean) {
        missionLocked = locked
        binding?.imgMapLock?.isSelected = locked
        // Only the lock icon and marker draggability change; icons and path stay as they are.
        markers.values.forEach { it.setDraggable(!locked) }
    }

    fun isMissionLocked(): Boolean = missionLocked

    fun unlockMission() {
        setWaypointLock(false)
        // Rebuilds the markers from the list so they reflect the unlocked state.
        refreshMap()
    }

    private fun drawPath(points: List<DJILatLng>) {
        val map = djiMap ?: return
        missionLine?.remove()
        // Fewer than two points draw no line; for example, one waypoint removes the old line and
        // leaves none.
        missionLine = if (points.size < 2) null else map.addPolyline(
            DJIPolylineOptions().addAll(points).width(4f).color(PATH_COLOR)
        )
    }

    private fun waypointIcon(index: Int, altitude: Float, heading: Int): DJIBitmapDescriptor {
        // Inflates a fresh layout for every icon, so icons are never shared between markers.
        val item = ItemWaypointMarkerStepBinding.inflate(LayoutInflater.from(context))
        // Labels are 1-based: index 0 shows "1".
        item.txtStep.text = (index + 1).toString()
        item.txtAltitude.text = context.getString(R.string.waypoint_marker_altitude, altitude)
        item.imgSymbol.setImageResource(R.drawable.ic_map_waypoint)
        item.imgSymbol.rotation =
            if (headingMode == WaypointMissionHeadingMode.USING_WAYPOINT_HEADING) heading.toFloat() else 0f
        return DJIBitmapDescriptorFactory.fromView(item.root)
    }
    //endregion Waypoints and mission

    private fun toggle(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        private const val ZOOM = 17f
        /**
         * The ARGB literal does not fit in an Int, so it is written as a Long and converted.
         */
        private const val PATH_COLOR = 0xFFFB8C00.toInt()
    }
}
