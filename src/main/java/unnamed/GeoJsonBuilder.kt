package unnamed

/**
 * The image provider that the map's GeoJSON layers (zone polygons and parking lines) are added
 * with: [kind] 0 for the full map, 1 for the light map.
 */
class GeoJsonBuilder(val kind: Int)
