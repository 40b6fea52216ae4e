package unnamed

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a [LoopingViewPager]. A looping adapter counts two extra pages, the first mirroring the
 * last item and the last mirroring the first, so [itemCount] is the page count with those mirrors.
 */
abstract class LoopingAdapter : PagerAdapter() {

    /** The number of pages, mirrors included. */
    fun itemCount(): Int = count
}
