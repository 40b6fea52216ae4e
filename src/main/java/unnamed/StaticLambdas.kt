package unnamed

/** Functions that capture nothing. */
object StaticLambdas {
    /** Any input (an error of a stream) gives the empty result, an empty OptionalValue (SwitchedLambda 19). */
    @JvmField val emptyResult: (Any?) -> Any? = { OptionalValue<Any>() }
}
