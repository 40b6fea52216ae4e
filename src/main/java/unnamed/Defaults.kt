package unnamed

/**
 * The module of a screen's component (made with an [id] as ScreenModule is, and cast back by the
 * switching providers), also the base of a stored token profile (StoredProfile). Its companion
 * holds the small checks the carried RxJava and Okio code calls.
 */
open class Defaults @JvmOverloads constructor(@JvmField val id: Int = 0, @JvmField val flags: Int = 0) {
    companion object {
        /** [value], or a NullPointerException with [message] when it is null. */
        @JvmStatic
        fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

        /** Android's socket close may fail with an AssertionError "getsockname failed"; that one is only logged. */
        @JvmStatic
        fun isAndroidGetsocknameError(e: AssertionError): Boolean =
            e.cause != null && e.message?.contains("getsockname failed") == true
    }
}
