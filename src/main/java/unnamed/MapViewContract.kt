package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * What the markers' controller ([MapMarkersController]) asks of the map that draws them: the
 * markers to show, update, select or drop, the user's location, and the camera's moves.
 */
interface MapViewContract {
    fun moveToLocation(latitude: Double, longitude: Double, zoom: Float)

    /** Shows or hides the user's location; null leaves it as it is. */
    fun setLocationEnabled(enable: Boolean?)

    fun updateMarker(marker: MapMarker)

    fun selectMarker(marker: MapMarker)

    fun moveToPoint(latitude: Double, longitude: Double)

    fun moveToPointWithZoom(latitude: Double, longitude: Double, zoom: Float)

    fun removeMarkersWithZoom(markers: List<MapMarker>, zoom: Float)

    fun moveToZoomAndCenter(zoom: Float, defaultCoordinates: MapCoordinates?)

    fun setAnimationListener(animationMarkerListener: AnimationMarkerListener)

    /** Draws the rectangle [rect] under [key] (a tile's bounds, for debugging) in [color]. */
    fun drawRect(key: String, rect: ScreenRect2, color: Int)

    /** Moves the camera to [defaultCoordinates] at [zoom] unless the user is moving the map. */
    fun moveToIfNotGesture(zoom: Float, defaultCoordinates: MapCoordinates?)

    fun moveToDefault(defaultCoordinates: MapCoordinates?)

    fun showMarkers(markers: List<MapMarker>, zoom: Float)

    fun setLogoPadding(horizontalPadding: Int, verticalPadding: Int)

    fun zoomIn()

    fun zoomOut()
}
