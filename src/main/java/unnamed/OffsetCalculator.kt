package unnamed

import android.view.View

/**
 * A side effect of a vertical swipe on the swiped view (see
 * ru.valmelia.android.verticalswipe.VerticalSwipeBehavior): [onReset] when the view is captured,
 * before it moves, then [onSlide] with the view's offset on each move (0 at rest, ±1 a full swipe).
 */
interface OffsetCalculator {

    fun onSlide(child: View, previousOffset: Float)

    fun onReset(child: View)
}
