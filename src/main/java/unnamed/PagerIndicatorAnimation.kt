/*
 * Links a ScrollingPagerIndicator to a ViewPager2 so its dot count follows the adapter's item
 * count and its current dot follows the selected page; only kind 0 does anything. attachToPager
 * sets both at once, then registers an adapter observer and a page callback, keeping them with the
 * pager and adapter. detachFromPager unregisters both through those fields and clears them, so
 * only the latest attach can be undone.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Joins a page indicator to a pager; [kind] picks which pager. Kind 0 (the photo gallery): a
 * [ViewPager2], whose adapter gives the dot count (again whenever its items change) and whose
 * selected page gives the current dot.
 */
class PagerIndicatorAnimation(private val kind: Int) : ScrollingPagerIndicator.PagerAttacher<ViewPager2> {

    private var pager: ViewPager2? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {
        // Other kinds keep no state, so a later detach finds only nulls and does nothing.
        if (kind != 0) return
        // Checked before any field is set, so a pager without an adapter leaves this attacher
        // unchanged.
        val adapter = pager.adapter ?: throw IllegalStateException("Set the adapter of the pager before attaching the indicator")
        this.pager = pager
        this.adapter = adapter
        indicator.setDotCount(adapter.itemCount)
        indicator.setCurrentPosition(pager.currentItem)
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                indicator.setDotCount(adapter.itemCount)
                indicator.setCurrentPosition(pager.currentItem)
            }

            // Insertions and removals recount from scratch: removing 2 of 5 items gives 3 dots.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        }
        adapter.registerAdapterDataObserver(observer)
        dataObserver = observer
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.setCurrentPosition(position)
            }
        }
        pager.registerOnPageChangeCallback(callback)
        pageCallback = callback
    }

    override fun detachFromPager() {
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        dataObserver = null
        pageCallback = null
        adapter = null
        pager = null
    }
}
