package unnamed

import com.yandex.mapkit.tiles.TileProvider

/**
 * Holds the tile provider of one of the map's GeoJSON layers (line strings or polygons), which
 * the map reads the layer's tiles from. The map screen names it [tileProvider].
 */
class TileProviderHolder(val provider: TileProvider) {

    val tileProvider: TileProvider
        get() = provider
}
