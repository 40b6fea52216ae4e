package unnamed

/**
 * Steps of the chains that read an [OptionalValue]: pass only the present ones, then unwrap them.
 */
object OptionalLambdas {
    @JvmField val hasValue: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent() }
    @JvmField val getValue: (Any?) -> Any? = { (it as OptionalValue<*>).get() }
}
