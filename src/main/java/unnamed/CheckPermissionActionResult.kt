package unnamed

/** The answer of the camera permission check. */
data class CheckPermissionActionResult(val isGranted: Boolean)
