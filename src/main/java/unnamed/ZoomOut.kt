package unnamed

/** The map's zoom-out button was pressed: zoom out by one level. */
object ZoomOut : MapAction() {
    override fun toString(): String = "ZoomOut"
}
