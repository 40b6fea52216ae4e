package unnamed

/** The first of the two requested permissions was granted. */
object FirstPermissionGranted
