package unnamed

/** The map's search field was clicked. */
object MapSearchClickedAction : MapAction() {
    override fun toString(): String = "MapSearchClickedAction"
}
