package unnamed

/** Combiners of the latest values of several streams. */
object CombineLambdas {

    /** Three values as one [Triple], in the order of their streams ([MainActionProducer] 2). */
    @JvmField
    val combiner: (Any?, Any?, Any?) -> Any = { first, second, third -> Triple(first, second, third) }
}
