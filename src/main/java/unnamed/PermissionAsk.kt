package unnamed

/** The navigator component's module: the permission that the screen asks for (MultiplexFunction 1 reads it). */
class PermissionAsk {
    @JvmField
    var permission: String? = null
}
