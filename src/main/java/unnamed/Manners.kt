package unnamed

/** How a permission request asks for its permissions (PermissionRecord.manner). */
object Manners {
    /** All permissions in one system dialog. */
    const val TOGETHER = 0

    /** Each permission in a system dialog of its own, in the order given. */
    const val ONE_BY_ONE = 1

    /** The manner's name, as a request's log tells it. */
    @JvmStatic
    fun describe(manner: Int): String = when (manner) {
        TOGETHER -> "together"
        ONE_BY_ONE -> "one by one"
        else -> throw IllegalArgumentException("Unknown manner $manner")
    }
}
