package unnamed

import java.util.concurrent.Callable

/**
 * The map's visible part as bounds parameters (kind 1, the light map's move): the zoom and the
 * latitudes and longitudes of the region's four corners, for [MapBoundsMapper].
 */
class RegionLambda(
    private val visibleRegionWithZoom: VisibleRegionWithZoom,
    private val kind: Int
) : Callable<MapParams> {

    override fun call(): MapParams {
        val region = visibleRegionWithZoom.visibleRegion
        val corners = listOf(region.topLeft, region.topRight, region.bottomLeft, region.bottomRight)
        return MapParams(
            visibleRegionWithZoom.zoom,
            corners.map { it.latitude },
            corners.map { it.longitude }
        )
    }
}
