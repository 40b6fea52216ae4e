/*
 * Returns a suspending fold in which each step that accepts the running value transforms it, and
 * each such step first adds AppliedStep(null) to appliedSteps.
 */
package unnamed

fun listCollectCoroutine(
    steps: List<CollectStep>,
    appliedSteps: MutableList<AppliedStep>
): suspend (Any?) -> Any? = { initial ->
    var accumulator = initial
    for (step in steps) {
        if (step.accepts(accumulator)) {
            appliedSteps.add(AppliedStep(null))
            accumulator = step.apply(accumulator)
        }
    }
    accumulator
}
