package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import io.reactivex.ObservableEmitter

/** Sends each camera position of the map to [emitter] as a [CameraState]. */
class CameraEmitterListener(val emitter: ObservableEmitter<Any>, val kind: Int) : CameraListener {
    override fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean) {
        emitter.onNext(CameraState(map.visibleRegion(cameraPosition), cameraPosition.zoom))
    }
}
