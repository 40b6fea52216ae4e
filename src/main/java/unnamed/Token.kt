package unnamed

/** A token that a [PermissionRequestBase] kind places at an index ([PermissionRequestBase.withToken]). */
interface Token
