/*
 * Wraps a MapKit Map so the app can draw MapMarker objects, restyle them, hide or remove them and
 * move the camera. Each marker gets a placemark plus relative outline objects (a short polyline, a
 * polygon or decorator-drawn objects), all in one object collection. markerObjects maps each
 * marker to its placemark, and the marker's relativeObjects list holds its outlines, so adding and
 * removing must update both together. Taps and camera changes come back through the companion
 * functions, which either call the MapEventListener or, when it is a ViewEventRouter, send an
 * event to the MapFragment or MapLiteFragment view controller chosen by its kind.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.user_location.UserLocationLayer

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Construction has side effects: property initializers run in declaration order before init, so
 * the listeners and markerCollection already exist when init registers the listeners and calls
 * setupMap. Each instance also adds its own new collection to the map.
 */
class YandexMapController(
    private val yandexMap: Map,
    private val yandexWrapperListener: MapEventListener?,
    val context: Context,
    private val userLocationLayer: UserLocationLayer,
    private val markerDecorator: DecoratorRenderer,
    private val placemarkMapObjectCreator: ParkingMarkerStyler
): MapViewContract {
    /**
     * Set to true only by onCameraUpdate, for camera changes whose reason is GESTURES. No code
     * here sets it back to false, so after the first gesture moveToIfNotGesture never moves the
     * camera again.
     */
    private var gestureTriggered = false
    /**
     * Set to true by moveToZoomAndCenter and cleared only after it has issued a move. It therefore
     * stays true when neither the user location nor a fallback coordinate was available.
     */
    var pendingMove = false
    /**
     * Set by selectMarker. updateMarker prefers this placemark while it is still valid and its
     * marker id matches.
     */
    private var selectedPlacemark: PlacemarkMapObject? = null
    /**
     * Holds every placemark, outline and debug rectangle drawn here, so every removal in this
     * class goes through this collection.
     */
    private val markerCollection: MapObjectCollection = yandexMap.mapObjects.addCollection()
    /**
     * Debug rectangles in the order they were added; index 0 is the oldest and is the first to be
     * dropped.
     */
    private val recentPolygons = mutableListOf<PolygonMapObject>()
    /**
     * Starts at 17 and is overwritten by each moveToZoomAndCenter call, even when that call finds
     * no center.
     */
    var currentZoom = 17f
    /**
     * Offset in degrees for the second point of drawPolyline, so that polyline has two distinct
     * points. For example, a marker at (55.0, 37.0) gives a line ending at (55.000001, 37.000001).
     */
    private val minDelta = 0.000001
    private val inputListener = MapInputListener(this)
    private val cameraListener = CameraChangeHandler(this, 1)
    private val cameraCallback = CameraMoveCallback(9)
    /**
     * Attached to placemarks in addMarkers.
     */
    private val tapListener = MarkerTapListener(this, 0)
    /**
     * Attached to the outlines drawn by drawPolyline and drawPolygon, and passed to
     * markerDecorator.
     */
    private val relativeTapListener = MarkerTapListener(this, 1)
    private val userLocationListener = MapUserLocationListener(this)
    /**
     * Keyed by the MapMarker instance. removeMarkers and hideMarkers also search the keys by id,
     * so a different instance with the same id can still find its entry.
     */
    private val markerObjects = hashMapOf<MapMarker, MapObject>()
    /**
     * drawRect posts through this handler, so the rectangle work runs on the main thread whichever
     * thread calls drawRect.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        yandexMap.addInputListener(inputListener)
        yandexMap.addCameraListener(cameraListener)
        setupMap()
    }

    internal companion object {
        internal fun onCameraUpdate(
            controller: YandexMapController,
            map: Map,
            position: CameraPosition,
            reason: CameraUpdateReason,
            actual: Boolean
        ) {
            // Only gesture-driven changes count; programmatic moves from this class leave the flag
            // as it is.
            if (reason == CameraUpdateReason.GESTURES) {
                controller.gestureTriggered = true
            }
        }

        internal fun onMarkerTap(
            controller: YandexMapController,
            mapObject: MapObject,
            p: Point
        ): Boolean {
            // The placemark's userData must be a MapMarker, or the cast throws ClassCastException.
            // Returning true marks the tap as handled in MapKit.
            val marker = mapObject.userData as MapMarker
            controller.yandexWrapperListener?.onMarkerClick(marker)
            return true
        }

        internal fun onObjectTap(
            controller: YandexMapController,
            mapObject: MapObject,
            point: Point
        ): Boolean {
            // Polyline taps send the tap coordinates to the screen, because the line only stands
            // for the marker's position. Every other object is expected to carry its placemark in
            // userData.
            if (mapObject is PolylineMapObject) {
                val listener = controller.yandexWrapperListener
                if (listener != null) {
                    // A non-null listener must be a ViewEventRouter here, or the cast throws.
                    val router = listener as ViewEventRouter
                    when (router.kind) {
                        0 -> {
                            val viewController = (router.target as MapFragment).viewController
                            // A tap on a parking's line: the parking under the point is found and zoomed onto.
                            viewController.dispatch(ReservationCheck(MapCoordinates(point.latitude, point.longitude)))
                        }
                        else -> {
                            val viewController = (router.target as MapLiteFragment).viewController
                            // A tap on a line: the parking under the point is found and zoomed onto (OnPolylineClicked).
                            viewController.dispatch(OnPolylineClicked(MapCoordinates(point.latitude, point.longitude)))
                        }
                    }
                }
            } else {
                // For polygons drawn by drawPolygon, userData is the owning placemark, and that
                // placemark's userData is the MapMarker.
                val placemark = mapObject.userData as PlacemarkMapObject
                // The placemark may already have been removed from the collection, so the marker
                // is read only while it is still valid.
                if (placemark.isValid) {
                    val marker = placemark.userData as MapMarker
                    controller.yandexWrapperListener?.onMarkerClick(marker)
                }
            }
            return true
        }

        /**
         * A tap on the map away from its objects goes to the screen's view controller with the
         * tapped coordinates: screen type 0 is MapFragment, anything else MapLiteFragment.
         */
        internal fun onMapTap(controller: YandexMapController, point: Point) {
            // The safe cast returns quietly when the listener is null or is not a ViewEventRouter.
            val router = controller.yandexWrapperListener as? ViewEventRouter ?: return
            val coordinates = MapCoordinates(point.latitude, point.longitude)
            when (router.kind) {
                0 -> (router.target as MapFragment).viewController.dispatch(MapTapEvent(coordinates))
                else -> (router.target as MapLiteFragment).viewController.dispatch(OnMapTap(coordinates))
            }
        }

        internal fun notifyMapCallback(callback: MapReadyCallback, defaultCoordinates: MapCoordinates, finished: Boolean) {
            callback.run()
        }

        internal fun noopFirst(b: Boolean) {
        }

        internal fun noopSecond(b: Boolean) {
        }

        internal fun noopThird(b: Boolean) {
        }

        /**
         * Draws a debug rectangle from the ScreenRect2 bounds, with a 2 px red border and the fill
         * given by color, and keeps no more than 20 of them on the map.
         */
        internal fun addRectPolygon(
            rect: ScreenRect2,
            controller: YandexMapController,
            color: Int
        ) {
            val points = arrayListOf<Point>()
            // The four corners are added in ring order: (minLat,minLon), (minLat,maxLon),
            // (maxLat,maxLon), (maxLat,minLon).
            points.add(Point(rect.minLat, rect.minLon))
            points.add(Point(rect.minLat, rect.maxLon))
            points.add(Point(rect.maxLat, rect.maxLon))
            points.add(Point(rect.maxLat, rect.minLon))
            // The polygon has no inner rings, so it has no holes.
            val polygon = Polygon(
                LinearRing(points.toList()),
                mutableListOf()
            )
            val mapObject = controller.markerCollection.addPolygon(polygon)
            mapObject.strokeWidth = 2f
            // 0xFFFF0000 is opaque red as an Android ARGB color int.
            mapObject.strokeColor = 0xFFFF0000.toInt()
            mapObject.fillColor = color
            controller.recentPolygons.add(mapObject)
            // Keep only the latest rectangles on the map
            if (controller.recentPolygons.size > 20) {
                // Each call adds exactly one rectangle, so removing one when the size goes over 20
                // is enough. For example, the 21st rectangle brings the size to 21, the oldest is
                // removed, and the size is back at 20.
                val p = controller.recentPolygons.removeAt(0)
                if (p.isValid) {
                    // The rectangle is hidden first and then removed, but only while it is still
                    // valid.
                    p.isVisible = false
                    controller.markerCollection.remove(p)
                }
            }
        }
    }

    fun updateMarkers(markers: List<MapMarker>, zoom: Float) {

    }

    /**
     * Chooses the outline from the MapItem location type: "Point" or a null location gives the
     * short polyline, "LineString" goes to markerDecorator, and "Polygon" gives the polygon. Any
     * other type string draws no outline.
     */
    private fun drawByType(marker: MapMarker, placemark: PlacemarkMapObject) {
        // marker.data must be a MapItem, or the cast throws.
        val mapItem = marker.data as MapItem
        if (mapItem.location != null ) {
            when(mapItem.location?.type) {
                "Point" -> drawPolyline(marker, mapItem, placemark)
                "LineString" -> markerDecorator.decorate(
                    marker,
                    placemark,
                    markerCollection,
                    relativeTapListener
                )
                "Polygon" -> drawPolygon(mapItem.location!!, marker, mapItem, placemark)
            }
        } else {
            drawPolyline(marker, mapItem, placemark)
        }
    }

    /**
     * Hides all of the marker's valid outlines, then removes them from the collection, then
     * empties the list. This way a redraw does not leave the previous outline behind.
     */
    private fun clearRelativeObjects(marker: MapMarker, mapObjectCollection: MapObjectCollection) {
        val relativeObjects = marker.relativeObjects
        if (relativeObjects != null) {
            for (obj in relativeObjects) {
                if (obj is MapObject && obj.isValid) obj.isVisible = false
            }
            for (obj in relativeObjects) {
                if (obj is MapObject && obj.isValid) {
                    mapObjectCollection.remove(obj)
                }
            }
        }
        marker.relativeObjects.clear()
    }

    /**
     * Creates a placemark for each marker with tapListener and records it in markerObjects, then
     * draws the outline that matches the marker's location type.
     */
    private fun addMarkers(markers: List<MapMarker>) {
        markers.forEach { marker ->
            val placemark = placemarkMapObjectCreator.addPlacemark(
                marker,
                markerCollection,
                tapListener
            )
            markerObjects[marker] = placemark
            drawByType(marker = marker, placemark = placemark)
        }
    }

    private fun findPlacemark(marker: MapMarker): PlacemarkMapObject? {
        // Returns null both when the marker has no entry and when the stored object is not a
        // placemark.
        return markerObjects[marker] as? PlacemarkMapObject
    }

    /**
     * Uses the user-location layer's camera target when the layer returns one. Otherwise it uses
     * the fallback coordinates, and it returns null when both are missing.
     */
    private fun resolveTarget(fallback: MapCoordinates?): Point? {
        val cameraPosition = userLocationLayer.cameraPosition()
        val target = cameraPosition?.target
        if (target != null) {
            return target
        }
        return fallback?.let { Point(it.latitude, it.longitude) }
    }

    /** Places markers on the map. */
    private fun placeMarkers(markers: List<MapMarker>) {
        addMarkers(markers)
    }

    /** Removes markers and their relative objects from the map. */
    private fun removeMarkers(markers: List<MapMarker>) {
        val collection = markerCollection
        markers.forEach { marker ->
            // Находим фактический объект маркера в map (с обновленными relativeObjects)
            val actualMarker = markerObjects.keys.findLast { it.id == marker.id } ?: marker
            // Markers with no recorded placemark are skipped, so removing an unknown marker
            // changes nothing.
            val placemark = markerObjects[actualMarker]
            if (placemark != null) {
                // Удаляем дополнительные объекты (полигоны, полилинии) из map
                actualMarker.relativeObjects?.forEach { relativeObj ->
                    if (relativeObj is MapObject && relativeObj.isValid) {
                        relativeObj.removeTapListener(relativeTapListener)
                        collection.remove(relativeObj)
                    }
                }
                // Убираем tap listener
                if (placemark.isValid) {
                    placemark.removeTapListener(relativeTapListener)
                    collection.remove(placemark)
                }
                // Очищаем ссылки
                actualMarker.relativeObjects.clear()
                // The entry is dropped last, after the outlines and placemark are gone from the
                // collection.
                markerObjects.remove(actualMarker)
            }
        }
    }

    /**
     * Replaces the marker's outline with a 4 px two-point polyline starting at the marker
     * position, colored by freeSpacesState. It is added to relativeObjects so later restyling and
     * removal can find it.
     */
    private fun drawPolyline(
        marker: MapMarker,
        newMapItem: MapItem,
        placeMark: PlacemarkMapObject
    ) {
        clearRelativeObjects(marker, markerCollection )

        val arr = arrayOf<Point?>(
            Point(marker.latitude, marker.longitude),
            Point((marker.latitude + minDelta), (marker.longitude + minDelta)),
        )
        val polyline = Polyline(arr.filterNotNull())
        val polylineObjects = markerCollection.addPolyline(polyline)
        polylineObjects.strokeWidth = 4.0f

        if (newMapItem.blocked == true) {
        }
        polylineObjects.strokeColor = ScreenKeys.getStrokeColor(context, newMapItem.freeSpacesState)
        // The placemark is stored as userData, following the same convention as the polygons.
        polylineObjects.userData = placeMark
        polylineObjects.addTapListener(relativeTapListener)
        marker.relativeObjects.add(polylineObjects)
    }

    /**
     * Replaces the marker's outline with a polygon built from the first ring of the location's
     * coordinates, with stroke and fill colored by freeSpacesState.
     */
    private fun drawPolygon(
        location: Location,
        marker: MapMarker,
        newMapItem: MapItem,
        placemark: PlacemarkMapObject
    ) {
        clearRelativeObjects(marker, markerCollection)

        val coordinates = location.getPolygonMapCoordinate()
        // The old outline has already been cleared at this point, so an empty or missing
        // coordinate list leaves the marker with no outline.
        if (coordinates == null || coordinates.size <= 0) return
        val points = arrayListOf<Point>()
        // Each coordinate is destructured as (latitude, longitude), and only ring 0 is used; any
        // inner rings are ignored.
        coordinates[0].forEach { (lat, lon) ->
            points.add(Point(lat, lon))
        }
        val polygon = Polygon(
            LinearRing(points),
            arrayListOf()
        )
            val polygonMapObject = markerCollection.addPolygon(polygon)
            polygonMapObject.strokeWidth = 4f
            if (newMapItem.blocked == true) {
            }
            polygonMapObject.strokeColor = ScreenKeys.getStrokeColor(context, newMapItem.freeSpacesState)
            polygonMapObject.fillColor = ScreenKeys.getFillColor(context, newMapItem.freeSpacesState)
        polygonMapObject.userData = placemark
            polygonMapObject.addTapListener(relativeTapListener)
            marker.relativeObjects.add(polygonMapObject)
    }

    /**
     * Recolors one outline from the marker's freeSpacesState and sets its zIndex to 1 for any
     * non-DEFAULT state and 0 for DEFAULT, which draws selected outlines above the others. A null
     * element and types other than polyline or polygon are left as they are.
     */
    private fun updateStyle(marker: MapMarker, element: MapObject?, state: MarkerState) {
        if (element == null) return
        when(element) {
            is PolylineMapObject -> {
                if ((marker.data as MapItem).blocked == true) {
                }
                element.strokeColor = ScreenKeys.getStrokeColor(context, (marker.data as MapItem).freeSpacesState)
                element.zIndex = if(state != MarkerState.DEFAULT) 1f else 0f
            }
            is PolygonMapObject -> {
                // Polygons of "LineString" items are not restyled here.
                if ((marker.data as MapItem).location.type != "LineString") {
                    element.strokeColor = ScreenKeys.getStrokeColor(context, (marker.data as MapItem).freeSpacesState)
                    element.fillColor = ScreenKeys.getFillColor(context, (marker.data as MapItem).freeSpacesState)
                    element.zIndex = if(state != MarkerState.DEFAULT) 1f else 0f
                }
            }
        }
    }

    fun setDisabledState(isDisabledOn: Boolean) {

    }

    fun updateMarkersStyle(
        isRadarOn: Boolean,
        isColoredMarkersEnabled: Boolean,
        markers: Collection<MapMarker>
    ) {

    }

    /**
     * Only hides the objects: they stay in the collection and in markerObjects. showMarkers
     * creates new placemarks rather than showing these again.
     */
    fun hideMarkers(markers: List<MapMarker>) {
        markers.forEach { marker ->
            val actualMarker = markerObjects.keys.findLast { it.id == marker.id } ?: marker
            val placemark = markerObjects[actualMarker]
            if (placemark != null) {
                // Скрываем дополнительные объекты (полигоны, полилинии)
                actualMarker.relativeObjects?.forEach { relativeObj ->
                    if (relativeObj is MapObject && relativeObj.isValid) {
                        relativeObj.isVisible = false
                    }
                }
                if (placemark.isValid) {
                    placemark.isVisible = false
                }
            }
        }
    }

    /**
     * Shows the user-location layer with its listener and disables rotate and tilt gestures, so
     * only code changes azimuth or tilt. It also moves the logo to the top-right corner.
     */
    private fun setupMap() {
        userLocationLayer.isVisible = true
        userLocationLayer.setObjectListener(
            userLocationListener
        )
        yandexMap.isRotateGesturesEnabled = false
        yandexMap.isTiltGesturesEnabled = false
        yandexMap.logo.setAlignment(Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP))
    }

    /**
     * Computes the region a camera at this point and zoom would show, without moving the map. With
     * azimuth 0 and tilt 0, the left corners give the southern and northern latitudes and the
     * bottom corners give the western and eastern longitudes.
     */
    fun getVisibleBounds(zoom: Float, lat: Double, lon: Double): MapBounds {
        val region = yandexMap.visibleRegion(CameraPosition(Point(lat, lon), zoom, 0f, 0f))
        return MapBounds(
            region.bottomLeft.latitude,
            region.topLeft.latitude,
            region.bottomLeft.longitude,
            region.bottomRight.longitude
        )
    }

    /**
     * All four bounds must be non-null, or !! throws. The map computes a camera position that fits
     * the box, and the move animates linearly over 0.2 s.
     */
    fun moveToBounds(bounds: MapBounds) {
        val cameraPosition = yandexMap.cameraPosition(
            BoundingBox(
                com.yandex.mapkit.geometry.Point(bounds.minLat!!, bounds.minLon!!),
                com.yandex.mapkit.geometry.Point(bounds.maxLat!!, bounds.maxLon!!)
            )
        )
        val animation = Animation(Animation.Type.LINEAR, 0.2f)
        yandexMap.move(cameraPosition, animation, cameraCallback)
    }

    /**
     * A slower 1-second move; mapCallback is wrapped in MapActionTask together with the
     * coordinates.
     */
    fun moveToCoordinates(zoom: Float, defaultCoordinates: MapCoordinates, mapCallback: MapReadyCallback) {
        val camera = CameraPosition(
            Point(defaultCoordinates.latitude, defaultCoordinates.longitude),
            zoom,
            0f,
            0f
        )
        val animation = Animation(Animation.Type.LINEAR, 1f)
        yandexMap.move(camera, animation, MapActionTask(mapCallback, defaultCoordinates, 2))
    }

    /**
     * Moves to an exact position with zero azimuth and tilt, as a 0.2 s linear move.
     */
    override fun moveToLocation(latitude: Double, longitude: Double, zoom: Float) {
        val camera = CameraPosition(
            Point(latitude, longitude),
            zoom,
            0f,
            0f
        )
        val animation = Animation(Animation.Type.LINEAR, 0.2f)
        yandexMap.move(camera, animation, cameraCallback)
    }

    /**
     * A null argument leaves the layer unchanged; otherwise heading and visibility are switched
     * together.
     */
    override fun setLocationEnabled(enable: Boolean?) {
        if (enable != null) {
            userLocationLayer.isHeadingEnabled = enable
            userLocationLayer.isVisible = enable
        }
    }

    override fun updateMarker(marker: MapMarker) {
        // A valid selected placemark of the same marker takes priority over a lookup by marker.
        // The shown state is applied to whichever placemark is found here.
        var placemark = selectedPlacemark.takeIf { it?.isValid == true && (it.userData as? MapMarker)?.id == marker.id } ?: findPlacemark(marker)
        // The incoming state is copied onto the stored marker before styling. The outlines are
        // restyled as DEFAULT, so their zIndex returns to 0 whatever state the marker has.
        if (placemark?.isValid == true) {
            (placemark.userData as MapMarker).state = marker.state
            placemarkMapObjectCreator.applyMarkerStyle(marker, placemark)
            (placemark.userData as MapMarker)?.relativeObjects?.forEach { element ->
                updateStyle(placemark.userData as MapMarker, element as MapObject, MarkerState.DEFAULT)
            }
        }
    }

    /**
     * Finds the placemark only through markerObjects. It raises the outlines with SELECTED styling
     * only when the item has a location whose type is not "LineString". The previously selected
     * placemark is not restyled here.
     */
    override fun selectMarker(marker: MapMarker) {
        var placemark = findPlacemark(marker)

        if (placemark?.isValid == true) {
            placemarkMapObjectCreator.applyMarkerStyle(marker, placemark)
            (placemark.userData as MapMarker).state = marker.state
            if ((marker.data as MapItem).location != null && (marker.data as MapItem).location?.type !=  "LineString") {
                (placemark.userData as MapMarker)?.relativeObjects?.forEach { element ->
                    updateStyle(marker, element as MapObject, MarkerState.SELECTED)
                }
            }
            // The selection changes only when a valid placemark was found.
            selectedPlacemark = placemark
        }
    }

    /**
     * Always uses zoom level 18.
     */
    override fun moveToPoint(latitude: Double, longitude: Double) {
        val camera = CameraPosition(
            Point(latitude, longitude),
            18f,
            0f,
            0f
        )
        val animation = Animation(Animation.Type.LINEAR, 0.2f)
        yandexMap.move(camera, animation, cameraCallback)
    }

    override fun moveToPointWithZoom(latitude: Double, longitude: Double, zoom: Float) {
        val camera = CameraPosition(
            Point(latitude, longitude),
            zoom,
            0f,
            0f
        )
        // A slower 0.4 s move than the other point moves.
        val animation = Animation(Animation.Type.LINEAR, 0.4f)
        yandexMap.move(camera, animation, cameraCallback)
    }

    override fun removeMarkersWithZoom(markers: List<MapMarker>, zoom: Float) {
        // Hides first, then removes the map objects and the markerObjects entries.
        hideMarkers(markers)
        removeMarkers(markers)
    }

    /**
     * Centers on the user location, or else on defaultCoordinates, at the given zoom. For example,
     * with no location and a null fallback, only currentZoom changes and pendingMove stays true.
     */
    override fun moveToZoomAndCenter(zoom: Float, defaultCoordinates: MapCoordinates?) {
        val center = resolveTarget(defaultCoordinates)
        currentZoom = zoom
        pendingMove = true
        if (center != null) {
            val camera = CameraPosition(center, zoom, 0f, 0f)
            val animation = Animation(Animation.Type.LINEAR, 0.2f)
            yandexMap.move(camera, animation, cameraCallback)
            pendingMove = false
        }
    }

    override fun setAnimationListener(animationMarkerListener: AnimationMarkerListener) {
    }

    /**
     * The rectangle is built on the main thread through mainHandler.
     */
    override fun drawRect(key: String, rect: ScreenRect2, color: Int) {
        mainHandler.post(
            RectDrawTask(
                rect,
                this,
                color
            )
        )
    }

    override fun moveToIfNotGesture(zoom: Float, defaultCoordinates: MapCoordinates?) {
        // After any gesture camera change this call does nothing, so automatic recentering never
        // overrides the user.
        if (gestureTriggered) {
            return
        }
        moveToZoomAndCenter(zoom, defaultCoordinates)
    }

    /**
     * Centers at zoom 16 on the user location or the fallback. When neither exists, it tells the
     * screen there is no location instead of moving.
     */
    override fun moveToDefault(defaultCoordinates: MapCoordinates?) {
        val center = resolveTarget(defaultCoordinates)
        if (center != null) {
            val camera = CameraPosition(center, 16f, 0f, 0f)
            val animation = Animation(Animation.Type.LINEAR, 0.2f)
            yandexMap.move(camera, animation, cameraCallback)
            return
        }
        if (yandexWrapperListener != null) {
            // A non-null listener must be a ViewEventRouter here, or the cast throws.
            val router = yandexWrapperListener as ViewEventRouter
            when (router.kind) {
                0 -> (router.target as MapFragment).viewController.dispatch(MapTapEvent.emptyState)
                else -> (router.target as MapLiteFragment).viewController.dispatch(MapLiteNoLocationEvent.INSTANCE)
            }
        }
    }

    /**
     * Adds new placemarks and outlines for every marker in the list.
     */
    override fun showMarkers(markers: List<MapMarker>, zoom: Float) {
        placeMarkers(markers)
    }

    /**
     * Sets the logo's offset from its top-right alignment.
     */
    override fun setLogoPadding(horizontalPadding: Int, verticalPadding: Int) {
        yandexMap.logo.setPadding(Padding(horizontalPadding, verticalPadding))
    }

    /**
     * Raises the zoom by one level and keeps the target, azimuth and tilt. For example, zoom 16.5
     * with a maximum of 21 moves to 17.5; at or above the maximum, the move keeps the current
     * zoom.
     */
    override fun zoomIn() {
        val maxZoom = yandexMap.getMaxZoom()
        val cameraPosition = yandexMap.getCameraPosition()
        val target = cameraPosition.getTarget()
        var zoom = cameraPosition.getZoom()
        val azimuth = cameraPosition.getAzimuth()
        val tilt = cameraPosition.getTilt()
        if (zoom < maxZoom) {
            zoom++
        }
        val position = com.yandex.mapkit.map.CameraPosition(target, zoom, azimuth, tilt)
        val animation: Animation = Animation(Animation.Type.SMOOTH, 0.2f)
        yandexMap.move(position, animation, CameraMoveCallback(10))
    }

    /**
     * Lowers the zoom by one level while it is above the minimum. For example, zoom 3 with a
     * minimum of 2 becomes 2, and a further call moves with zoom unchanged.
     */
    override fun zoomOut() {
        val minZoom = yandexMap.getMinZoom()
        val cameraPosition = yandexMap.getCameraPosition()
        val target = cameraPosition.getTarget()
        var zoom = cameraPosition.getZoom()
        val azimuth = cameraPosition.getAzimuth()
        val tilt = cameraPosition.getTilt()
        if (zoom > minZoom) {
            zoom--
        }
        val position = com.yandex.mapkit.map.CameraPosition(target, zoom, azimuth, tilt)
        val animation: Animation = Animation(Animation.Type.SMOOTH, 0.2f)
        yandexMap.move(position, animation, CameraMoveCallback(8))
    }

}
