package unnamed

/** The light map got the location permission: it may now show and follow the user's location. */
object PermissionGrantedEvent : MapLiteAction {
    override fun toString(): String = "PermissionGrantedEvent"
}
