package unnamed

/** The location permission was granted. */
object GpsPermissionGrantMapAction : MapLiteAction {
    override fun toString(): String = "GpsPermissionGrantMapAction"
}
