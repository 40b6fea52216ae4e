package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Increments (variant 0) or decrements the composer's counter for an observed state.
 */
class CounterUpdateLambda(
    val counterHolder: CompositionComposer,
    val variant: Int
) : Lambda<Unit>(1), Function1<ObservedState, Unit> {
    override operator fun invoke(state: ObservedState) {
        when (variant) {
            // The counter is never clamped, so unmatched decrements can make it negative.
            0 -> counterHolder.counter++
            else -> counterHolder.counter--
        }
    }
}
