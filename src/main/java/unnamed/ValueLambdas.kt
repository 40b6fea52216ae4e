package unnamed

/** Functions over the [OptionalValue]s that requests answer. */
object ValueLambdas {

    /** The held value; an empty optional throws NoSuchElementException. */
    @JvmField
    val GET_VALUE: (Any?) -> Any? = { optional -> (optional as OptionalValue<*>).get() }
}
