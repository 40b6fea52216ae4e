/*
 * Handles RecyclerView scrolls in one of three unrelated ways, chosen by mode, with target cast to
 * a different type in each. Mode 0 recomputes a ScrollbarController's thumb visibility, offsets
 * and sizes and moves its state between 0 and 1. Mode 1 sends the first visible position to a
 * LegalEntityVehiclesFragment's view controller as ScrolledToPosition. Any other mode asks a
 * PagingController for more items once the last item is in view. If target's type does not match
 * mode, the cast throws ClassCastException on the first scroll.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment

class MultiScrollListener(
    private val target: Any,
    private val mode: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val scrollbar = target as ScrollbarController
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val computeVerticalScrollRange = scrollbar.recyclerView.computeVerticalScrollRange()
                // An axis is shown only when its content is longer than the track and the track is
                // at least minThumb long. The ranges come from the controller's own recyclerView,
                // while the offsets above come from the callback's recyclerView.
                scrollbar.verticalVisible = if (computeVerticalScrollRange - scrollbar.verticalTrack <= 0 || scrollbar.verticalTrack < scrollbar.minThumb) {
                    false
                } else {
                    true
                }
                val computeHorizontalScrollRange = scrollbar.recyclerView.computeHorizontalScrollRange()
                scrollbar.horizontalVisible = if (computeHorizontalScrollRange - scrollbar.horizontalTrack <= 0 || scrollbar.horizontalTrack < scrollbar.minThumb) {
                    false
                } else {
                    true
                }
                // With neither axis shown, the state drops to 0 and no offsets or thumbs are
                // recomputed.
                if (!scrollbar.verticalVisible && !scrollbar.horizontalVisible) {
                    if (scrollbar.state != 0) {
                        scrollbar.setState(0)
                        return
                    }
                    return
                }
                val verticalTrack = scrollbar.verticalTrack
                val horizontalTrack = scrollbar.horizontalTrack
                // Thumb position and size are proportional to the visible part of the content
                if (scrollbar.verticalVisible) {
                    // E.g. track 1000, range 4000, scroll offset 1000: (1000 + 500) * 1000 / 4000
                    // = 375. The thumb below is min(1000, 1000000 / 4000) = 250, using integer
                    // division.
                    scrollbar.verticalOffset = ((((computeVerticalScrollOffset.toFloat() + (verticalTrack.toFloat() / 2.0f)) * verticalTrack.toFloat()) / computeVerticalScrollRange.toFloat())).toInt()
                    scrollbar.verticalThumb = Math.min(verticalTrack, (verticalTrack * verticalTrack) / computeVerticalScrollRange)
                }
                if (scrollbar.horizontalVisible) {
                    scrollbar.horizontalOffset = ((((computeHorizontalScrollOffset.toFloat() + (horizontalTrack.toFloat() / 2.0f)) * horizontalTrack.toFloat()) / computeHorizontalScrollRange.toFloat())).toInt()
                    scrollbar.horizontalThumb = Math.min(horizontalTrack, (horizontalTrack * horizontalTrack) / computeHorizontalScrollRange)
                }
                val state = scrollbar.state
                // States other than 0 and 1 are left unchanged here.
                return if (state == 0 || state == 1) {
                    scrollbar.setState(1)
                    return
                } else {
                    return
                }
            }

            1 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // LinearLayoutManager returns -1 here when no item is visible, and that value is
                // dispatched too.
                val position = layoutManager.findFirstVisibleItemPosition()
                val controller = (target as LegalEntityVehiclesFragment).viewController
                controller.dispatch(ScrolledToPosition(position))
                return
            }

            else -> {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val visibleCount = manager.childCount
                val totalCount = manager.itemCount
                val position = manager.findFirstVisibleItemPosition()
                // Fires once the first visible position plus the visible child count reaches the
                // total, e.g. 40 + 10 >= 50.
                if (visibleCount + position >= totalCount && position >= 0) {
                    val paging = target as PagingController
                    // lastCount is stored before the loading check, so a total first seen while
                    // loading never triggers onEndReached later. Each new total triggers at most
                    // once.
                    if (paging.itemCount() > 0 && paging.lastCount != totalCount) {
                        paging.lastCount = totalCount
                        if (!paging.loading) {
                            val onEndReached = paging.onEndReached
                            onEndReached?.invoke()
                            paging.lastCount = totalCount
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
        }
    }
}
