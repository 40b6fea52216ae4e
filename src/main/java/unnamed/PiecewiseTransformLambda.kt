package unnamed

import androidx.compose.ui.graphics.colorspace.TransferParameters
import kotlin.math.pow

// Kinds 0 and 1 evaluate the inverse piecewise power curve (1 with offsets),
// kinds 2 and 3 the forward curve (3 with offsets).
class PiecewiseTransformLambda(
    private val params: TransferParameters,
    private val kind: Int
) : Function1<Double, Double> {
    /**
     * Kinds 0 and 1 compare against d times c, the forward curve's value at the threshold d, so
     * they invert kinds 2 and 3.
     */
    override fun invoke(p1: Double): Double {
        val t = p1
        return when (kind) {
            0 -> {
                // Example with c = 2, d = 0.5: inputs below 1.0 take the linear branch, t / 2.
                if (t >= params.d * params.c) {
                    (t.pow(1.0 / params.gamma) - params.b) / params.a
                } else {
                    t / params.c
                }
            }

            1 -> {
                if (t >= params.d * params.c) {
                    ((t - params.e).pow(1.0 / params.gamma) - params.b) / params.a
                } else {
                    (t - params.f) / params.c
                }
            }

            2 -> {
                if (t >= params.d) {
                    (params.a * t + params.b).pow(params.gamma)
                } else {
                    t * params.c
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 falls through to this offset forward curve.
                if (t >= params.d) {
                    (params.a * t + params.b).pow(params.gamma) + params.e
                } else {
                    t * params.c + params.f
                }
            }
        }
    }
}
