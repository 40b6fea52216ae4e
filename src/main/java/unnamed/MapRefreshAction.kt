package unnamed

/** The map is to refresh its objects. */
object MapRefreshAction : MapAction() {
    override fun toString(): String = "MapRefreshAction"
}
