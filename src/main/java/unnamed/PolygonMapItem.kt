package unnamed

/** Effect of the light map: its objects have loaded, so the tile layers can be made. */
object PolygonMapItem {
    override fun toString(): String = "PolygonMapItem"
}
