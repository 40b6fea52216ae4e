package unnamed

import com.yandex.mapkit.map.VisibleRegion

/** Where the map camera is: the [visibleRegion] and the [zoom]. */
data class CameraState(val visibleRegion: VisibleRegion, val zoom: Float)
