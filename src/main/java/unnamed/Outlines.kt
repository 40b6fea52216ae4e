package unnamed

/**
 * Helpers that several lambdas share: whether an optional value, received under the parameter
 * [name], holds a value (a null optional fails naming that parameter).
 */
object Outlines {

    @JvmStatic
    fun hasValue(optional: OptionalValue<*>?, name: String): Boolean {
        requireNotNull(optional) { "Parameter specified as non-null is null: $name" }
        return optional.isPresent()
    }

    @JvmStatic
    fun isPresent(optional: OptionalValue<*>?, name: String): Boolean = hasValue(optional, name)
}
