package unnamed

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

/**
 * Taps on the map's objects: kind 0 a marker's placemark, any other kind an object drawn beside a
 * marker (its line or shape). The [controller] handles them.
 */
class MarkerTapListener(
    private val controller: YandexMapController,
    private val kind: Int
) : MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean = when (kind) {
        0 -> YandexMapController.onMarkerTap(controller, mapObject, point)
        else -> YandexMapController.onObjectTap(controller, mapObject, point)
    }
}
