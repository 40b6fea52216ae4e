package unnamed

/** Zooms the map in by one step. */
object ZoomInAction : MapLiteAction {
    override fun toString(): String = "ZoomInAction"
}
