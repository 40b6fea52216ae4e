package unnamed

import com.yandex.mapkit.TileId
import com.yandex.mapkit.geometry.geo.Projection
import com.yandex.mapkit.geometry.geo.XYPoint
import ru.galnelio.domain.entity.mapitem.MapBounds

/** The side of a map tile in the projection's pixel plane. */
private const val TILE_SIZE = 256.0

/**
 * The geographic rectangle that a map tile covers: its top-left and bottom-right corners in the
 * pixel plane of its zoom, turned into latitudes and longitudes by [projection].
 */
fun TileId.toMapBounds(projection: Projection): MapBounds {
    val northWest = projection.xyToWorld(XYPoint(x * TILE_SIZE, y * TILE_SIZE), z)
    val southEast = projection.xyToWorld(XYPoint((x + 1) * TILE_SIZE, (y + 1) * TILE_SIZE), z)
    return MapBounds(southEast.latitude, northWest.latitude, northWest.longitude, southEast.longitude)
}
