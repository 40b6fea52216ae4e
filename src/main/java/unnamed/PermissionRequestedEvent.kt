package unnamed

/** The light map asked for the location permission. */
object PermissionRequestedEvent : MapLiteAction {
    override fun toString(): String = "PermissionRequestedEvent"
}
