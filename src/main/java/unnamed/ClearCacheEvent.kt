package unnamed

/** Effect of the map lite screen: the map data changed, so clear the cached tiles and redraw the layers. */
object ClearCacheEvent {
    override fun toString(): String = "ClearCacheEvent"
}
