package unnamed

/** The first of the two requested permissions was denied. */
object FirstPermissionDenied
