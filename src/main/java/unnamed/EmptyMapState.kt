package unnamed

/** The map screen's action for a loaded empty result: the first city selection has been shown. */
object EmptyMapState : MapAction() {
    override fun toString(): String = "EmptyMapState"
}
