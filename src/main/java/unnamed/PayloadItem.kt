package unnamed

/** One item of a [PermissionRequestSpec]'s payload; a valid item holds the same value throughout. */
interface PayloadItem {
    fun isValid(): Boolean
}
