package unnamed

import android.content.Context

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject

import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * Draws what marks a line-string map item (a street parking) beside its placemark. The renderer
 * made with only a context draws with its [decorators], which the map screen swaps when parking
 * places are switched on or off; kind 0 draws the parking's line, kind 1 the line and a mark on
 * each of its points (the parking places). Every drawn object keeps the placemark as its user data,
 * answers taps with the given listener and is kept in the marker's relative objects, so a redraw
 * removes it.
 */
class DecoratorRenderer(
    private val context: Context,
    private val projectionHolder: ProjectionHolder?,
    private val kind: Int
) {

    constructor(context: Context) : this(context, null, MAIN)

    var decorators: List<DecoratorRenderer> = emptyList()

    fun decorate(
        marker: MapMarker,
        placemark: PlacemarkMapObject,
        collection: MapObjectCollection,
        tapListener: MapObjectTapListener
    ) {
        if (kind == MAIN) {
            decorators.forEach { it.decorate(marker, placemark, collection, tapListener) }
            return
        }
        val mapItem = marker.data as? MapItem ?: return
        val points = mapItem.location?.lineStringMapCoordinates.orEmpty()
            .map { Point(it.latitude, it.longitude) }
        // A line needs two points; a shorter one has nothing to draw.
        if (points.size < 2) return
        val line = collection.addPolyline(Polyline(points))
        line.userData = placemark
        line.addTapListener(tapListener)
        marker.relativeObjects.add(line)
        if (kind == PARKING_PLACES) {
            points.forEach { point ->
                val place = collection.addPlacemark(point)
                place.userData = placemark
                place.addTapListener(tapListener)
                marker.relativeObjects.add(place)
            }
        }
    }

    private companion object {
        const val MAIN = -1
        const val PARKING_PLACES = 1
    }
}
