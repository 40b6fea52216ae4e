package unnamed

/**
 * What the vehicles list's navigation effects answer once they have navigated: [NoAction], which
 * leaves the list's state as it is.
 */
object IgnoreMappers {
    @JvmField
    val AFTER_BACK: (Any?) -> Any? = { NoAction }

    @JvmField
    val AFTER_EDIT: (Any?) -> Any? = { NoAction }

    @JvmField
    val AFTER_ADD: (Any?) -> Any? = { NoAction }
}
