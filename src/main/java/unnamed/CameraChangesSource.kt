package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map
import java.lang.ref.WeakReference

/** The camera changes of the map in [mapReference]; [cameraListener] is the listener added to it while observed. */
class CameraChangesSource(val mapReference: WeakReference<Map>) {
    var cameraListener: CameraListener? = null
}
