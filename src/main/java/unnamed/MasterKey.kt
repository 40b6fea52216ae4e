package unnamed

/**
 * The master key of an app's preference stores: the bytes it is derived from (the package name).
 */
class MasterKey(val bytes: ByteArray)
