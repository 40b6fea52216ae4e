package unnamed

/** Checks that the fields of a component builder were set before the component is built. */
object BuilderRequirements {
    @JvmStatic
    fun <T> check(requirement: Class<T>, value: T?): T = Preconditions.register(requirement, value)
}
