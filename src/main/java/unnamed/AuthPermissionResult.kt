package unnamed

/** What a [PermissionRequestBase] kind creates from a [ResultSource] ([PermissionRequestBase.createResult]). */
interface AuthPermissionResult
