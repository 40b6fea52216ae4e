package unnamed

/**
 * Steps of the push registration (PushNotificationUseCaseLambda 0) on the messaging token that the
 * service gives as an [OptionalValue]: a service without a token gives an empty one.
 */
object PushTokenMappers {

    /** The token, or an empty text when the service has none. */
    @JvmField
    val mapToken: (Any?) -> Any? = { token -> (token as OptionalValue<*>).value as String? ?: "" }

    /** The token as the registration sends it (unchanged: no other step on it can be told). */
    @JvmField
    val mapResult: (Any?) -> Any? = { token -> token as String }
}
