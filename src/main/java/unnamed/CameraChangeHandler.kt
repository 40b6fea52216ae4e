/*
 * Forwards each camera position change of a Yandex map, with its reason and finished flag, to the
 * map controller's update handler.
 */
package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

/** Hands the camera changes of the map to its [controller] (kind 1). */
class CameraChangeHandler(
    private val controller: YandexMapController,
    private val kind: Int
) : CameraListener {

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean
    ) {
        // The handler is called through the class, so the controller goes in as its first
        // argument.
        YandexMapController.onCameraUpdate(controller, map, cameraPosition, cameraUpdateReason, finished)
    }
}
