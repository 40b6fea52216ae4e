package unnamed

/**
 * The permission library's request record, as a request's preparation fills it (the map's
 * LocationPermissionHandler, mode 1): another name of [PermissionRequestBuilder].
 */
typealias PermissionRecord = PermissionRequestBuilder

/** Whether the app's settings are offered for a permission denied for good. */
val PermissionRecord.settings: Boolean
    get() = showSettingsDialog

/** What hears the answer: the permissions granted and those denied. */
val PermissionRecord.handler: ((AwaitResult) -> Unit)?
    get() = callback
