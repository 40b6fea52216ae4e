package unnamed

/** The map's zoom-in button was pressed: zoom in by one level. */
object ZoomIn : MapAction() {
    override fun toString(): String = "ZoomIn"
}
