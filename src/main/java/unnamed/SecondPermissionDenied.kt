package unnamed

/** The second of the two requested permissions was denied. */
object SecondPermissionDenied
