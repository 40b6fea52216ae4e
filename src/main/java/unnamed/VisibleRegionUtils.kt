package unnamed

import com.yandex.mapkit.map.VisibleRegion
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Helpers on the part of the map that is on screen. */
object VisibleRegionUtils {

    /** The point in the middle of [region]: halfway between its top left and bottom right corners. */
    fun center(region: VisibleRegion): MapCoordinates = MapCoordinates(
        (region.topLeft.latitude + region.bottomRight.latitude) / 2,
        (region.topLeft.longitude + region.bottomRight.longitude) / 2,
    )
}
