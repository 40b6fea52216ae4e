package unnamed

import com.yandex.mapkit.map.Map

/**
 * The end of a camera move that the map controller starts (kind 8 a zoom out, 9 a move to a
 * point, 10 a zoom in); nothing follows such a move.
 */
class CameraMoveCallback(private val kind: Int) : Map.CameraCallback {

    override fun onMoveFinished(completed: Boolean) {
        when (kind) {
            8 -> YandexMapController.noopFirst(completed)
            9 -> YandexMapController.noopSecond(completed)
            else -> YandexMapController.noopThird(completed)
        }
    }
}
