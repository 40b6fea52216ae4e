package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * The pagers' page-change listener (scroll state, scroll offset, selected page), as the pager
 * callbacks implement it: the onboarding's, the looping pager's and the vehicles' pagers are
 * ViewPagers. The pager's scroll callback reaches [onPageScrolled] without the offset in pixels.
 */
interface PageChangeCallback : ViewPager.OnPageChangeListener {

    fun onPageScrolled(position: Int, offset: Float)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        onPageScrolled(position, positionOffset)
}
