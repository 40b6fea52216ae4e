package unnamed

/** The user granted the location permission that the map asked for. */
object PermissionGranted : MapAction() {
    override fun toString(): String = "PermissionGranted"
}
