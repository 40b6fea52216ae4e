package unnamed

/** The light map's objects were updated. */
object MapLiteUpdateAction : MapLiteAction {
    override fun toString(): String = "MapLiteUpdateAction"
}
