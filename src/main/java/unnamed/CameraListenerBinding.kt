package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map
import java.lang.ref.WeakReference

/** A camera listener added to a map (FileWatcherRunnable kind 23 removes it). */
class CameraListenerBinding(@JvmField val mapRef: WeakReference<Map>, @JvmField val listener: CameraListener)
