package unnamed

import com.yandex.mapkit.map.Map

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The end of the map controller's move to [coordinates] (kind 2): the one who asked for the move
 * is told the map is ready.
 */
class MapActionTask(
    private val callback: MapReadyCallback,
    private val coordinates: MapCoordinates,
    private val kind: Int
) : Map.CameraCallback {

    override fun onMoveFinished(completed: Boolean) {
        YandexMapController.notifyMapCallback(callback, coordinates, completed)
    }
}
