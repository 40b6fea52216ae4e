package unnamed

/** The zone field of the light map was tapped: the zone selection is to open. */
object OpenSelectingZonesAction : MapLiteAction {
    override fun toString(): String = "OpenSelectingZonesAction"
}
