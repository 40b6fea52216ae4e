package unnamed

/**
 * Small helpers shared by the generated lambdas: the presence test of an optional value whose
 * parameter must not be null, and the joining of a base URL and an endpoint path.
 */
object SharedHelpers {

    /** Whether [value] holds a value; [name] names the parameter in the message when it is null. */
    @JvmStatic
    fun checkedIsPresent(value: OptionalValue<*>?, name: String): Boolean {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
        return value.isPresent()
    }

    /** [path] appended to [baseUrl], with one "/" between them. */
    @JvmStatic
    fun appendPath(baseUrl: String, path: String): String =
        if (baseUrl.endsWith("/") || baseUrl.isEmpty()) baseUrl + path.removePrefix("/")
        else baseUrl + "/" + path.removePrefix("/")
}
