package unnamed

/** One step of a [PermissionRequest] (asking, rationale, settings), of the kind [kind]. */
class PermissionStep(val request: Any?, val kind: Int)
