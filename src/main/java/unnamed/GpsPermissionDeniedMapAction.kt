package unnamed

/** The location permission was denied. */
object GpsPermissionDeniedMapAction : MapLiteAction {
    override fun toString(): String = "GpsPermissionDeniedMapAction"
}
