package unnamed

/**
 * Parameters of an ICC parametric transfer curve, as [PiecewiseTransformLambda] evaluates it:
 * [a] is the exponent (gamma), [b] and [c] scale and offset the input of the power segment, [d]
 * is the slope of the linear segment below the threshold [e], and [f] and [g] are the offsets
 * added to the power and the linear segment.
 */
data class p37(
    val a: Double,
    val b: Double,
    val c: Double,
    val d: Double,
    val e: Double,
    val f: Double = 0.0,
    val g: Double = 0.0,
)
