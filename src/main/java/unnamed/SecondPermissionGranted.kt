package unnamed

/** The second of the two requested permissions was granted. */
object SecondPermissionGranted
