package unnamed

/** The map could not be shown: the screen hides it until it is enabled again. */
object MapError : MapAction() {
    override fun toString(): String = "MapError"
}
