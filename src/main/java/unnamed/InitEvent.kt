package unnamed

/** The light map's view was created (after the map had been switched on). */
object InitEvent : MapLiteAction {
    override fun toString(): String = "InitEvent"
}
