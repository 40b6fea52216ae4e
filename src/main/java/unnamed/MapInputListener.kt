package unnamed

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map

/**
 * Taps on the map itself (not on its objects): the [controller] hands a tap to its screen. Long
 * taps are not used.
 */
class MapInputListener(private val controller: YandexMapController) : InputListener {

    override fun onMapTap(map: Map, point: Point) {
        YandexMapController.onMapTap(controller, point)
    }

    override fun onMapLongTap(map: Map, point: Point) = Unit
}
