package unnamed

import android.view.animation.Interpolator

/**
 * The interpolators of [ItemTouchCallback]'s drag scrolling: kind 0 caps the scroll by how far the
 * view is out of bounds ((t - 1)^5 + 1), kind 1 speeds it up with the time of the drag (t^5).
 */
class ScrollInterpolator(private val kind: Int) : Interpolator {

    override fun getInterpolation(input: Float): Float = when (kind) {
        0 -> {
            val t = input - 1f
            t * t * t * t * t + 1f
        }
        else -> input * input * input * input * input
    }
}
