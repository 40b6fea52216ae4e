package unnamed

/** Null checks of the carried reactive code. */
object FlowableChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
