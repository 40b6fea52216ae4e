package unnamed

import io.reactivex.exceptions.Exceptions

/**
 * Checks used by the generated DI code and the carried reactive code: the dependency checks of
 * Dagger's Preconditions and RxJava's rethrow of fatal errors.
 */
object CoroutineUtils2 {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
