package unnamed

import kotlin.math.pow

// Kinds 0 and 1 evaluate the inverse piecewise power curve (1 with offsets),
// kinds 2 and 3 the forward curve (3 with offsets).
class PiecewiseTransformLambda(
    private val params: p37,
    private val kind: Int
) : Function1<Double, Double> {
    /**
     * Kinds 0 and 1 compare against e times d, the forward curve's value at the threshold e, so
     * they invert kinds 2 and 3.
     */
    override fun invoke(p1: Double): Double {
        val t = p1
        return when (kind) {
            0 -> {
                // Example with d = 2, e = 0.5: inputs below 1.0 take the linear branch, t / 2.
                if (t >= params.e * params.d) {
                    (t.pow(1.0 / params.a) - params.c) / params.b
                } else {
                    t / params.d
                }
            }

            1 -> {
                if (t >= params.e * params.d) {
                    ((t - params.f).pow(1.0 / params.a) - params.c) / params.b
                } else {
                    (t - params.g) / params.d
                }
            }

            2 -> {
                if (t >= params.e) {
                    (params.b * t + params.c).pow(params.a)
                } else {
                    t * params.d
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 falls through to this offset forward curve.
                if (t >= params.e) {
                    (params.b * t + params.c).pow(params.a) + params.f
                } else {
                    t * params.d + params.g
                }
            }
        }
    }
}
