package unnamed

/** The map could not learn the user's location. */
object MapLocationErrorAction : MapAction() {
    override fun toString(): String = "MapLocationErrorAction"
}
