package unnamed

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager

/**
 * Pages of a [LoopingViewPager]. A looping adapter counts two extra pages, the first mirroring the
 * last item and the last mirroring the first, so [itemCount] is the page count with those mirrors.
 */
abstract class LoopingAdapter : LoopingPagerAdapter()
