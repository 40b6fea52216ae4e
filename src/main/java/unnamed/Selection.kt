package unnamed

/** What a [PermissionRequestBase] kind resolves as its selection ([PermissionRequestBase.resolveSelection]). */
interface Selection
