package unnamed

/** The map's start animation is to run. */
object StartEventOnMap : MapLiteAction {
    override fun toString(): String = "StartEventOnMap"
}
