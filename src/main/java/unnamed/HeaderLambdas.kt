package unnamed

/**
 * The steps on the sign-in headers that [ResponseHandler] kind 4 gives (an [OptionalValue] of the
 * header map, empty when no one is signed in), before a request is sent with them.
 */
object HeaderLambdas {

    /** Whether there are headers to send (someone is signed in). */
    @JvmField
    val guard: (Any?) -> Boolean = { headers -> (headers as OptionalValue<*>).isPresent }

    /** The header map itself. */
    @JvmField
    val extractValue: (Any?) -> Any? = { headers -> (headers as OptionalValue<*>).value }
}
