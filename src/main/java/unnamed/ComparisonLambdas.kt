package unnamed

/** Comparers of the streams' distinct steps. */
object ComparisonLambdas {
    /** Two keys are the same when they are equal. */
    @JvmField
    val sameValue: (Any?, Any?) -> Boolean = { previous, current -> previous == current }
}
