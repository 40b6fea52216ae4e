package unnamed

/** Small checks shared by the reservation screens' stream filters. */
object CheckHelpers {

    /**
     * Whether [optional] holds a value. [paramName] names the checked argument in the error that a
     * missing (null) argument raises.
     */
    @JvmStatic
    fun isPresent(optional: OptionalValue<*>?, paramName: String): Boolean {
        requireNotNull(optional) { "Parameter specified as non-null is null: $paramName" }
        return optional.value != null
    }
}
