package unnamed

/**
 * The checks with which the DI components make sure that a binding gave a value: each answers
 * the value, or throws [NullPointerException] when there is none.
 */
object ProvisionChecks {
    private const val FROM_COMPONENT = "Cannot return null from a non-@Nullable component method"
    private const val FROM_PROVIDES = "Cannot return null from a non-@Nullable @Provides method"

    @JvmStatic
    fun <T> requireProvided(value: T?): T = value ?: throw NullPointerException(FROM_COMPONENT)

    @JvmStatic
    fun <T> checkProvided(value: T?): T = value ?: throw NullPointerException(FROM_COMPONENT)

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> checkBound(value: T?): T = value ?: throw IllegalStateException("The instance was not bound")

    @JvmStatic
    fun <T> checkNotNullResult(value: T?): T = value ?: throw NullPointerException(FROM_PROVIDES)

    @JvmStatic
    fun <T> assertNotNull(value: T?): T = value ?: throw NullPointerException(FROM_PROVIDES)

    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T = value ?: throw NullPointerException(FROM_COMPONENT)

    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T?): T = value ?: throw NullPointerException(FROM_PROVIDES)
}
