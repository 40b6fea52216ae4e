package unnamed

/** The user refused the location permission that the map asked for. */
object PermissionDenied : MapAction() {
    override fun toString(): String = "PermissionDenied"
}
