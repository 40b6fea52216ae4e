package unnamed

/** Filters of streams of [OptionalValue] used by the reservation panel's functions. */
object OutlinedHelpers {

    /** True when [optional] holds a value; [paramName] names it if it is missing altogether. */
    @JvmStatic
    fun checkedHasValue(optional: OptionalValue<*>?, paramName: String): Boolean =
        OptionalValueChecks.check(optional, paramName)
}
