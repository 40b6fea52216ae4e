package unnamed

/**
 * Checks of what a component hands out, as the member injection of a screen does them.
 */
object DaggerChecks {

    /** Throws if a binding of the component gave null: a component may not provide null. */
    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
