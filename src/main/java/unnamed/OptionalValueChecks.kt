package unnamed

/** Filters of streams of [OptionalValue]: whether an item holds a value. */
object OptionalValueChecks {

    /** True when [optional] holds a value; [paramName] names it if it is missing altogether. */
    @JvmStatic
    fun check(optional: OptionalValue<*>?, paramName: String): Boolean {
        if (optional == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
        return optional.hasValue()
    }
}
