/*
 * Wraps an ElevationFadeTransformer as an OffsetCalculator, always forwarding resets but
 * forwarding slides conditionally.
 */
package unnamed

import android.view.View
import kotlin.math.abs

class ClampedSlideDelegate(delegate: ElevationFadeTransformer) : OffsetCalculator {
    private val delegate: OffsetCalculator = delegate

    override fun onSlide(child: View, previousOffset: Float) {
        // Non-negative offsets are dropped; a negative offset is passed as its magnitude, so -0.3
        // reaches the delegate as 0.3.
        if (previousOffset < 0) {
            delegate.onSlide(child, abs(previousOffset))
        }
    }

    override fun onReset(child: View) {
        delegate.onReset(child)
    }
}
