package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The mode picks the step order: 0 clamps the argument before calling output, and any other value
 * clamps the result of input.
 */
class ClampedRangeLambda(val owner: ClampRangeOwner, val mode: Int) : Lambda<Double>(1), Function1<Double, Double> {
    override fun invoke(p1: Double): Double = when (mode) {
        // Clamp first, then map through the owner's output function
        0 -> owner.output.invoke(p1.coerceIn(owner.min, owner.max)) as Double
        // Map through the owner's input function, then clamp
        else -> (owner.input.invoke(p1) as Number).toDouble().coerceIn(owner.min, owner.max)
    }
}
