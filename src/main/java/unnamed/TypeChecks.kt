package unnamed

/**
 * Marks where a value is taken as a type that the caller names by its own cast: the callers cast
 * (or use) the value right after, so these only pass it through.
 */
object TypeChecks {

    @JvmStatic
    fun check(value: Any?): Any? = value

    @JvmStatic
    fun checkCast(value: Any?): Any? = value

    @JvmStatic
    fun requireCast(value: Any?): Any? = value
}
