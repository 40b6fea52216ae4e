package unnamed

/** Zooms the map out by one step. */
object ZoomOutAction : MapLiteAction {
    override fun toString(): String = "ZoomOutAction"
}
