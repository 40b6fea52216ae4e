package unnamed

/**
 * Steps on the optional auth headers of a request (what the auth repository gives: the headers,
 * or an empty optional when no sign-in is valid): [UNWRAP] passes only a present value, [TO_VALUE]
 * takes the header map out of the optional.
 */
object HeaderKeys {

    @JvmField val UNWRAP: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent }

    @JvmField val TO_VALUE: (Any?) -> Any? = { (it as OptionalValue<*>).value }
}
