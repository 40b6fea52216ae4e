package unnamed

import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/**
 * Checks of the DI components (a binding must give a value) and the error hooks of the reactive
 * code (fatal errors are rethrown, errors that no one can take go to the global handler).
 */
object Preconditions {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = ProvisionChecks.checkNotNull(value)

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = ProvisionChecks.checkNotNull(value, message)

    @JvmStatic
    fun <T> checkProvided(value: T?): T = ProvisionChecks.checkProvided(value)

    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T = ProvisionChecks.checkNotNullFromComponent(value)

    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T?): T = ProvisionChecks.checkNotNullFromProvides(value)

    /** Checks that the field of a component builder that holds a [requirement] was set. */
    @JvmStatic
    fun <T> register(requirement: Class<T>, value: T?): T =
        value ?: throw IllegalStateException(requirement.canonicalName + " must be set")

    /** Rethrows an error that must not be swallowed (a VirtualMachineError, ...). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /** Hands an error that cannot go downstream to the global error handler. */
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)

    @JvmStatic
    fun reportError(error: Throwable) = RxJavaPlugins.onError(error)

    @JvmStatic
    fun reportUndeliverable(error: Throwable) = RxJavaPlugins.onError(
        if (error is UndeliverableException) error else UndeliverableException(error)
    )

    /** The number of rows in [items], a list's items (each item is one row). */
    @JvmStatic
    fun sizeOf(items: Collection<*>): Int = items.size

    /** The row at [position] of [items], a list's items. */
    @JvmStatic
    fun elementAt(position: Int, items: Collection<*>): DiffItem = items.elementAt(position) as DiffItem

    /** The shared factory of the light map's MapClickedBindActionSource (RepositoryGraph; see SharedFactory). */
    @JvmField
    val sharedFactory = SharedFactory(0)
}
