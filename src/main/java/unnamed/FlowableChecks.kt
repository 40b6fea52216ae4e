package unnamed

/** Null checks of the carried reactive code. */
open class FlowableChecks {
    companion object {
        @JvmStatic
        fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
    }
}
