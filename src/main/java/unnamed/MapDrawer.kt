package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map

import io.reactivex.ObservableEmitter

/**
 * Reports the camera moves of [map]: once attached to an emitter, every change of the camera
 * position is emitted (the new position) until the emitter is disposed, which stops listening.
 * Without a map nothing is emitted.
 */
class MapDrawer(private val map: Map?) {

    fun attach(emitter: ObservableEmitter<Any?>) {
        val currentMap = map ?: return
        val listener = CameraListener { _, cameraPosition, _, _ ->
            emitter.onNext(cameraPosition)
        }
        currentMap.addCameraListener(listener)
        emitter.setCancellable { currentMap.removeCameraListener(listener) }
    }
}
