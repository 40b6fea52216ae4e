package unnamed

/**
 * A value spec made of payload items ([PermissionRequestBase] kinds that keep a list): static when it
 * can't change over its items.
 */
interface PermissionRequestSpec {
    fun isStatic(): Boolean
    fun getPayload(): List<*>
}
