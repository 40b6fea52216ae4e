package unnamed

import com.yandex.mapkit.map.VisibleRegion

/** The part of the map on screen and the zoom it is seen at. */
data class VisibleRegionWithZoom(
    val visibleRegion: VisibleRegion,
    val zoom: Float,
)
